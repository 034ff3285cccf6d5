/*
 * Access levels a permission grants; EDIT also satisfies a VIEW check.
 */
package nc.core.systemutil.enums;

public enum AccessRightEnum {
    VIEW, EDIT
}
