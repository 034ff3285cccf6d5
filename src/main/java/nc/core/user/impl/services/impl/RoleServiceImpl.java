/*
 * Spring service that manages roles and their assignment to actors. Reads load the role, group or
 * representative, check VIEW rights through PermissionService, and map entities to RoleDetails
 * with RoleUtils. Writes check EDIT rights unless the init flag is true. Holding a role means
 * being in its owners list; that list is changed in memory and saved through RoleDao. The roles of
 * a representative or user group are merged from several actors into a set, so each role appears
 * once.
 */
package nc.core.user.impl.services.impl;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.baseDb.services.PermissionService;
import nc.core.baseDb.utils.entity.PermissionUtils;
import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.user.impl.dao.ActorDao;
import nc.core.user.impl.dao.RoleDao;
import nc.core.user.impl.entity.Actor;
import nc.core.user.impl.entity.BaseRepresentative;
import nc.core.user.impl.entity.BaseUser;
import nc.core.user.impl.entity.BaseUserGroup;
import nc.core.user.impl.entity.Role;
import nc.core.user.impl.services.BaseRepresentativeService;
import nc.core.user.impl.services.RoleService;
import nc.core.user.impl.services.RoleValidationService;
import nc.core.user.impl.services.UserGroupService;
import nc.core.user.impl.services.UserService;
import nc.core.user.impl.utils.entity.RoleUtils;
import nc.core.user.impl.utils.entity.UserGroupUtils;
import nc.core.user.impl.utils.exception.UserExceptionUtils;
import nc.core.user.util.domain.role.RoleDetails;
import nc.core.user.util.domain.role.RoleFilter;
import nc.core.user.util.domain.role.RoleList;
import nc.core.user.util.domain.userGroup.UserGroupDetails;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@TransactionalForThrowable
public class RoleServiceImpl implements RoleService {

    @Autowired
    private RoleDao roleDao;

    @Autowired
    private UserGroupService userGroupService;

    @Autowired
    private UserService userService;

    @Autowired
    private ActorDao actorDao;

    @Autowired
    private BaseRepresentativeService representativeService;

    @Autowired
    private PermissionService permissionService;

    @Autowired
    private RoleValidationService roleValidationService;

    public RoleServiceImpl(RoleDao roleDao, UserGroupService userGroupService, UserService userService, ActorDao actorDao,
        BaseRepresentativeService representativeService, PermissionService permissionService, RoleValidationService roleValidationService) {
        this.roleDao = roleDao;
        this.userGroupService = userGroupService;
        this.userService = userService;
        this.actorDao = actorDao;
        this.representativeService = representativeService;
        this.permissionService = permissionService;
        this.roleValidationService = roleValidationService;
    }

    protected RoleServiceImpl() {
    }

    @Override
    @Transactional(readOnly = true)
    public List<RoleDetails> listRolesByRepresentativeUuid(UUID representativeUuid) {
        BaseRepresentative representative = representativeService.getActiveRepresentative(representativeUuid);
        // The represented user must also be active. Unlike
        // listRolesByRepresentativeUuidWithPermissionCheck, no permission on the representative is
        // checked here.
        UserExceptionUtils.throwIfNotActive(representative.getRepresentedUser());
        return listRolesByRepresentative(representative, representative.getRepresentedUser());
    }

    @Override
    @Transactional(readOnly = true)
    public List<RoleDetails> listRolesByUserGroupUuid(UUID userGroupUuid, List<UUID> ownerUuidList) {
        BaseUserGroup userGroup = userGroupService.getUserGroup(userGroupUuid);
        // VIEW permission is checked on the group only, yet the result also includes roles from
        // the groups listRolesByUserGroup walks through.
        permissionService.throwIfNoResourcePermission(userGroup, ownerUuidList, AccessRightEnum.VIEW);

        return listRolesByUserGroup(userGroup);
    }

    @Override
    @Transactional(readOnly = true)
    public RoleDetails getRoleDetails(UUID roleUuid, List<UUID> ownerUuidList) {
        // getRole throws ROLE_NotFound before any permission check, so a missing uuid and a
        // forbidden one produce different errors.
        Role role = getRole(roleUuid);
        permissionService.throwIfNoResourcePermission(role, ownerUuidList, AccessRightEnum.VIEW);

        return RoleUtils.newRoleDetails(role);
    }

