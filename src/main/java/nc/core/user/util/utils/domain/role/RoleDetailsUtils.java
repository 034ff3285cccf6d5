/*
 * A class with no fields or methods, in the role package.
 */
package nc.core.user.util.utils.domain.role;

public class RoleDetailsUtils {
}
