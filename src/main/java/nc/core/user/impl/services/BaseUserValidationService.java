/*
 * Validation contract that reports invalid user details and password by throwing, once for
 * creation and once for editing.
 */
package nc.core.user.impl.services;

import nc.core.user.util.domain.user.Password;
import nc.core.user.util.domain.user.UserDetails;

public interface BaseUserValidationService<TUserDetails extends UserDetails> {

    void throwIfNewNotValid(TUserDetails userDetails, Password password);

    void throwIfEditingNotValid(TUserDetails existingUserDetails, Password password);
}
