/*
 * Abstract JPA entity for a login record that ties a user identifier to the identity provider that
 * issued it, with an Integer id from IdEntity. Under TABLE_PER_CLASS inheritance, each concrete
 * subclass gets its own complete table.
 */
package nc.core.user.impl.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import nc.core.baseDb.entity.IdEntity;
import nc.core.util.enums.IdentityProviderEnum;

/**
 * The unique constraint forbids two logins that share both the provider and the provider-side
 * identifier, which lets BaseLoginDao's lookup by that pair return a single login.
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Table(
    uniqueConstraints =
        @UniqueConstraint(
            columnNames = {"identity_provider", "user_identifier_in_provider"}))
public abstract class BaseLogin extends IdEntity {

  private IdentityProviderEnum identityProvider;

  public BaseLogin(
      Integer id,
      IdentityProviderEnum identityProvider,
      String userIdentifierInProvider) {
    super(id);
    this.identityProvider = identityProvider;
    this.userIdentifierInProvider = userIdentifierInProvider;
  }

  protected BaseLogin() {
    super();
  }

  private String userIdentifierInProvider;

  // The provider is stored as the enum constant's name, not its ordinal, so reordering
  // IdentityProviderEnum does not change stored values.
  @Column(name = "identity_provider", nullable = true)
  @Enumerated(value = EnumType.STRING)
  public IdentityProviderEnum getIdentityProvider() {
    return identityProvider;
  }

  public void setIdentityProvider(IdentityProviderEnum identityProviderEnum) {
    this.identityProvider = identityProviderEnum;
  }

  @Column(name = "user_identifier_in_provider", nullable = true)
  public String getUserIdentifierInProvider() {
    return userIdentifierInProvider;
  }

  public void setUserIdentifierInProvider(String userIdentifierInProvider) {
    this.userIdentifierInProvider = userIdentifierInProvider;
  }
}
