/*
 * Implements the custom role queries with the JPA Criteria API and a named query. The list method
 * gathers optional predicates for name, description, owner assignment and ignored names, joins
 * them with AND, and hands the query to CriteriaQueryUtils for paging and sorting.
 */
package nc.core.user.impl.dao.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.ListJoin;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.criteria.Subquery;

import nc.core.baseDb.utils.CriteriaQueryUtils;
import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.systemutil.enums.SortingOrderEnum;
import nc.core.user.impl.dao.RoleDaoCustom;
import nc.core.user.impl.entity.Actor;
import nc.core.user.impl.entity.Actor_;
import nc.core.user.impl.entity.Role;
import nc.core.user.impl.entity.Role_;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Repository;

@Repository("RoleDao")
public class RoleDaoImpl implements RoleDaoCustom {

  @PersistenceContext private EntityManager entityManager;

  @Override
  public PagedListWithDetails<Role> list(
      String name,
      String description,
      UUID ownerUuid,
      Integer page,
      Integer pageSize,
      String orderBy,
      SortingOrderEnum sortingOrderEnum,
      boolean assignedToSpecifiedActor,
      List<String> roleIgnoreList) {

    CriteriaBuilder builder = entityManager.getCriteriaBuilder();

    CriteriaQuery<Role> criteriaQuery = builder.createQuery(Role.class);
    Root<Role> root = criteriaQuery.from(Role.class);

    List<Predicate> criteriaList = new ArrayList<>();

    // Name and description match case-insensitively anywhere in the text: a name of "Adm" becomes
    // the pattern "%adm%", which is compared against the lowercased column. Null or empty input
    // adds no predicate.
    if ((name != null) && StringUtils.isNotEmpty(name)) {
      criteriaList.add(
          builder.like(builder.lower(root.get(Role_.name)), "%" + name.toLowerCase() + "%"));
    }

    if ((description != null) && StringUtils.isNotEmpty(description)) {
      criteriaList.add(
          builder.like(
              builder.lower(root.get(Role_.description)), "%" + description.toLowerCase() + "%"));
    }

    // The subquery selects every role that has the given owner among its owners, and the outer
    // role's uuid is tested against it with IN or NOT IN. When ownerUuid is null, the
    // assignedToSpecifiedActor flag has no effect.
    if (ownerUuid != null) {
      Subquery<Role> subQuery = criteriaQuery.subquery(Role.class);
      Root<Role> fromRole = subQuery.from(Role.class);
      subQuery.select(fromRole);
      ListJoin<Role, Actor> join = fromRole.join(Role_.owners);
      subQuery.where(builder.equal(join.get(Actor_.uuid), ownerUuid));

      if (assignedToSpecifiedActor) {
        criteriaList.add(root.get(Role_.uuid).in(subQuery));
      } else {
        criteriaList.add(root.get(Role_.uuid).in(subQuery).not());
      }
    }

    // Each ignored name adds its own not-equal predicate, so ignoring two names excludes both,
    // while a null or empty list excludes nothing.
    if (roleIgnoreList != null) {
      for (String roleName : roleIgnoreList) {
        criteriaList.add(builder.notEqual(root.get(Role_.name), roleName));
      }
    }

    // When no predicates were collected, and() over an empty array yields a conjunction that
    // matches all roles.
    criteriaQuery.where(builder.and(criteriaList.toArray(new Predicate[0])));
    return CriteriaQueryUtils.getResultList(
        pageSize,
        page,
        sortingOrderEnum,
        orderBy,
        criteriaQuery,
        builder,
        entityManager,
        root,
        false);
  }

  /**
   * Runs the named query listRolesByActor, binding the given UUID to its actorUuid parameter.
   */
  @Override
  public List<Role> listRolesByActor(UUID actorUuid) {
    return entityManager
        .createNamedQuery("listRolesByActor", Role.class)
        .setParameter("actorUuid", actorUuid)
        .getResultList();
  }
}
