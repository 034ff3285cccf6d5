/*
 * Declares the role queries that RoleDaoImpl writes by hand instead of deriving them from method
 * names. One is a filtered, paged and sorted role list, and the other lists the roles held by one
 * actor.
 */
package nc.core.user.impl.dao;

import java.util.List;
import java.util.UUID;

import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.systemutil.enums.SortingOrderEnum;
import nc.core.user.impl.entity.Role;

public interface RoleDaoCustom {

  PagedListWithDetails<Role> list(
      String name,
      String description,
      UUID ownerUuid,
      Integer page,
      Integer pageSize,
      String orderBy,
      SortingOrderEnum sortingOrderEnum,
      boolean assignedToSpecifiedActor,
      List<String> roleIgnoreList);

  List<Role> listRolesByActor(UUID actorUuid);

}
