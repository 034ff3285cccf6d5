/*
 * One page of user group details, passing page size, total count and items unchanged to
 * PagedListWithDetails.
 */
package nc.core.user.util.domain.userGroup;

import java.util.List;

import nc.core.systemutil.base.page.PagedListWithDetails;

public class UserGroupList extends PagedListWithDetails<UserGroupDetails> {

  public UserGroupList(int pageSize, long totalElements, List<UserGroupDetails> userGroupDetailsList) {
    super(pageSize, totalElements, userGroupDetailsList);
  }
}
