/*
 * Adds nothing; it exposes PermissionDetailsUtils.newPermissionDetails under this class's name.
 */
package nc.core.baseDb.utils.entity;

import nc.core.util.utils.permission.PermissionDetailsUtils;

public class PermissionUtils extends PermissionDetailsUtils {
}
