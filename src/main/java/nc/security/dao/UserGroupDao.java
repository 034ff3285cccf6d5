/*
 * Repository for UserGroup entities, with BaseUserGroupDao's operations bound to that type.
 */
package nc.security.dao;

import nc.core.user.impl.dao.BaseUserGroupDao;
import nc.security.entity.UserGroup;

public interface UserGroupDao extends BaseUserGroupDao<UserGroup> {}
