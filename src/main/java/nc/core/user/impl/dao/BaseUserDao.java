/*
 * Generic UUID-keyed repository base for BaseUser subtypes, excluded from bean creation by
 * @NoRepositoryBean, adding no queries of its own.
 */
package nc.core.user.impl.dao;

import java.util.UUID;

import nc.core.user.impl.entity.BaseUser;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BaseUserDao<TUser extends BaseUser> extends JpaRepository<TUser, UUID> {}
