/*
 * Actions a log entry can name: created, blocked, unblocked.
 */
package nc.core.util.enums;

public enum LogActionEnum {
    CREATED, BLOCKED, UNBLOCKED
}
