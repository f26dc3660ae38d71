/*
 * Keeps the app's log tags and the run-time switches that control logging, with debug and error
 * helpers that write to android.util.Log. debug, logDebug and log all go through d, and error goes
 * through e. A single LOG_ENABLED check in those two methods therefore covers every helper.
 */
package com.dradanor.orunningplus.utils

import android.util.Log

/**
 * The app's log tags and switches (read by AppHelper's printer), and short debug/error calls.
 */
object LogTags {

    const val TAG = "AppLog"

    const val DEFAULT_TAG = TAG

    const val NOTIFY_TAG = "AppNotify"

    const val NULL_CONTENT = "null"

    /**
     * Read on every call here and in LogTag, so setting it false at run time stops their output at
     * once.
     */
    @JvmField
    var LOG_ENABLED = true

    @JvmField
    var CUSTOM_TAG_ENABLED = true

    @JvmField
    var BORDER_ENABLED = false

    /** Lowest android.util.Log level printed. */
    @JvmField
    var MIN_LEVEL = Log.VERBOSE

    /** Set at start for debuggable builds. */
    var isDebug = false

    var isDebugLog = false

    /** The same calls, for callers that go through a logger. */
    @JvmField
    val logger = this

    @JvmStatic
    fun d(message: Any?) {
        // toString on a null message gives "null", so nothing here throws on null.
        if (LOG_ENABLED) Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun debug(message: Any?) = d(message)

    @JvmStatic
    fun logDebug(message: Any?) = d(message)

    @JvmStatic
    fun log(message: Any?) = d(message)

    @JvmStatic
    fun e(message: Any?) {
        if (!LOG_ENABLED) return
        // The same split as LogTag.e: a Throwable keeps its stack trace, and any other value is
        // logged as text.
        if (message is Throwable) Log.e(TAG, message.message, message) else Log.e(TAG, message.toString())
    }

    /** Logs label followed by value as an error. */
    @JvmStatic
    fun error(label: String, value: Any?) = e(label + value)
}
