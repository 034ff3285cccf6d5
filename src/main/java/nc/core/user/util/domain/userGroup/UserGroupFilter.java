/*
 * Holds no criteria; it carries no fields or methods.
 */
package nc.core.user.util.domain.userGroup;

public class UserGroupFilter {
}
