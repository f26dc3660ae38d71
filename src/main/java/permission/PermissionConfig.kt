package permission

/**
 * The base permission list under the name the customised today page uses.
 */
typealias PermissionConfig = PermissionList
