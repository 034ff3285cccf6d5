/*
 * Looks up user groups by UUID, or lists the groups linked to a user as UserGroupDetails, using
 * the group and user DAOs. Both lookups unwrap the Optional from findById. When no row matches,
 * they throw a GeneralException carrying a not-found message code and the missing UUID instead of
 * returning null.
 */
package nc.security.services;

import java.util.List;
import java.util.UUID;

import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.user.impl.services.UserGroupService;
import nc.core.user.impl.utils.entity.UserGroupUtils;
import nc.core.user.util.domain.userGroup.UserGroupDetails;
import nc.core.user.util.domain.userGroup.UserGroupFilter;
import nc.core.user.util.domain.userGroup.UserGroupList;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;
import nc.security.dao.UserDao;
import nc.security.dao.UserGroupDao;
import nc.security.entity.User;
import nc.security.entity.UserGroup;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean that implements UserGroupService, with the UserGroup entity as its type
 * argument.
 */
@Service
@TransactionalForThrowable
public class UserGroupServiceImpl implements UserGroupService<UserGroup> {

    /**
     * Spring fills these fields by injection, so an instance created with new outside the
     * container has them null and every lookup fails with a NullPointerException.
     */
    @Autowired
    private UserGroupDao userGroupDao;

    @Autowired
    private UserDao userDao;

    @Override
    public UserGroup getUserGroup(UUID userGroupUuid) {
        // The message is built inside a supplier, so String.format runs only when the group is
        // absent. For a missing id the text reads "User group with uuid " followed by that id and
        // " not found".
        return userGroupDao.findById(userGroupUuid).orElseThrow(
            () -> new GeneralException(MessageCodes.USER_GROUP_NotFound, String.format("User group with uuid %s not found", userGroupUuid)));
    }

    /**
     * The init flag does not affect the result here.
     */
    @Override
    public List<UserGroupDetails> listGroupsAssignedToUser(UUID userUuid, boolean init) {
        // The user is resolved first, so an unknown user UUID fails with USER_NotFound rather than
        // yielding an empty list.
        User user = userDao.findById(userUuid).orElseThrow(
            () -> new GeneralException(MessageCodes.USER_NotFound, String.format("User with uuid %s not found", userUuid)));
        // Groups come from the User entity's own association rather than a query through
        // userGroupDao. UserGroupUtils then converts that collection into detail objects.
        return UserGroupUtils.newUserGroupDetailsList(user.getUserGroupList());
    }

    @Override
    public UserGroupDetails getUserGroupDetails(UUID userGroupUuid, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public List<UUID> getUserListByGroupName(String groupName, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public UserGroupDetails getUserGroupDetails(String groupName, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public void delete(UUID userGroupUuid, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public UserGroupDetails save(UserGroupDetails userGroupDetails, Boolean init, UUID userUuid, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public List<UserGroupDetails> listGroupsAssignedToUser(UUID userUuid, boolean init, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public UserGroupList listGroupsAssignedToUser(UserGroupFilter filter) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public UserGroupList listGroupsNotAssignedToUser(UserGroupFilter filter) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public UserGroupList list(UserGroupFilter filter) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public void assign(UUID userGroupUuid, List<UUID> userUuidList, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public void unAssign(UUID userGroupUuid, List<UUID> userUuidList, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public void assign(UUID userGroupUuid, UUID userUuid, Boolean init, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public void unAssign(UUID userGroupUuid, UUID userUuid, Boolean init, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }
}
