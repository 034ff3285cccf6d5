/*
 * Resource status; a deleted user cannot be set back to active.
 */
package nc.core.util.enums;

public enum ResourceStatusEnum {
    ACTIVE, BLOCKED, DELETED
}
