package nc.core.user.impl.services.impl;

import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.user.impl.entity.Role;
import nc.core.user.impl.services.RoleValidationService;

import org.springframework.stereotype.Service;

/**
 * The default allows every assignment and unassignment. Another implementation of
 * RoleValidationService can refuse one by throwing.
 */
@Service
@TransactionalForThrowable
public class BaseRoleValidationServiceImpl implements RoleValidationService {

    @Override
    public void throwIfCanNotAssignRoleToActor(Role role) {
        // Default implementation does nothing, can be overriden in implementation
    }

    @Override
    public void throwIfCanNotUnAssignRoleToActor(Role role) {
        // Default implementation does nothing, can be overriden in implementation
    }
}
