/*
 * Converts user group entities into UserGroupDetails, builds group entities from details, walks
 * parent chains and applies edits. newUserGroupDetails is the flat mapping, which carries roles
 * through RoleUtils but no hierarchy. The one-level variant reuses it for the parent and each
 * child. Entities are created by reflection from the caller's class and filled through init. A
 * parent reference is only a stub from getEmpty that holds the uuid.
 */
package nc.core.user.impl.utils.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import nc.core.systemutil.utils.DateUtils;
import nc.core.user.impl.entity.BaseUser;
import nc.core.user.impl.entity.BaseUserGroup;
import nc.core.user.util.domain.userGroup.UserGroupDetails;
import nc.core.user.util.domain.userGroup.UserGroupList;
import nc.core.user.util.utils.domain.userGroup.UserGroupDetailsUtils;

public abstract class UserGroupUtils<TUser extends BaseUser> extends UserGroupDetailsUtils {

    public static <TUserGroup extends BaseUserGroup> List<UserGroupDetails> newUserGroupDetailsList(List<TUserGroup> userGroupList) {
        return newUserGroupDetailsList(userGroupList.stream());
    }

    public static <TUserGroup extends BaseUserGroup> List<UserGroupDetails> newUserGroupDetailsList(Stream<TUserGroup> userGroupStream) {
        return userGroupStream.map(UserGroupUtils::newUserGroupDetails).collect(Collectors.toList());
    }

    /**
     * Parent and children are mapped flat, so their own parents and children are absent; this
     * group's role slot is null even though each parent and child carries its roles. A missing
     * parent or child list stays null rather than becoming empty.
     */
    public static UserGroupDetails newUserGroupDetailsOneLevelHierarchy(BaseUserGroup userGroup) {

        UserGroupDetails userGroupParentDetails = null;
        if (userGroup.getParentUserGroup() != null) {
            userGroupParentDetails = newUserGroupDetails(userGroup.getParentUserGroup());
        }

        List<UserGroupDetails> childrenUserGroupDetailsList = null;
        if (userGroup.getChildUserGroupList() != null) {
            childrenUserGroupDetailsList = newUserGroupDetailsList(userGroup.getChildUserGroupList());
        }

        return new UserGroupDetails(
                userGroup.getUuid(),
                userGroup.getOwnerUuid(),

                userGroup.getCreatedDate(),
                userGroup.getLastModifiedDate(),

                userGroup.getResourceStatusEnum(),

                null,

                userGroup.getName(),
                userGroup.getDescription(),

                null,
                userGroupParentDetails,
                childrenUserGroupDetailsList
        );
    }

    /**
     * The role list must be non-null since it is streamed; the last three slots stay null, so no
     * hierarchy is included.
     */
    public static <TUserGroup extends BaseUserGroup> UserGroupDetails newUserGroupDetails(TUserGroup userGroup) {

        return new UserGroupDetails(
                userGroup.getUuid(),
                userGroup.getOwnerUuid(),

                userGroup.getCreatedDate(),
                userGroup.getLastModifiedDate(),

                userGroup.getResourceStatusEnum(),

                RoleUtils.newRoleDetailsList(userGroup.getRoleList()),

                userGroup.getName(),
                userGroup.getDescription(),

                null,
                null,
                null
        );
    }

    /**
     * Needs an accessible no-arg constructor on groupClass; reflection failures are rethrown
     * unchecked. The first two init arguments are null, role and child lists start empty, and the
     * parent is a stub or null, so no uuid from the details is copied onto the new group.
     */
    public static <TUser extends BaseUser, TUserGroup extends BaseUserGroup<TUser, TUserGroup>> TUserGroup newUserGroup(Class<TUserGroup> groupClass, UserGroupDetails userGroupDetails) {
        TUserGroup userGroup = null;
        try {
            userGroup = groupClass.newInstance();
            userGroup.init(
                    null,
                    null,

                    userGroupDetails.getName(),
                    userGroupDetails.getDescription(),

                    new ArrayList(),

                    getEmpty(groupClass, userGroupDetails.getParentUserGroupDetails()),
                    new ArrayList()
            );
            return userGroup;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a group of the given class holding only the uuid, with every other init argument
     * null; null details or a null uuid give null instead.
     */
    public static <TUserGroup extends BaseUserGroup> TUserGroup getEmpty(Class<TUserGroup> groupClass, UserGroupDetails userGroupDetails) {
        if (userGroupDetails != null && userGroupDetails.getUuid() != null) {
            try {
                TUserGroup userGroup = groupClass.newInstance();
                userGroup.init(
                        userGroupDetails.getUuid(),
                        null,

                        null,
                        null,

                        null,

                        null,
                        null
                );
                return userGroup;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    /**
     * Walks parent links upward until a group has no parent. Example: for C whose parent is B
     * whose parent is A, includeItself true gives [C, B, A] and false gives [B, A].
     */
    public static <TUser extends BaseUser, TUserGroup extends BaseUserGroup<TUser, TUserGroup>> List<TUserGroup> getUserGroupParents(TUserGroup userGroup, boolean includeItself) {
        List<TUserGroup> userGroupList = new ArrayList<>();

        if (includeItself) {
            userGroupList.add(userGroup);
        }

        while (userGroup.getParentUserGroup() != null) {
            userGroupList.add(userGroup.getParentUserGroup());
            userGroup = userGroup.getParentUserGroup();
        }

        return userGroupList;
    }

    public static <TUserGroup extends BaseUserGroup> UserGroupList newUserGroupList(int pageSize, int totalElements, List<TUserGroup> list) {
        List<UserGroupDetails> userGroupDetailsList = newUserGroupDetailsList(list);
        return new UserGroupList(pageSize, totalElements, userGroupDetailsList);
    }

    public static <TUserGroup extends BaseUserGroup> TUserGroup updateUserGroup(TUserGroup userGroup, UserGroupDetails userGroupDetails) {

        userGroup.setName(userGroupDetails.getName());
        userGroup.setDescription(userGroupDetails.getDescription());

        BaseUserGroup parentUserGroup = null;
        // Without parent details or a parent uuid the parent stays null and is written below, so
        // an update lacking a parent detaches the group.
        if (userGroupDetails.getParentUserGroupDetails() != null && userGroupDetails.getParentUserGroupDetails().getUuid() != null) {
            // a group is never set as its own parent
            if (!userGroup.getUuid().equals(userGroupDetails.getParentUserGroupDetails().getUuid())) {
                // The stub has the runtime class of the group being updated.
                parentUserGroup = getEmpty(userGroup.getClass(), userGroupDetails.getParentUserGroupDetails());
            }
        }
        userGroup.setParentUserGroup(parentUserGroup);
        userGroup.setLastModifiedDate(DateUtils.nowTimeStamp());

        return userGroup;
    }
}
