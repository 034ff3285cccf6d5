/*
 * One page of representative details; the constructor hands page size, total match count and the
 * page's items to PagedListWithDetails.
 */
package nc.core.user.util.domain.representative;

import java.util.List;

import nc.core.systemutil.base.page.PagedListWithDetails;

public class RepresentativeList extends PagedListWithDetails<BaseRepresentativeDetails> {

  public RepresentativeList(int pageSize, long totalElements, List<BaseRepresentativeDetails> representativeDetailsList) {
    super(pageSize, totalElements, representativeDetailsList);
  }
}
