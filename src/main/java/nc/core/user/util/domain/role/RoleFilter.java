/*
 * Mutable criteria and paging settings for listing roles, filled through setters; every field
 * starts null, meaning unset.
 */
package nc.core.user.util.domain.role;

import java.util.List;
import java.util.UUID;

import nc.core.systemutil.enums.SortingOrderEnum;

public class RoleFilter {

  private String name;
  private String description;
  private UUID ownerUuid;
  /**
   * Boxed, so it stays null until set, apart from true and false.
   */
  private Boolean assignedToSpecifiedActor;
  private List<String> roleIgnoreList;
  /**
   * If passed to CriteriaQueryUtils.getResultList, page counts from 0 and a null page reads as 0:
   * page 2 with pageSize 20 skips 40 rows.
   */
  private Integer page;
  /**
   * There a null pageSize turns paging off and returns every match.
   */
  private Integer pageSize;
  /**
   * orderBy names an entity property, and any sortingOrder other than DESC sorts ascending there.
   */
  private String orderBy;
  private SortingOrderEnum sortingOrder;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public UUID getOwnerUuid() {
    return ownerUuid;
  }

  public void setOwnerUuid(UUID ownerUuid) {
    this.ownerUuid = ownerUuid;
  }

  public Boolean isAssignedToSpecifiedActor() {
    return assignedToSpecifiedActor;
  }

  public void setAssignedToSpecifiedActor(Boolean assignedToSpecifiedActor) {
    this.assignedToSpecifiedActor = assignedToSpecifiedActor;
  }

  public List<String> getRoleIgnoreList() {
    return roleIgnoreList;
  }

  public void setRoleIgnoreList(List<String> roleIgnoreList) {
    this.roleIgnoreList = roleIgnoreList;
  }

  public Integer getPage() {
    return page;
  }

  public void setPage(Integer page) {
    this.page = page;
  }

  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public String getOrderBy() {
    return orderBy;
  }

  public void setOrderBy(String orderBy) {
    this.orderBy = orderBy;
  }

  public SortingOrderEnum getSortingOrder() {
    return sortingOrder;
  }

  public void setSortingOrder(SortingOrderEnum sortingOrder) {
    this.sortingOrder = sortingOrder;
  }
}
