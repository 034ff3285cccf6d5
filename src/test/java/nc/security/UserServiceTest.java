/*
 * Exercises the user service directly, without HTTP and without a test transaction, so each save
 * commits and its rows stay in the database. Random emails, identifiers and names therefore keep
 * runs from clashing with rows already there. The tests cover saving new and existing users, the
 * console messages and LOCAL login a new user can bring, status changes, the DAO finders, and the
 * validation and permission errors. Those errors arrive as GeneralException itself, not wrapped as
 * they are through MockMvc.
 */
package nc.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import nc.core.systemutil.enums.LocaleEnum;
import nc.core.user.impl.services.UserService;
import nc.core.user.util.domain.user.Password;
import nc.core.user.util.domain.user.UserDetails;
import nc.core.util.enums.IdentityProviderEnum;
import nc.core.util.enums.MessageCodes;
import nc.core.util.enums.ResourceStatusEnum;
import nc.core.util.exceptions.GeneralException;
import nc.security.dao.LoginDao;
import nc.security.dao.RepresentativeDao;
import nc.security.dao.UserDao;
import nc.security.dao.UserGroupDao;
import nc.security.entity.Login;
import nc.security.entity.Representative;
import nc.security.entity.User;
import nc.security.entity.UserGroup;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.function.Executable;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/** Calls the user service as a program would, each call in its own transaction. */
@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class UserServiceTest {

    @Autowired private UserService<User, UserDetails> userService;
    @Autowired private UserDao userDao;
    @Autowired private UserGroupDao userGroupDao;
    @Autowired private LoginDao loginDao;
    @Autowired private RepresentativeDao representativeDao;

    private static UserDetails details(UUID uuid, String fullName, String email, LocaleEnum locale) {
        return new UserDetails(uuid, null, null, null, null, fullName, email, locale);
    }

    private UserDetails saveNew(String email) {
        // Creates a user with no acting user, no owners and every flag false, the plainest case
        // the other tests start from.
        return userService.save(details(null, "Ann", email, LocaleEnum.EN), new Password(), null, List.of(), false, false, false);
    }

    private void assertError(MessageCodes messageCode, Executable call) {
        assertTrue(assertThrows(GeneralException.class, call).getMessage().startsWith(messageCode.name()));
    }

    @Test
    void savesNewUserWithEmailAndLogin(CapturedOutput output) {
        // Random address, because the LOCAL login is looked up by provider and this identifier,
        // and committed rows from earlier runs remain.
        String email = UUID.randomUUID() + "@example.org";
        // With the last two flags set, the save also prints the creation and registration messages
        // and creates a LOCAL login keyed by the email. The lines below follow that login to its
        // representative.
        UserDetails saved = userService.save(details(null, "Ann Lee", email, LocaleEnum.EN), new Password(), null, List.of(), false, true, true);

        assertEquals("Ann Lee", userDao.findById(saved.getUuid()).orElseThrow().getFullName());
        assertTrue(output.getOut().contains("User created: Ann Lee"));
        assertTrue(output.getOut().contains("Registration e-mail to " + email));
        Login login = loginDao.findByIdentityProviderAndUserIdentifierInProvider(IdentityProviderEnum.LOCAL, email);
        assertEquals(saved.getUuid(), representativeDao.findByLogin(login).get(0).getRepresentedUser().getUuid());
    }

    @Test
    void savesExistingUserWithItsOwnEditPermission() {
        UUID uuid = saveNew(UUID.randomUUID() + "@example.org").getUuid();

        // The user acts for itself, as both the acting user and the only owner, and its own EDIT
        // permission from creation lets the update through.
        UserDetails saved = userService.save(details(uuid, "Ann Smith", "ann@example.org", LocaleEnum.EN), new Password(), uuid,
            List.of(uuid), true, false, false);
        assertEquals("Ann Smith", saved.getFullName());
        assertEquals("ann@example.org", userDao.findById(uuid).orElseThrow().getEmail());
    }

    @Test
    void changesUserStatus() {
        UUID uuid = saveNew(UUID.randomUUID() + "@example.org").getUuid();

        // The third argument is the acting user; here the user changes its own status.
        userService.changeUserStatus(uuid, ResourceStatusEnum.BLOCKED, uuid);
        assertEquals(ResourceStatusEnum.BLOCKED, userDao.findById(uuid).orElseThrow().getResourceStatusEnum());
    }

    @Test
    void findsByLoginAndByName() {
        User user = userDao.save(new User(null, null, ResourceStatusEnum.ACTIVE, new ArrayList<>(), LocaleEnum.EN, "Bo", "bo@example.org"));
        String identifier = UUID.randomUUID().toString();
        Representative representative =
            representativeDao.save(new Representative(null, ResourceStatusEnum.ACTIVE, null, new Login(null, IdentityProviderEnum.LOCAL, identifier), user));
        String name = UUID.randomUUID().toString();
        UserGroup group = userGroupDao.save(new UserGroup(null, null, name, null, null, null, null));

        Login login = loginDao.findByIdentityProviderAndUserIdentifierInProvider(IdentityProviderEnum.LOCAL, identifier);
        assertEquals(representative.getLogin().getId(), login.getId());
        assertEquals(representative.getUuid(), representativeDao.findByLogin(login).get(0).getUuid());
        assertEquals(group.getUuid(), userGroupDao.findByName(name).getUuid());
    }

    @Test
    void refusesWhatTheUserJobsRestOn() {
        UUID uuid = saveNew(UUID.randomUUID() + "@example.org").getUuid();
        UUID other = UUID.randomUUID();

        // A blank email fails validation.
        assertError(MessageCodes.USER_NotValid, () -> saveNew(" "));
        // A null locale fails validation even for an existing user acting for itself.
        assertError(MessageCodes.USER_NotValid,
            () -> userService.save(details(uuid, "Ann", "ann@example.org", null), new Password(), uuid, List.of(uuid), true, false, false));
        // A stranger acting for itself holds no permission on this user.
        assertError(MessageCodes.PERMISSION_Denied,
            () -> userService.save(details(uuid, "Ann", "ann@example.org", LocaleEnum.EN), new Password(), other, List.of(other), true, false, false));

        userService.changeUserStatus(uuid, ResourceStatusEnum.DELETED, uuid);
        // Once DELETED, a user cannot be set back to ACTIVE.
        assertError(MessageCodes.USER_Deleted, () -> userService.changeUserStatus(uuid, ResourceStatusEnum.ACTIVE, uuid));
    }
}
