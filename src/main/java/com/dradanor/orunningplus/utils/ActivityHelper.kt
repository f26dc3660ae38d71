/*
 * Keeps one nullable instance in a volatile field, so an assignment made on one thread is seen by
 * readers on other threads.
 */
package com.dradanor.orunningplus.utils

import android.content.Context

/**
 * Process-wide helper that the ECG measuring screen creates once, when it is first closed, and
 * keeps in [instance].
 */
class ActivityHelper(context: Context) {
    companion object {
        @Volatile
        var instance: ActivityHelper? = null
    }
}
