package nc.core.baseDb.services;

import java.util.List;
import java.util.UUID;

import nc.core.baseDb.entity.Resource;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.util.domain.PermissionDetails;

public interface PermissionService {

    /**
     * Throw Exception unless one of the resource's permissions belongs to an owner in the list and gives the access right,
     * EDIT covering VIEW.
     */
    void throwIfNoResourcePermission(Resource resource, List<UUID> ownerUuidList, AccessRightEnum accessRight);

    /**
     * Adds the permission to its resource.
     */
    void save(PermissionDetails permissionDetails);
}
