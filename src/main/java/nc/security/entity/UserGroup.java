/*
 * Concrete JPA entity for user groups, typed on User and on itself, matching the constructor's
 * List of User, parent UserGroup and List of UserGroup; the constructors forward to BaseUserGroup.
 */
package nc.security.entity;

import java.util.List;
import java.util.UUID;

import javax.persistence.Entity;

import nc.core.user.impl.entity.BaseUserGroup;

@Entity
public class UserGroup extends BaseUserGroup<User, UserGroup> {

  public UserGroup(
      UUID uuid,
      UUID ownerUuid,
      String name,
      String description,
      List<User> userList,
      UserGroup parentUserGroup,
      List<UserGroup> childUserGroupList) {
    super(uuid, ownerUuid, name, description, userList, parentUserGroup, childUserGroupList);
  }

  protected UserGroup() {
    super();
  }
}
