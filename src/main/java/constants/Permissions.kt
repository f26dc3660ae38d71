package constants

import permission.PermissionList

/**
 * The base permission list (see PermissionList) under the name the sport page uses.
 */
val PERMISSIONS: List<String>
    get() = PermissionList.basePermissions
