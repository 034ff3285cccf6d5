package nc.core.systemutil.base.page;

import java.util.List;

/**
 * One page of a list, with the page size and the count of all elements that match.
 */
public class PagedListWithDetails<T> {

  private int pageSize;
  /**
   * Counts every match across all pages, so it can exceed list.size(). For example, 2 matches with
   * pageSize 1 gives a one-element list.
   */
  private long totalElements;
  private List<T> list;

  public PagedListWithDetails(int pageSize, long totalElements, List<T> list) {
    this.pageSize = pageSize;
    this.totalElements = totalElements;
    this.list = list;
  }

  public int getPageSize() {
    return pageSize;
  }

  public long getTotalElements() {
    return totalElements;
  }

  public List<T> getList() {
    return list;
  }
}
