/*
 * Read-only view of a user: the ResourceDetails fields plus full name, e-mail and locale, set once
 * through the constructor.
 */
package nc.core.user.util.domain.user;

import java.util.Date;
import java.util.UUID;

import nc.core.systemutil.enums.LocaleEnum;
import nc.core.util.domain.ResourceDetails;
import nc.core.util.enums.ResourceStatusEnum;

public class UserDetails extends ResourceDetails {

  private String fullName;
  private String email;
  private LocaleEnum locale;

  /**
   * SecurityUserServiceImpl builds this from a User, whose Timestamp dates pass here as Date, and
   * its mergeUser copies fullName, email and locale back.
   */
  public UserDetails(
      UUID uuid,
      UUID ownerUuid,
      Date createdDate,
      Date lastModifiedDate,
      ResourceStatusEnum resourceStatusEnum,
      String fullName,
      String email,
      LocaleEnum locale) {
    super(uuid, ownerUuid, createdDate, lastModifiedDate, resourceStatusEnum);
    this.fullName = fullName;
    this.email = email;
    this.locale = locale;
  }

  protected UserDetails() {
  }

  public String getFullName() {
    return fullName;
  }

  public String getEmail() {
    return email;
  }

  public LocaleEnum getLocale() {
    return locale;
  }
}
