/*
 * Acts as a no-argument function that opens the private "app_settings" preferences from the
 * application context each time it is called.
 */
package com.dradanor.orunningplus.utils

import android.content.Context
import android.content.SharedPreferences
import com.dradanor.orunningplus.OSportApplication

/**
 * Opens the app's settings file for PreferenceStore.
 */
class PrefsProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        OSportApplication.appContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    companion object {
        // A single shared instance for Java callers. It keeps no state of its own.
        @JvmField
        val INSTANCE = PrefsProvider()
    }
}
