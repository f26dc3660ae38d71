/*
 * Android log calls on the shared app tag; every one of them does nothing when LogTags.LOG_ENABLED
 * is false.
 */
package com.dradanor.orunningplus.utils

import android.util.Log

/**
 * Short log calls on the app's tag; e can name another tag.
 */
object LogTag {

    const val TAG = LogTags.TAG

    @JvmStatic
    fun d(message: Any?) {
        if (LogTags.LOG_ENABLED) Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun i(message: Any?) {
        if (LogTags.LOG_ENABLED) Log.i(TAG, message.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun e(message: Any?, tag: String = TAG) {
        if (!LogTags.LOG_ENABLED) return
        // A Throwable is logged with its message and stack trace. Anything else is logged as its
        // text, so a null message prints "null".
        if (message is Throwable) Log.e(tag, message.message, message) else Log.e(tag, message.toString())
    }
}
