/*
 * Factory that builds a PermissionDetails, passing owner, access right and resource UUID on in the
 * same order.
 */
package nc.core.util.utils.permission;

import java.util.UUID;

import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.util.domain.PermissionDetails;

public class PermissionDetailsUtils {

    public static PermissionDetails newPermissionDetails(UUID ownerUuid, AccessRightEnum accessRight, UUID resourceUuid) {
        return new PermissionDetails(ownerUuid, accessRight, resourceUuid);
    }
}
