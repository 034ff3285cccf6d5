/*
 * Mapped superclass for a named user group that is itself an actor, so it can hold roles, and that
 * forms a tree through a parent link and a child list. The constructor and init set the same
 * state: each group becomes ACTIVE with empty permission and role lists, and null user or child
 * lists become empty lists.
 */
package nc.core.user.impl.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToMany;

import nc.core.util.enums.ResourceStatusEnum;

@MappedSuperclass
public class BaseUserGroup<
        TUser extends BaseUser,
        TUserGroup extends BaseUserGroup>
    extends Actor {
  private String name;
  private String description;

  private List<TUser> userList;
  /**
   * The parent mapping is optional, so a group may have no parent, and childUserGroupList is the
   * inverse of this link.
   */
  private TUserGroup parentUserGroup;
  private List<TUserGroup> childUserGroupList;

  public BaseUserGroup(
      UUID uuid,
      UUID ownerUuid,
      String name,
      String description,
      List<TUser> userList,
      TUserGroup parentUserGroup,
      List<TUserGroup> childUserGroupList) {
    super(uuid, ownerUuid, ResourceStatusEnum.ACTIVE, new ArrayList<>(), new ArrayList<>());
    this.name = name;
    this.description = description;
    this.userList = ((userList != null) ? userList : new ArrayList<>());
    this.parentUserGroup = parentUserGroup;
    this.childUserGroupList = (childUserGroupList != null ? childUserGroupList : new ArrayList<>());
  }

  /**
   * init sets the same state as the constructor on an existing instance, replacing any earlier
   * values and resetting its status to ACTIVE.
   */
  public void init(
      UUID uuid,
      UUID ownerUuid,
      String name,
      String description,
      List<TUser> userList,
      TUserGroup parentUserGroup,
      List<TUserGroup> childUserGroupList) {
    super.init(uuid, ownerUuid, ResourceStatusEnum.ACTIVE, new ArrayList<>(), new ArrayList<>());
    this.name = name;
    this.description = description;
    this.userList = ((userList != null) ? userList : new ArrayList<>());
    this.parentUserGroup = parentUserGroup;
    this.childUserGroupList = (childUserGroupList != null ? childUserGroupList : new ArrayList<>());
  }

  protected BaseUserGroup() {
    super();
  }

  /**
   * Group names are required and unique across the table, which lets BaseUserGroupDao.findByName
   * return a single group.
   */
  @Column(nullable = false, unique = true)
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * A description holds up to 4000 characters.
   */
  @Column(length = 4000)
  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * This is the inverse of BaseUser.userGroupList, so membership is stored from the user side.
   */
  @ManyToMany(fetch = FetchType.LAZY, mappedBy = "userGroupList")
  public List<TUser> getUserList() {
    return userList;
  }

  public void setUserList(List<TUser> userList) {
    this.userList = userList;
  }

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(foreignKey = @ForeignKey(name = "fk_usergroup_usergroup_parent"))
  public TUserGroup getParentUserGroup() {
    return this.parentUserGroup;
  }

  public void setParentUserGroup(TUserGroup userGroup) {
    this.parentUserGroup = userGroup;
  }

  /**
   * This is the inverse of parentUserGroup: a child joins a group by setting its parent, not by
   * being added to this list.
   */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "parentUserGroup")
  public List<TUserGroup> getChildUserGroupList() {
    return childUserGroupList;
  }

  public void setChildUserGroupList(List<TUserGroup> childUserGroupList) {
    this.childUserGroupList = childUserGroupList;
  }
}