    @Override
    public void delete(UUID roleUuid, List<UUID> ownerUuidList) {
        Role role = getRole(roleUuid);
        // Deleting requires EDIT permission on the role.
        permissionService.throwIfNoResourcePermission(role, ownerUuidList, AccessRightEnum.EDIT);
        roleDao.delete(role);
    }

    @Override
    public RoleDetails save(RoleDetails roleDetails, Boolean init, UUID userUuid, List<UUID> ownerUuidList) {
        Role role;
        // A non-null uuid updates the existing role and throws ROLE_NotFound if it is absent; a
        // null uuid builds a new role.
        if (roleDetails.getUuid() != null) {
            role = getRole(roleDetails.getUuid());
            // init is unboxed here, so it must not be null; when it is true, the EDIT check is
            // skipped.
            if (!init) {
                permissionService.throwIfNoResourcePermission(role, ownerUuidList, AccessRightEnum.EDIT);
            }
            role = RoleUtils.updateRole(role, roleDetails);
        } else {
            role = RoleUtils.newRole(roleDetails);
        }
        // saveAndFlush writes the role at once, and the returned entity supplies the uuid used for
        // the permission record below.
        role = roleDao.saveAndFlush(role);
        // After every non-init save, including updates, an EDIT permission on the role is saved
        // for userUuid.
        if (!init) {
            permissionService.save(PermissionUtils.newPermissionDetails(userUuid, AccessRightEnum.EDIT, role.getUuid()));
        }
        return RoleUtils.newRoleDetails(role);
    }

    @Override
    @Transactional(readOnly = true)
    public RoleList list(RoleFilter filter) {
        // Runs the same assigned=true query as listAssignedToOwner, but without requiring an owner
        // uuid.
        return getRoleList(filter, true);
    }

    @Override
    @Transactional(readOnly = true)
    public RoleList listAssignedToOwner(RoleFilter filter) {
        checkIfOwnerUuidNotNull(filter);
        return getRoleList(filter, true);
    }

    @Override
    @Transactional(readOnly = true)
    public RoleList listNotAssignedToOwner(RoleFilter filter) {
        checkIfOwnerUuidNotNull(filter);
        // The flag false asks RoleDao for roles not assigned to the filter's owner.
        return getRoleList(filter, false);
    }

    @Override
    public void assignRoleToActor(UUID roleUuid, UUID actorUuid, Boolean init, List<UUID> ownerUuidList) {
        // Order: load the role, run the validation hook, check EDIT on the role, then load the
        // actor and check EDIT on it. init skips the hook and both checks, but both lookups still
        // throw if their uuid is unknown.
        Role role = getRole(roleUuid);
        if (!init) {
            roleValidationService.throwIfCanNotAssignRoleToActor(role);
            permissionService.throwIfNoResourcePermission(role, ownerUuidList, AccessRightEnum.EDIT);
        }
        Actor actor = getActor(actorUuid);
        if (!init) {
            permissionService.throwIfNoResourcePermission(actor, ownerUuidList, AccessRightEnum.EDIT);
        }
        addToOwners(role, actor);
    }

    @Override
    public void unAssignRoleToActor(UUID roleUuid, UUID actorUuid, Boolean init, List<UUID> ownerUuidList) {
        Role role = getRole(roleUuid);
        if (!init) {
            roleValidationService.throwIfCanNotUnAssignRoleToActor(role);
            permissionService.throwIfNoResourcePermission(role, ownerUuidList, AccessRightEnum.EDIT);
        }
        Actor actor = getActor(actorUuid);
        if (!init) {
            permissionService.throwIfNoResourcePermission(actor, ownerUuidList, AccessRightEnum.EDIT);
        }
        removeFromOwners(role, actor);
    }

    /**
     * Assigning an actor already in owners (by equals) changes nothing and triggers no save, so
     * repeating an assignment adds no second join row.
     */
    private void addToOwners(Role role, Actor actor) {
        if (!role.getOwners().contains(actor)) {
            role.getOwners().add(actor);
            roleDao.save(role);
        }
    }

    /**
     * Removing an actor that is not an owner does nothing and saves nothing.
     */
    private void removeFromOwners(Role role, Actor actor) {
        if (role.getOwners().contains(actor)) {
            role.getOwners().remove(actor);
            roleDao.save(role);
        }
    }

    @Override
    @Transactional(readOnly = true)
    public RoleDetails getRoleDetailsByName(String roleName) {
        // Unlike getRole, an unknown name returns null instead of throwing, and no permission is
        // checked.
        Role role = roleDao.findByName(roleName);
        return role != null ? RoleUtils.newRoleDetails(role) : null;
    }

