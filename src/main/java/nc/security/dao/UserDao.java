/*
 * Repository for User; StatusChangerFactoryImpl loads and saves users through it.
 */
package nc.security.dao;

import nc.core.user.impl.dao.BaseUserDao;
import nc.security.entity.User;

public interface UserDao extends BaseUserDao<User> {}
