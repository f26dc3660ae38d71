package com.dradanor.orunningplus.utils

/**
 * Per-device values kept in the settings store, value first as PreferenceStore.put takes them.
 */
object DeviceStore {
    @JvmStatic
    fun save(value: String, key: String) {
        PreferenceStore.put(value, key)
    }
}
