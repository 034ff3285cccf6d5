/*
 * Rejects user details that cannot be stored: the full name and e-mail must contain non-whitespace
 * text and a locale must be set. New and edited users go through the same check, and the password
 * is not inspected. A failure throws a GeneralException with USER_NotValid.
 */
package nc.security.services;

import nc.core.user.impl.services.BaseUserValidationService;
import nc.core.user.util.domain.user.Password;
import nc.core.user.util.domain.user.UserDetails;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class UserValidationServiceImpl implements BaseUserValidationService<UserDetails> {

    @Override
    public void throwIfNewNotValid(UserDetails userDetails, Password password) {
        throwIfNotStorable(userDetails);
    }

    @Override
    public void throwIfEditingNotValid(UserDetails existingUserDetails, Password password) {
        throwIfNotStorable(existingUserDetails);
    }

    private void throwIfNotStorable(UserDetails userDetails) {
        // StringUtils.isBlank is true for null, "" and whitespace, so an e-mail of "   " fails
        // just like a missing one.
        if (StringUtils.isBlank(userDetails.getFullName()) || StringUtils.isBlank(userDetails.getEmail()) || userDetails.getLocale() == null) {
            throw new GeneralException(MessageCodes.USER_NotValid, "A user needs a full name, an e-mail and a locale");
        }
    }
}
