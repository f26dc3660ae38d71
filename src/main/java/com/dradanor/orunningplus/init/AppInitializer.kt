/*
 * Holds the sync Runnable and a Handler on the main Looper. Both are Java fields, so posts through
 * the handler run on the main thread.
 */
package com.dradanor.orunningplus.init

import android.os.Handler
import android.os.Looper

/**
 * What the foreground tracker (AppStartCallbacks) works with once the app has started: the
 * main-thread handler and the data sync it posts when the app comes back to the foreground.
 */
class AppInitializer(@JvmField val syncRunnable: Runnable) {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
