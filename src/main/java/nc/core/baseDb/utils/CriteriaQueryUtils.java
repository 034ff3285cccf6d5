package nc.core.baseDb.utils;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.systemutil.enums.SortingOrderEnum;

public class CriteriaQueryUtils {

    /**
     * Runs the query ordered by {@code orderBy} and paged ({@code page} counts from 0), and counts all that it matches.
     */
    public static <T> PagedListWithDetails<T> getResultList(Integer pageSize, Integer page, SortingOrderEnum sortingOrderEnum,
        String orderBy, CriteriaQuery<T> criteriaQuery, CriteriaBuilder builder, EntityManager entityManager, Root<T> root,
        boolean distinct) {
        if (orderBy != null) {
            criteriaQuery.orderBy(SortingOrderEnum.DESC.equals(sortingOrderEnum) ? builder.desc(root.get(orderBy)) : builder.asc(root.get(orderBy)));
        }
        TypedQuery<T> query = entityManager.createQuery(criteriaQuery.distinct(distinct));
        if (pageSize != null) {
            query.setFirstResult((page != null ? page : 0) * pageSize).setMaxResults(pageSize);
        }
        List<T> list = query.getResultList();

        // the count shares the query's root and restriction (Hibernate renders the root under the alias it already has)
        CriteriaQuery<Long> countQuery = builder.createQuery(Long.class);
        countQuery.getRoots().add(root);
        countQuery.select(distinct ? builder.countDistinct(root) : builder.count(root));
        if (criteriaQuery.getRestriction() != null) {
            countQuery.where(criteriaQuery.getRestriction());
        }
        long totalElements = entityManager.createQuery(countQuery).getSingleResult();
        return new PagedListWithDetails<>(pageSize != null ? pageSize : list.size(), totalElements, list);
    }
}
