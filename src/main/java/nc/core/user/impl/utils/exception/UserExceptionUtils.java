/*
 * Guard that stops work for a user who is not active.
 */
package nc.core.user.impl.utils.exception;

import nc.core.user.impl.entity.BaseUser;
import nc.core.util.enums.MessageCodes;
import nc.core.util.enums.ResourceStatusEnum;
import nc.core.util.exceptions.GeneralException;

public class UserExceptionUtils {

    public static void throwIfNotActive(BaseUser user) {
        // Any status but ACTIVE throws, a null status included, since ACTIVE.equals(null) is
        // false.
        if (!ResourceStatusEnum.ACTIVE.equals(user.getResourceStatusEnum())) {
            throw new GeneralException(MessageCodes.USER_NotActive, String.format("User with uuid %s is not active", user.getUuid()));
        }
    }
}
