/*
 * Read-only carrier of the fields every resource shares: identity, owner, creation and change
 * times, and status, all set once through the public constructor. The dates are java.util.Date, so
 * an entity's Timestamp values can be passed in directly.
 */
package nc.core.util.domain;

import java.util.Date;
import java.util.UUID;

import nc.core.util.enums.ResourceStatusEnum;

public class ResourceDetails {

  private UUID uuid;
  private UUID ownerUuid;
  private Date createdDate;
  private Date lastModifiedDate;
  private ResourceStatusEnum resourceStatusEnum;

  public ResourceDetails(
      UUID uuid,
      UUID ownerUuid,
      Date createdDate,
      Date lastModifiedDate,
      ResourceStatusEnum resourceStatusEnum) {
    this.uuid = uuid;
    this.ownerUuid = ownerUuid;
    this.createdDate = createdDate;
    this.lastModifiedDate = lastModifiedDate;
    this.resourceStatusEnum = resourceStatusEnum;
  }

  /**
   * Leaves every field null; only subclasses and this package can call it.
   */
  protected ResourceDetails() {
  }

  public UUID getUuid() {
    return uuid;
  }

  public UUID getOwnerUuid() {
    return ownerUuid;
  }

  public Date getCreatedDate() {
    return createdDate;
  }

  public Date getLastModifiedDate() {
    return lastModifiedDate;
  }

  public ResourceStatusEnum getResourceStatusEnum() {
    return resourceStatusEnum;
  }
}
