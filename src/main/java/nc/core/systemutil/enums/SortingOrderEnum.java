/*
 * Sort direction for paged queries; null or ASC sorts ascending.
 */
package nc.core.systemutil.enums;

public enum SortingOrderEnum {
    ASC, DESC
}
