/*
 * Generic UUID-keyed repository base for user-group subtypes, excluded from bean creation by
 * @NoRepositoryBean, that adds a derived lookup by the group's unique name.
 */
package nc.core.user.impl.dao;

import java.util.UUID;

import nc.core.user.impl.entity.BaseUserGroup;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BaseUserGroupDao<TUserGroup extends BaseUserGroup> extends JpaRepository<TUserGroup, UUID> {

  TUserGroup findByName(String name);

}
