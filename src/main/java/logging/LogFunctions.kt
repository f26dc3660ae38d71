/*
 * Calls android.util.Log directly, testing only LogTags.LOG_ENABLED, not Logger.enabled or
 * LogTags.MIN_LEVEL; values become text through toString, so null logs as "null".
 */
package logging

import android.util.Log
import com.dradanor.orunningplus.utils.LogTags

/*
 * Top-level debug and error logging on the app's tag.
 */

fun logDebug(message: Any?) {
    if (LogTags.LOG_ENABLED) Log.d(LogTags.TAG, message.toString())
}

/** Logs this value under tag. */
fun Any?.logDebug(tag: String) {
    if (LogTags.LOG_ENABLED) Log.d(tag, this.toString())
}

fun logD(message: Any?) = logDebug(message)

/** Logs label followed by value. */
fun logValue(label: String, value: Any?) = logDebug(label + value)

/**
 * Without this JVM name, the extension would clash with the top-level logValue(String, Any?),
 * which has the same JVM signature.
 */
@JvmName("logValueOf")
fun String.logValue(value: Any?) = logDebug(this + value)

/**
 * Logs an error: a Throwable with its stack trace, anything else as text; text is added when
 * given.
 */
fun logError(error: Any?, text: String? = null) {
    if (!LogTags.LOG_ENABLED) return
    // The text replaces a Throwable's message; for other values it follows after a space, e.g.
    // (404, "lost") logs "404 lost".
    if (error is Throwable) Log.e(LogTags.TAG, text ?: error.message, error)
    else Log.e(LogTags.TAG, if (text == null) error.toString() else "$error $text")
}
