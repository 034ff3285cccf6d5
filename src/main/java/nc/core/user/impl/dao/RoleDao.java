/*
 * Role repository that combines Spring Data derived queries, such as lookup by name, with
 * RoleDaoCustom's hand-written ones.
 */
package nc.core.user.impl.dao;

import java.util.UUID;

import nc.core.user.impl.entity.Role;

import org.springframework.data.jpa.repository.JpaRepository;

public interface RoleDao extends JpaRepository<Role, UUID>, RoleDaoCustom {

  Role findByName(String roleName);

}
