/*
 * Concrete JPA entity for BaseLogin; both constructors only forward to the base class, the
 * protected one for JPA loading.
 */
package nc.security.entity;

import javax.persistence.Entity;

import nc.core.user.impl.entity.BaseLogin;
import nc.core.util.enums.IdentityProviderEnum;

@Entity
public class Login extends BaseLogin {

  public Login(Integer id, IdentityProviderEnum identityProvider, String userIdentifierInProvider) {
    super(id, identityProvider, userIdentifierInProvider);
  }

  protected Login() {
    super();
  }
}
