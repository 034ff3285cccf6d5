/*
 * Generic UUID-keyed repository base for representative subtypes, excluded from bean creation by
 * @NoRepositoryBean. Its derived query returns all representatives linked to a given login as a
 * list, since one login can represent several users.
 */
package nc.core.user.impl.dao;

import java.util.List;
import java.util.UUID;

import nc.core.user.impl.entity.BaseLogin;
import nc.core.user.impl.entity.BaseRepresentative;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BaseRepresentativeDao<TRepresentative extends BaseRepresentative, TLogin extends BaseLogin>
    extends JpaRepository<TRepresentative, UUID> {
  List<TRepresentative> findByLogin(TLogin login);
}
