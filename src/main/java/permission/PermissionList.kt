/*
 * Both fields hold the same read-only List object. A caller that needs extra permissions must
 * build a new list and not change this one.
 */
package permission

import android.Manifest

/**
 * The permissions every permission check starts from: those the watch needs for calls (phone
 * state, call log, contacts). The callers add the version-dependent ones (foreground service,
 * answering calls, Bluetooth, notifications).
 */
object PermissionList {
    @JvmField
    val basePermissions: List<String> = listOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.READ_CONTACTS
    )

    /** The same list under the name the today page reads it by. */
    @JvmField
    val permissions: List<String> = basePermissions
}
