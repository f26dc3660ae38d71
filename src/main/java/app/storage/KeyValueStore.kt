/*
 * Reads a boolean flag by key, giving false for keys never written.
 */
package app.storage

import com.dradanor.orunningplus.utils.PreferenceStore

/**
 * Flags in the settings store, false when unset.
 */
object KeyValueStore {
    @JvmStatic
    fun getBoolean(key: String): Boolean = PreferenceStore.getBoolean(key, false)
}
