/*
 * Read-only view of a role: the ResourceDetails fields plus name and description, set once through
 * the constructor.
 */
package nc.core.user.util.domain.role;

import java.util.Date;
import java.util.UUID;

import nc.core.util.domain.ResourceDetails;
import nc.core.util.enums.ResourceStatusEnum;

public class RoleDetails extends ResourceDetails {

  private String name;
  private String description;

  public RoleDetails(
      UUID uuid,
      UUID ownerUuid,
      Date createdDate,
      Date lastModifiedDate,
      ResourceStatusEnum resourceStatusEnum,
      String name,
      String description) {
    // Name and description are both Strings, so a caller who swaps them still compiles.
    super(uuid, ownerUuid, createdDate, lastModifiedDate, resourceStatusEnum);
    this.name = name;
    this.description = description;
  }

  /**
   * Leaves every field null; only subclasses and same-package code can call it.
   */
  protected RoleDetails() {
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }
}
