/*
 * Supplies AbstractStatusChangerFactory's hooks for User: loading a user, rejecting deleted ones,
 * and building a StatusChanger that applies a new status.
 */
package nc.security.services;

import java.util.UUID;

import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.systemutil.utils.DateUtils;
import nc.core.user.impl.entity.BaseUser;
import nc.core.user.impl.services.impl.AbstractStatusChangerFactory;
import nc.core.util.enums.MessageCodes;
import nc.core.util.enums.ResourceStatusEnum;
import nc.core.util.exceptions.GeneralException;
import nc.core.util.interfaces.StatusChanger;
import nc.security.dao.UserDao;
import nc.security.entity.User;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@TransactionalForThrowable
public class StatusChangerFactoryImpl extends AbstractStatusChangerFactory {

    @Autowired
    private UserDao userDao;

    @Override
    protected BaseUser getUser(UUID userUuid) {
        // An unknown UUID throws USER_NotFound instead of returning null.
        return userDao.findById(userUuid).orElseThrow(
            () -> new GeneralException(MessageCodes.USER_NotFound, String.format("User with uuid %s not found", userUuid)));
    }

    @Override
    protected StatusChanger get(BaseUser userWhoseStatusIsChanged, ResourceStatusEnum newStatus, BaseUser userWhoChangesStatus) {
        // Nothing changes until change() is called; the lambda keeps the user and status it was
        // built with. The user must be a User, as the cast fails for any other BaseUser.
        return () -> {
            userWhoseStatusIsChanged.setResourceStatusEnum(newStatus);
            userWhoseStatusIsChanged.setLastModifiedDate(DateUtils.nowTimeStamp());
            userDao.save((User) userWhoseStatusIsChanged);
        };
    }

    @Override
    protected void throwIfUserIsDeleted(BaseUser user) {
        // Only DELETED throws; any other status, null included, passes.
        if (ResourceStatusEnum.DELETED.equals(user.getResourceStatusEnum())) {
            throw new GeneralException(MessageCodes.USER_Deleted, String.format("User with uuid %s is deleted", user.getUuid()));
        }
    }
}