    @Override
    @Transactional(readOnly = true)
    public List<RoleDetails> listRolesByRepresentativeUuidWithPermissionCheck(UUID representativeUuid, List<UUID> ownerUuidList) {
        BaseRepresentative representative = representativeService.getActiveRepresentative(representativeUuid);
        // Permission on the representative is checked before the represented user's status, so a
        // caller without VIEW permission fails first with the permission error.
        permissionService.throwIfNoResourcePermission(representative, ownerUuidList, AccessRightEnum.VIEW);
        UserExceptionUtils.throwIfNotActive(representative.getRepresentedUser());
        return listRolesByRepresentative(representative, representative.getRepresentedUser());
    }

    @Override
    @Transactional(readOnly = true)
    public Role getRole(UUID roleUuid) {
        // Shared by every read and write path; an absent role becomes a GeneralException with code
        // ROLE_NotFound and the uuid in its message.
        Role role = roleDao.findById(roleUuid).orElse(null);
        if (role != null) {
            return role;
        } else {
            throw new GeneralException(MessageCodes.ROLE_NotFound, String.format("Role with uuid %s not found", roleUuid));
        }
    }

    private PagedListWithDetails<Role> getRolePagedListWithDetails(RoleFilter filter, boolean assignedToSpecifiedActor) {
        // Passes the filter fields positionally, together with the assigned flag and the filter's
        // list of roles to ignore.
        return roleDao.list(filter.getName(), filter.getDescription(), filter.getOwnerUuid(), filter.getPage(), filter.getPageSize(),
            filter.getOrderBy(), filter.getSortingOrder(), assignedToSpecifiedActor, filter.getRoleIgnoreList());
    }

    private Actor getActor(UUID actorUuid) {
        // Same not-found pattern as getRole, with the code ACTOR_NotFound.
        Actor actor = actorDao.findById(actorUuid).orElse(null);
        if (actor != null) {
            return actor;
        } else {
            throw new GeneralException(MessageCodes.ACTOR_NotFound, String.format("Actor with uuid %s not found", actorUuid));
        }
    }

    private void checkIfOwnerUuidNotNull(RoleFilter filter) {
        if (filter.getOwnerUuid() == null) {
            throw new GeneralException(MessageCodes.ROLE_OwnerUuidNotSpecified, "Owner uuid is not specified");
        }
    }

    private RoleList getRoleList(RoleFilter filter, boolean assignedToSpecifiedActor) {
        PagedListWithDetails<Role> rolePagedListWithDetails = getRolePagedListWithDetails(filter, assignedToSpecifiedActor);
        // The long total is cast to int, so a total above 2147483647 would wrap to a negative
        // count.
        return RoleUtils.newRoleList(rolePagedListWithDetails.getPageSize(), (int) rolePagedListWithDetails.getTotalElements(),
            rolePagedListWithDetails.getList());
    }

    private List<RoleDetails> listRolesByUserGroup(BaseUserGroup userGroup) {
        // A HashSet, which uses Role's equals and hashCode, drops a role granted at several
        // levels. For example, roles {A, B} on a parent and {B} on the child yield A and B once,
        // in no fixed order.
        Set<Role> roleSet = new HashSet<>();
        // Each group returned by getUserGroupParents (called with true) is queried separately with
        // listRolesByActor.
        List<BaseUserGroup> userGroupList = UserGroupUtils.getUserGroupParents(userGroup, true);
        for (BaseUserGroup parentUserGroup : userGroupList) {
            roleSet.addAll(roleDao.listRolesByActor(parentUserGroup.getUuid()));
        }

        return RoleUtils.newRoleDetailsList(roleSet.stream());
    }

    private List<RoleDetails> listRolesByRepresentative(BaseRepresentative representative, BaseUser user) {
        Set<Role> roleSet = new HashSet<>();
        // Collects roles granted to each group the user belongs to, looked up with init true, plus
        // roles granted directly to the representative. The user's own uuid is not passed to
        // listRolesByActor.
        List<UserGroupDetails> userGroupDetailsList = userGroupService.listGroupsAssignedToUser(user.getUuid(), true);
        for (UserGroupDetails userGroupDetails : userGroupDetailsList) {
            roleSet.addAll(roleDao.listRolesByActor(userGroupDetails.getUuid()));
        }
        roleSet.addAll(roleDao.listRolesByActor(representative.getUuid()));

        return RoleUtils.newRoleDetailsList(roleSet.stream());
    }
}
