/*
 * A class with no fields or methods, in the user-group package.
 */
package nc.core.user.util.utils.domain.userGroup;

public class UserGroupDetailsUtils {
}
