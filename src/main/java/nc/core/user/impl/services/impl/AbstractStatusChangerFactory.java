/*
 * Template for choosing a StatusChanger. getStatusChanger loads both users through getUser and
 * rejects a deleted target with throwIfUserIsDeleted. It then asks the subclass's get hook for a
 * changer and turns a null result into a GeneralException with code GEN_Unimplemented. Subclasses
 * supply all three hooks.
 */
package nc.core.user.impl.services.impl;

import java.util.UUID;

import nc.core.user.impl.entity.BaseUser;
import nc.core.user.impl.services.StatusChangerFactory;
import nc.core.util.enums.MessageCodes;
import nc.core.util.enums.ResourceStatusEnum;
import nc.core.util.exceptions.GeneralException;
import nc.core.util.interfaces.StatusChanger;

public abstract class AbstractStatusChangerFactory implements StatusChangerFactory {

    @Override
    public StatusChanger getStatusChanger(UUID userWhoseStatusIsChangedUuid, ResourceStatusEnum newStatus, UUID userWhoChangesStatusUuid) {
        BaseUser userWhoseStatusIsChanged = getUser(userWhoseStatusIsChangedUuid);
        BaseUser userWhoChangesStatus = getUser(userWhoChangesStatusUuid);

        // Only the target user goes through the deleted check; the acting user is loaded but not
        // checked here.
        throwIfUserIsDeleted(userWhoseStatusIsChanged);

        StatusChanger statusChanger = get(userWhoseStatusIsChanged, newStatus, userWhoChangesStatus);
        if (statusChanger != null) {
            return statusChanger;
        } else {
            throw new GeneralException(MessageCodes.GEN_Unimplemented, "No appropriate status changer was found!");
        }
    }

    protected abstract BaseUser getUser(UUID userUuid);

    protected abstract StatusChanger get(BaseUser userWhoseStatusIsChanged, ResourceStatusEnum newStatus, BaseUser userWhoChangesStatus);

    protected abstract void throwIfUserIsDeleted(BaseUser user);
}
