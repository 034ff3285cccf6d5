/*
 * Fills in UserServiceImpl's hooks for this application's User: converting between User and
 * UserDetails, creating and merging users, storing a login and logging registration mail. A login
 * is stored as a Representative carrying a new Login keyed by e-mail.
 */
package nc.security.services;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import nc.core.systemutil.utils.DateUtils;
import nc.core.user.impl.services.impl.UserServiceImpl;
import nc.core.user.util.domain.user.Password;
import nc.core.user.util.domain.user.UserDetails;
import nc.core.util.enums.IdentityProviderEnum;
import nc.core.util.enums.ResourceStatusEnum;
import nc.security.dao.RepresentativeDao;
import nc.security.entity.Login;
import nc.security.entity.Representative;
import nc.security.entity.User;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SecurityUserServiceImpl extends UserServiceImpl<User, UserDetails> {

    private static Logger logger = LoggerFactory.getLogger(SecurityUserServiceImpl.class);

    @Autowired
    private RepresentativeDao representativeDao;

    @Override
    protected UserDetails getUserDetails(User user) {
        // Timestamp dates pass as Date, since Timestamp extends Date.
        return new UserDetails(user.getUuid(), user.getOwnerUuid(), user.getCreatedDate(), user.getLastModifiedDate(),
            user.getResourceStatusEnum(), user.getFullName(), user.getEmail(), user.getLocale());
    }

    @Override
    protected User mergeUser(UserDetails userDetails, User oldUser) {
        // Edits the loaded entity in place and returns it; uuid, owner, status and permissions
        // stay as they were.
        oldUser.setFullName(userDetails.getFullName());
        oldUser.setEmail(userDetails.getEmail());
        oldUser.setLocale(userDetails.getLocale());
        // Stamped here, so each merge counts as a modification even if no value changed.
        oldUser.setLastModifiedDate(DateUtils.nowTimeStamp());
        return oldUser;
    }

    @Override
    protected User newUser(UserDetails userDetails) {
        // The uuid and owner start null and the status ACTIVE; the empty ArrayList lets
        // permissions be appended later, as PermissionServiceImpl.save does.
        return new User(null, null, ResourceStatusEnum.ACTIVE, new ArrayList<>(), userDetails.getLocale(), userDetails.getFullName(),
            userDetails.getEmail());
    }

    /**
     * Stores the user's login with this service's own identity provider, by e-mail, and the representative of the user with it.
     */
    @Override
    protected void saveLogin(User user, Password password, List<UUID> ownerUuidList, boolean checkPermission) {
        // The login's identifier is the user's e-mail under LOCAL, so a later e-mail change
        // through mergeUser leaves it unchanged.
        Login login = new Login(null, IdentityProviderEnum.LOCAL, user.getEmail());
        representativeDao.save(new Representative(null, ResourceStatusEnum.ACTIVE, null, login, user));
    }

    /**
     * Stand-in: there is no mail server, so the registration e-mail is only logged.
     */
    @Override
    protected void sendRegistrationEmail(User user) {
        logger.info("Registration e-mail to {}: {}, welcome to Security.", user.getEmail(), user.getFullName());
    }
}
