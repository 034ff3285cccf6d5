/*
 * Mapped superclass for stored resources: a generated UUID key, an owner, a status, a lazily
 * loaded collection of embedded permissions, and creation and modification times. The public
 * constructor routes through init, which stamps the creation time. Mapping annotations sit on
 * getters, so JPA reads and writes through the setters.
 */
package nc.core.baseDb.entity;

import java.sql.Timestamp;
import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import nc.core.systemutil.utils.DateUtils;
import nc.core.util.enums.ResourceStatusEnum;

@MappedSuperclass
public abstract class Resource {

  private UUID uuid;
  private UUID ownerUuid;
  private ResourceStatusEnum resourceStatusEnum;
  private List<Permission> permissionList;
  private Timestamp createdDate;
  private Timestamp lastModifiedDate;

  public Resource(
      UUID uuid,
      UUID ownerUuid,
      ResourceStatusEnum resourceStatusEnum,
      List<Permission> permissionList) {
    init(uuid, ownerUuid, resourceStatusEnum, permissionList);
  }

  /**
   * Public, so it can also reset an existing instance; calling it again replaces all four values
   * and stamps a new createdDate.
   */
  public void init(
      UUID uuid,
      UUID ownerUuid,
      ResourceStatusEnum resourceStatusEnum,
      List<Permission> permissionList) {
    this.uuid = uuid;
    this.ownerUuid = ownerUuid;
    this.resourceStatusEnum = resourceStatusEnum;
    this.permissionList = permissionList;
    this.createdDate = DateUtils.nowTimeStamp();
    // A new resource starts with lastModifiedDate equal to createdDate; later updates must set it
    // separately.
    this.lastModifiedDate = this.createdDate;
  }

  protected Resource() {
  }

  /**
   * A null uuid, as new entities pass, lets the provider generate one when the entity is
   * persisted.
   */
  @Id
  @GeneratedValue
  public UUID getUuid() {
    return uuid;
  }

  public void setUuid(UUID uuid) {
    this.uuid = uuid;
  }

  @Column
  public UUID getOwnerUuid() {
    return ownerUuid;
  }

  public void setOwnerUuid(UUID ownerUuid) {
    this.ownerUuid = ownerUuid;
  }

  @Enumerated(EnumType.STRING)
  public ResourceStatusEnum getResourceStatusEnum() {
    return resourceStatusEnum;
  }

  public void setResourceStatusEnum(ResourceStatusEnum resourceStatusEnum) {
    this.resourceStatusEnum = resourceStatusEnum;
  }

  /**
   * Permissions live in a separate collection table and are loaded on first access to the list.
   */
  @ElementCollection(fetch = FetchType.LAZY)
  public List<Permission> getPermissionList() {
    return permissionList;
  }

  public void setPermissionList(List<Permission> permissionList) {
    this.permissionList = permissionList;
  }

  /**
   * Left out of SQL updates, so changing createdDate after the first insert is never written.
   */
  @Column(updatable = false)
  public Timestamp getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(Timestamp createdDate) {
    this.createdDate = createdDate;
  }

  @Column
  public Timestamp getLastModifiedDate() {
    return lastModifiedDate;
  }

  public void setLastModifiedDate(Timestamp lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }
}
