/*
 * Service contract for user groups, generic over the group entity type. It covers lookups by uuid
 * or by group name, save and delete, and paged listing through a UserGroupFilter. It also assigns
 * users to groups, either in bulk or one user at a time. Most operations take a list of owner
 * uuids.
 */
package nc.core.user.impl.services;

import java.util.List;
import java.util.UUID;

import nc.core.user.impl.entity.BaseUserGroup;
import nc.core.user.util.domain.userGroup.UserGroupDetails;
import nc.core.user.util.domain.userGroup.UserGroupFilter;
import nc.core.user.util.domain.userGroup.UserGroupList;

public interface UserGroupService<TUserGroup extends BaseUserGroup> {

    UserGroupDetails getUserGroupDetails(UUID userGroupUuid, List<UUID> ownerUuidList);

    List<UUID> getUserListByGroupName(String groupName, List<UUID> ownerUuidList);

    UserGroupDetails getUserGroupDetails(String groupName, List<UUID> ownerUuidList);

    TUserGroup getUserGroup(UUID userGroupUuid);

    void delete(UUID userGroupUuid, List<UUID> ownerUuidList);

    UserGroupDetails save(UserGroupDetails userGroupDetails, Boolean init, UUID userUuid, List<UUID> ownerUuidList);

    /**
     * RoleServiceImpl calls this overload with init set to true and uses the uuid of each returned
     * group to collect the user's roles.
     */
    List<UserGroupDetails> listGroupsAssignedToUser(UUID userUuid, boolean init);

    List<UserGroupDetails> listGroupsAssignedToUser(UUID userUuid, boolean init, List<UUID> ownerUuidList);

    UserGroupList listGroupsAssignedToUser(UserGroupFilter filter);

    UserGroupList listGroupsNotAssignedToUser(UserGroupFilter filter);

    UserGroupList list(UserGroupFilter filter);

    /**
     * The bulk overloads take a list of user uuids and no init flag, unlike the single-user
     * overloads below.
     */
    void assign(UUID userGroupUuid, List<UUID> userUuidList, List<UUID> ownerUuidList);

    void unAssign(UUID userGroupUuid, List<UUID> userUuidList, List<UUID> ownerUuidList);

    void assign(UUID userGroupUuid, UUID userUuid, Boolean init, List<UUID> ownerUuidList);

    void unAssign(UUID userGroupUuid, UUID userUuid, Boolean init, List<UUID> ownerUuidList);
}
