package permission

/**
 * The denied-permission callback (see callback.PermissionDeniedCallback) for the scan screen.
 */
typealias PermissionDeniedCallback = callback.PermissionDeniedCallback
