/*
 * REQUIRED_PERMISSIONS is the same list object as PermissionList.basePermissions, not a copy, so
 * the two always hold the same entries.
 */
package permissions

import permission.PermissionList

/**
 * The base permission list (see PermissionList) under the name the settings tab uses.
 */
object PermissionConstants {
    @JvmField
    val REQUIRED_PERMISSIONS: List<String> = PermissionList.basePermissions
}
