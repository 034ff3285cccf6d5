/*
 * Checks and grants permissions stored on resources: the check scans the resource's embedded
 * permission list, and granting loads the resource by UUID and appends a new Permission to it.
 */
package nc.security.services;

import java.util.List;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.baseDb.entity.Permission;
import nc.core.baseDb.entity.Resource;
import nc.core.baseDb.services.PermissionService;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.util.domain.PermissionDetails;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.springframework.stereotype.Service;

@Service
@TransactionalForThrowable
public class PermissionServiceImpl implements PermissionService {

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public void throwIfNoResourcePermission(Resource resource, List<UUID> ownerUuidList, AccessRightEnum accessRight) {
        for (Permission permission : resource.getPermissionList()) {
            // Passes on the first permission whose owner is in the list and whose right equals the
            // requested one or is EDIT: asking VIEW with an EDIT grant passes, while asking EDIT
            // with only VIEW throws. An empty list always throws.
            if (ownerUuidList.contains(permission.getOwnerUuid())
                && (accessRight.equals(permission.getAccessRight()) || AccessRightEnum.EDIT.equals(permission.getAccessRight()))) {
                return;
            }
        }
        throw new GeneralException(MessageCodes.PERMISSION_Denied,
            String.format("No %s permission on resource with uuid %s", accessRight, resource.getUuid()));
    }

    /**
     * getSingleResult throws NoResultException when no resource has the UUID.
     */
    @Override
    public void save(PermissionDetails permissionDetails) {
        // every entity that extends Resource is searched
        Resource resource = entityManager.createQuery("from " + Resource.class.getName() + " where uuid = :uuid", Resource.class)
            .setParameter("uuid", permissionDetails.getResourceUuid())
            .getSingleResult();
        // The resource is managed after the query, so the appended element is written on flush
        // with no save call; an identical grant is appended again, not merged.
        resource.getPermissionList().add(new Permission(permissionDetails.getOwnerUuid(), permissionDetails.getAccessRight()));
    }
}
