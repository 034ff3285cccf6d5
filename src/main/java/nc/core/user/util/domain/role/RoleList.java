/*
 * One page of role details, passing page size, total count and items unchanged to
 * PagedListWithDetails.
 */
package nc.core.user.util.domain.role;

import java.util.List;

import nc.core.systemutil.base.page.PagedListWithDetails;

public class RoleList extends PagedListWithDetails<RoleDetails> {

  public RoleList(int pageSize, long totalElements, List<RoleDetails> roleDetailsList) {
    super(pageSize, totalElements, roleDetailsList);
  }
}
