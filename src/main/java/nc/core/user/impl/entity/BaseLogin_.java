/*
 * JPA static metamodel for BaseLogin that lists the identity provider and the provider-side user
 * identifier as typed attributes for Criteria queries, together with string constants of the same
 * property names.
 */
package nc.core.user.impl.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.baseDb.entity.IdEntity_;
import nc.core.util.enums.IdentityProviderEnum;

@StaticMetamodel(BaseLogin.class)
public abstract class BaseLogin_ extends IdEntity_ {

    public static volatile SingularAttribute<BaseLogin, String> userIdentifierInProvider;

    public static volatile SingularAttribute<BaseLogin, IdentityProviderEnum> identityProvider;

    public static final String USER_IDENTIFIER_IN_PROVIDER = "userIdentifierInProvider";

    public static final String IDENTITY_PROVIDER = "identityProvider";
}
