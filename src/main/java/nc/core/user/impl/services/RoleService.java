package nc.core.user.impl.services;

import java.util.List;
import java.util.UUID;

import nc.core.user.impl.entity.Role;
import nc.core.user.util.domain.role.RoleDetails;
import nc.core.user.util.domain.role.RoleFilter;
import nc.core.user.util.domain.role.RoleList;

/**
 * Throughout, ownerUuidList is passed to permission checks on the role, group, actor or
 * representative involved.
 */
public interface RoleService {

    /**
     * Checks no permission on the representative, unlike
     * listRolesByRepresentativeUuidWithPermissionCheck.
     */
    List<RoleDetails> listRolesByRepresentativeUuid(UUID representativeUuid);

    List<RoleDetails> listRolesByUserGroupUuid(UUID userGroupUuid, List<UUID> ownerUuidList);

    RoleDetails getRoleDetails(UUID roleUuid, List<UUID> ownerUuidList);

    /**
     * Returns the entity and throws ROLE_NotFound when no role has the uuid.
     */
    Role getRole(UUID roleUuid);

    /**
     * Delete role.
     */
    void delete(UUID roleUuid, List<UUID> ownerUuidList);

    /**
     * Creates or updates a role based on {@code RoleDetails#uuid}.
     */
    RoleDetails save(RoleDetails roleDetails, Boolean init, UUID userUuid, List<UUID> ownerUuidList);

    /**
     * Returns RoleList containing paged list of
     * {@code RoleDetails} according to the passed {@code RoleFilter}.
     * {@code RoleFilter#ownerUuid} doesn't have to be not null.
     */
    RoleList list(RoleFilter filter);

    /**
     * Returns RoleList containing paged list of
     * {@code RoleDetails} assigned to the owner according to the passed
     * {@code RoleFilter}. {@code RoleFilter#ownerUuid} must not be
     * null.
     */
    RoleList listAssignedToOwner(RoleFilter filter);

    /**
     * Returns RoleList containing paged list of
     * {@code RoleDetails} not assigned to the owner according to the passed
     * {@code RoleFilter}. {@code RoleFilter#ownerUuid} must not be
     * null.
     */
    RoleList listNotAssignedToOwner(RoleFilter filter);

    /**
     * Assigns role to the actor.
     */
    void assignRoleToActor(UUID roleUuid, UUID actorUuid, Boolean init, List<UUID> ownerUuidList);

    /**
     * Unassigns role from the actor.
     */
    void unAssignRoleToActor(UUID roleUuid, UUID actorUuid, Boolean init, List<UUID> ownerUuidList);

    /**
     * Returns null rather than throwing when no role has that name.
     */
    RoleDetails getRoleDetailsByName(String roleName);

    List<RoleDetails> listRolesByRepresentativeUuidWithPermissionCheck(UUID representativeUuid, List<UUID> ownerUuidList);
}
