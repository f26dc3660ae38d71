package permission

/**
 * The base permission list under the name the circle today page uses.
 */
typealias PermissionGroups = PermissionList
