/*
 * Generic repository base for BaseLogin subtypes, kept out of bean creation by @NoRepositoryBean,
 * that adds a derived lookup by identity provider plus the user's identifier in that provider.
 */
package nc.core.user.impl.dao;

import nc.core.user.impl.entity.BaseLogin;
import nc.core.util.enums.IdentityProviderEnum;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BaseLoginDao<TLogin extends BaseLogin> extends JpaRepository<TLogin, Integer> {
  TLogin findByIdentityProviderAndUserIdentifierInProvider(
      IdentityProviderEnum identityProvider, String userIdentifierInProvider);
}
