/*
 * Stand-in for the sign-in service's token: the signed-in user is taken, unchecked, from the request headers
 * "userUuid" and "ownerUuidList" (UUIDs, comma-separated).
 */
package nc.core.util.configs;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.RequestScope;

@Component
@RequestScope
public class AuthenticationToken {

  private UUID userUuid;
  private List<UUID> ownerUuidList = new ArrayList<>();

  public AuthenticationToken(HttpServletRequest request) {
    String userUuidHeader = request.getHeader("userUuid");
    this.userUuid = StringUtils.isBlank(userUuidHeader) ? null : UUID.fromString(userUuidHeader.trim());
    for (String ownerUuid : StringUtils.split(StringUtils.defaultString(request.getHeader("ownerUuidList")), ",")) {
      ownerUuidList.add(UUID.fromString(ownerUuid.trim()));
    }
  }

  /** The signed-in user. */
  public UUID getUserUuid() {
    return userUuid;
  }

  /** The owners the signed-in user acts for. */
  public List<UUID> getOwnerUuidList() {
    return ownerUuidList;
  }
}
