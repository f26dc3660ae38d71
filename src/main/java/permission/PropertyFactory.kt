/*
 * storagePermission is one shared Array, and arrays are mutable. A caller that changes an element
 * changes it for every later request.
 */
package permission

import android.Manifest

/**
 * The storage permissions a file download asks for again after it was refused.
 */
object PropertyFactory {
    @JvmField
    val storagePermission: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
