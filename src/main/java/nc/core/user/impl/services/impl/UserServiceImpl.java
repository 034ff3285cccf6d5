package nc.core.user.impl.services.impl;

import java.util.List;
import java.util.UUID;

import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.baseDb.services.PermissionService;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.systemutil.utils.ParameterUtils;
import nc.core.user.impl.dao.BaseUserDao;
import nc.core.user.impl.entity.BaseUser;
import nc.core.user.impl.services.BaseUserValidationService;
import nc.core.user.impl.services.StatusChangerFactory;
import nc.core.user.impl.services.UserService;
import nc.core.user.util.domain.user.Password;
import nc.core.user.util.domain.user.UserDetails;
import nc.core.util.configs.AuthenticationToken;
import nc.core.util.enums.LogActionEnum;
import nc.core.util.enums.MessageCodes;
import nc.core.util.enums.ObjectTypeEnum;
import nc.core.util.enums.ResourceStatusEnum;
import nc.core.util.exceptions.GeneralException;
import nc.core.util.interfaces.StatusChanger;
import nc.core.util.utils.permission.PermissionDetailsUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Abstract base for user services. Subclasses supply the entity and details mapping, the login
 * step and the registration email through the abstract methods.
 */
@TransactionalForThrowable
public abstract class UserServiceImpl<TUser extends BaseUser, TUserDetails extends UserDetails> implements UserService<TUser, TUserDetails> {

	private static Logger logger = LoggerFactory.getLogger(UserServiceImpl.class);

	@Autowired
	private StatusChangerFactory statusChangerFactory;
	@Autowired
	private BaseUserValidationService baseUserValidationService;
	@Autowired
	private PermissionService permissionService;
	@Autowired
	private AuthenticationToken authenticationToken;
	@Autowired
	private BaseUserDao<TUser> baseUserDao;


	/**
	 * The token is not set here and comes only from field injection.
	 */
	public UserServiceImpl(StatusChangerFactory statusChangerFactory, BaseUserValidationService baseUserValidationService, PermissionService permissionService, BaseUserDao baseUserDao) {
		this.statusChangerFactory = statusChangerFactory;
		this.baseUserValidationService = baseUserValidationService;
		this.permissionService = permissionService;
		this.baseUserDao = baseUserDao;
	}

	protected UserServiceImpl() {
	}

	/**
	 * Always throws GEN_Unimplemented with the concrete class name, so a subclass must override it
	 * to support password changes.
	 */
	@Override
	public void changePassword(Password password, UUID userUuid, List<UUID> ownerUuidList) {
		throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
	}

	@Override
	public BaseUser get(UUID userUuid) {
		throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
	}

	@Override
	public BaseUser getActiveUser(UUID userUuid) {
		throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
	}

	@Override
    public void changeUserStatus(UUID userWhoseStatusIsChangedUuid, ResourceStatusEnum resourceStatusEnum, UUID userWhoChangesStatusUuid) {
		// The factory picks the changer from the target user, the new status and the acting user.
		// change() does the actual work.
		StatusChanger statusChanger = statusChangerFactory.getStatusChanger(userWhoseStatusIsChangedUuid, resourceStatusEnum, userWhoChangesStatusUuid);
		statusChanger.change();
	}

	private void logUserAction(String message, LogActionEnum logActionEnum, UUID userUuid, String name) {
        // The message is a format string whose single %s takes name, so "User created: %s" with
        // "Test User" logs "User created: Test User".
        logger.info(String.format(message, name), ParameterUtils.mapParameters(new Object[]{"action", logActionEnum, "userUuid", userUuid, "objectType", ObjectTypeEnum.USER}));
    }

	/**
	 * A null uuid means the user was created, and oldUser is then null and not read. Otherwise
	 * only moves into or out of BLOCKED are logged, and other status changes log nothing. The
	 * logged actor comes from the token.
	 */
	private void logIfBlockedUnblockedCreated(TUser savedUser, UUID uuid, String name, TUser oldUser) {
		UUID userUuid = authenticationToken.getUserUuid();
		if (uuid == null) {
			logUserAction("User created: %s", LogActionEnum.CREATED, userUuid, name);
		} else {
			ResourceStatusEnum newStatus = savedUser.getResourceStatusEnum();
			ResourceStatusEnum oldStatus = oldUser.getResourceStatusEnum();
			if (!newStatus.equals(oldStatus)) {
				if (ResourceStatusEnum.BLOCKED.equals(newStatus)) {
                    logUserAction("User blocked: %s", LogActionEnum.BLOCKED, userUuid, name);
				} else if (ResourceStatusEnum.BLOCKED.equals(oldStatus)) {
                    logUserAction("User unblocked: %s", LogActionEnum.UNBLOCKED, userUuid, name);
				}
			}
		}
	}

	@Override
	public TUserDetails save(TUserDetails userDetails, Password password, UUID activeUserUuid, List<UUID> ownerUuidList,
							 boolean checkPermission, boolean sendEmail, boolean saveLogin) {
		// A null uuid selects the create path, and any uuid selects the edit path.
		UUID uuid = userDetails.getUuid();
		TUser oldUser = null;
		TUser savedUser;
		if (uuid == null) {
			// Validation runs before anything is saved, so invalid input throws without
			// persisting.
			baseUserValidationService.throwIfNewNotValid(userDetails, password);
			savedUser = saveNewUser(userDetails);
			// The email and login steps happen only on creation. On edit, sendEmail and saveLogin
			// are ignored.
			if (sendEmail) {
				sendRegistrationEmail(savedUser);
			}
			if (saveLogin) {
				saveLogin(savedUser, password, ownerUuidList, checkPermission);
			}
		} else {
			baseUserValidationService.throwIfEditingNotValid(userDetails, password);
			// Fetched before updateUser runs so its status can be compared with the saved one.
			oldUser = baseUserDao.getOne(userDetails.getUuid());
			savedUser = updateUser(userDetails, ownerUuidList, checkPermission);
		}
		logIfBlockedUnblockedCreated(savedUser, uuid, userDetails.getFullName(), oldUser);

		return getUserDetails(savedUser);
	}

	protected TUser updateUser(TUserDetails userDetails, List<UUID> ownerUuidList, boolean checkPermission) {

		TUser savedUser = baseUserDao.getOne(userDetails.getUuid());
		// The check runs on the stored entity before merging, so a refusal throws before save.
		if (checkPermission) {
			permissionService.throwIfNoResourcePermission(savedUser, ownerUuidList, AccessRightEnum.EDIT);
		}
		return baseUserDao.save(mergeUser(userDetails, savedUser));
	}

	protected TUser saveNewUser(TUserDetails userDetails) {

		TUser user = baseUserDao.save(newUser(userDetails));
		// This needs the uuid the save produced, so it must follow the save. The new user's uuid
		// is passed in both positions with EDIT.
		permissionService.save(PermissionDetailsUtils.newPermissionDetails(user.getUuid(), AccessRightEnum.EDIT, user.getUuid()));
		return user;
	}

	protected abstract TUserDetails getUserDetails(TUser savedUser);

	protected abstract TUser mergeUser(TUserDetails userDetails, TUser oldUser);

	protected abstract TUser newUser(TUserDetails userDetails);

	protected abstract void saveLogin(TUser user, Password password, List<UUID> ownerUuidList, boolean checkPermission);

	protected abstract void sendRegistrationEmail(TUser user);
}
