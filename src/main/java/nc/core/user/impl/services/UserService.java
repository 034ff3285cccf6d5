/*
 * Service contract for users, generic over the user entity and details types. get and
 * getActiveUser return BaseUser rather than TUser. save takes separate flags for checking
 * permission, sending email and saving the login.
 */
package nc.core.user.impl.services;

import java.util.List;
import java.util.UUID;

import nc.core.user.impl.entity.BaseUser;
import nc.core.user.util.domain.user.Password;
import nc.core.user.util.domain.user.UserDetails;
import nc.core.util.enums.ResourceStatusEnum;

public interface UserService<TUser extends BaseUser, TUserDetails extends UserDetails> {

    void changePassword(Password password, UUID userUuid, List<UUID> ownerUuidList);

    BaseUser get(UUID userUuid);

    BaseUser getActiveUser(UUID userUuid);

    void changeUserStatus(UUID userUuid, ResourceStatusEnum status, UUID userWhoChangesStatusUuid);

    TUserDetails save(TUserDetails userDetails, Password password, UUID activeUserUuid, List<UUID> ownerUuidList, boolean checkPermission,
        boolean sendEmail, boolean saveLogin);
}
