/*
 * Embeddable value with no identity of its own, pairing an owner UUID with an access right; it is
 * stored inside its resource's permission collection.
 */
package nc.core.baseDb.entity;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import nc.core.systemutil.enums.AccessRightEnum;

/**
 * A resource's permission: the owner it belongs to and the access right it gives.
 */
@Embeddable
public class Permission {

  private UUID ownerUuid;
  private AccessRightEnum accessRight;

  public Permission(UUID ownerUuid, AccessRightEnum accessRight) {
    this.ownerUuid = ownerUuid;
    this.accessRight = accessRight;
  }

  /**
   * JPA needs a no-argument constructor to build instances when loading rows.
   */
  protected Permission() {
  }

  @Column(nullable = false)
  public UUID getOwnerUuid() {
    return ownerUuid;
  }

  public void setOwnerUuid(UUID ownerUuid) {
    this.ownerUuid = ownerUuid;
  }

  /**
   * Stored as the constant's name, so renaming an AccessRightEnum constant breaks rows already
   * stored.
   */
  @Column(nullable = false)
  @Enumerated(EnumType.STRING)
  public AccessRightEnum getAccessRight() {
    return accessRight;
  }

  public void setAccessRight(AccessRightEnum accessRight) {
    this.accessRight = accessRight;
  }
}
