/*
 * Contract that picks the StatusChanger for moving one user to a new status on another user's
 * behalf.
 */
package nc.core.user.impl.services;

import java.util.UUID;

import nc.core.util.enums.ResourceStatusEnum;
import nc.core.util.interfaces.StatusChanger;

public interface StatusChangerFactory {

    StatusChanger getStatusChanger(UUID userWhoseStatusIsChangedUuid, ResourceStatusEnum newStatus, UUID userWhoChangesStatusUuid);
}
