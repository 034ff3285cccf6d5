/*
 * Read-only view of a user group: its roles, name, description and users, and its place in a tree
 * through a parent reference and a list of children of the same type. All values are set once
 * through the constructor and read through getters.
 */
package nc.core.user.util.domain.userGroup;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import nc.core.user.util.domain.role.RoleDetails;
import nc.core.user.util.domain.user.UserDetails;
import nc.core.util.domain.ResourceDetails;
import nc.core.util.enums.ResourceStatusEnum;

public class UserGroupDetails extends ResourceDetails {

  private List<RoleDetails> roleDetailsList;
  private String name;
  private String description;
  private List<UserDetails> userDetailsList;
  private UserGroupDetails parentUserGroupDetails;
  private List<UserGroupDetails> childUserGroupDetailsList;

  /**
   * Roles come right after the base fields, ahead of name and description; those two are both
   * Strings, so swapping them still compiles.
   */
  public UserGroupDetails(
      UUID uuid,
      UUID ownerUuid,
      Date createdDate,
      Date lastModifiedDate,
      ResourceStatusEnum resourceStatusEnum,
      List<RoleDetails> roleDetailsList,
      String name,
      String description,
      List<UserDetails> userDetailsList,
      UserGroupDetails parentUserGroupDetails,
      List<UserGroupDetails> childUserGroupDetailsList) {
    super(uuid, ownerUuid, createdDate, lastModifiedDate, resourceStatusEnum);
    this.roleDetailsList = roleDetailsList;
    this.name = name;
    this.description = description;
    this.userDetailsList = userDetailsList;
    this.parentUserGroupDetails = parentUserGroupDetails;
    this.childUserGroupDetailsList = childUserGroupDetailsList;
  }

  /**
   * Leaves every field null, the lists included, so code using it cannot count on empty lists.
   */
  protected UserGroupDetails() {
  }

  public List<RoleDetails> getRoleDetailsList() {
    return roleDetailsList;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public List<UserDetails> getUserDetailsList() {
    return userDetailsList;
  }

  public UserGroupDetails getParentUserGroupDetails() {
    return parentUserGroupDetails;
  }

  public List<UserGroupDetails> getChildUserGroupDetailsList() {
    return childUserGroupDetailsList;
  }
}
