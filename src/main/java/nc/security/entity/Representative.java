/*
 * Concrete JPA entity binding BaseRepresentative to Login and User.
 */
package nc.security.entity;

import java.util.UUID;

import javax.persistence.Entity;

import nc.core.user.impl.entity.BaseRepresentative;
import nc.core.util.enums.ResourceStatusEnum;

@Entity
public class Representative extends BaseRepresentative<Login, User> {

  /**
   * Status comes before ownerUuid here, the reverse of the order in Resource's constructor.
   */
  public Representative(UUID uuid, ResourceStatusEnum resourceStatusEnum, UUID ownerUuid, Login login, User representedUser) {
    super(uuid, resourceStatusEnum, ownerUuid, login, representedUser);
  }

  protected Representative() {
    super();
  }
}
