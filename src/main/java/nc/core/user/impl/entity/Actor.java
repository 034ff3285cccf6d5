/*
 * JPA entity for anything that can hold roles. It extends Resource and uses joined-table
 * inheritance, so each subtype keeps its own table linked to the actor row. The constructor and
 * init both pass the shared resource fields to the superclass and then store the role list.
 */
package nc.core.user.impl.entity;

import java.util.List;
import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;

import nc.core.baseDb.entity.Permission;
import nc.core.baseDb.entity.Resource;
import nc.core.util.enums.ResourceStatusEnum;

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
public class Actor extends Resource {

  private List<Role> roleList;

  public Actor(
      UUID uuid,
      UUID ownerUuid,
      ResourceStatusEnum resourceStatusEnum,
      List<Permission> permissionList,
      List<Role> roleList) {
    super(uuid, ownerUuid, resourceStatusEnum, permissionList);
    this.roleList = roleList;
  }

  public void init(
      UUID uuid,
      UUID ownerUuid,
      ResourceStatusEnum resourceStatusEnum,
      List<Permission> permissionList,
      List<Role> roleList) {
    super.init(uuid, ownerUuid, resourceStatusEnum, permissionList);
    this.roleList = roleList;
  }

  protected Actor() {
    super();
  }

  /**
   * This is the inverse side of the role link: Role.owners owns the join, so changing this list
   * alone does not change stored assignments.
   */
  @ManyToMany(fetch = FetchType.LAZY, mappedBy = "owners")
  public List<Role> getRoleList() {
    return roleList;
  }

  public void setRoleList(List<Role> roleList) {
    this.roleList = roleList;
  }
}
