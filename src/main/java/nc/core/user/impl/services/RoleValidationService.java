package nc.core.user.impl.services;

import nc.core.user.impl.entity.Role;

/**
 * Hooks run before the EDIT permission checks on assign and unassign. RoleServiceImpl skips them
 * when init is true.
 */
public interface RoleValidationService {

    /**
     * Throw Exception if we cannot assign role to actor.
     */
    void throwIfCanNotAssignRoleToActor(Role role);

    /**
     * Throw Exception if we cannot unAssign role to actor.
     */
    void throwIfCanNotUnAssignRoleToActor(Role role);
}
