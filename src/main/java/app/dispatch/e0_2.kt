/*
 * A singleton whose static a takes an intent and returns without using it.
 */
package app.dispatch

import android.content.Intent

/**
 * Messaging's wake-lock release for a handled intent under its short name; no wake lock is held
 * here, so there is nothing to release.
 */
object e0_2 {
    @JvmStatic
    fun a(intent: Intent) {
    }
}
