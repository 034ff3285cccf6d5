/*
 * Repository for Login entities, with BaseLoginDao's operations bound to that type.
 */
package nc.security.dao;

import nc.core.user.impl.dao.BaseLoginDao;
import nc.security.entity.Login;

public interface LoginDao extends BaseLoginDao<Login> {}
