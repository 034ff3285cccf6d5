/*
 * Repository for Representative; SecurityUserServiceImpl saves through it and
 * RepresentativeServiceImpl looks up by UUID.
 */
package nc.security.dao;

import nc.core.user.impl.dao.BaseRepresentativeDao;
import nc.security.entity.Login;
import nc.security.entity.Representative;

public interface RepresentativeDao extends BaseRepresentativeDao<Representative, Login> {}
