/*
 * Every public call ends in write, which prints through Log.println only when enabled,
 * LogTags.LOG_ENABLED and LogTags.MIN_LEVEL all allow the line's level. A tag set by tag() is
 * shared by all threads and lasts for exactly one write, so it must be set immediately before the
 * call it is meant for. The tagged calls bypass write and its checks.
 */
package logging

import android.util.Log
import com.dradanor.orunningplus.utils.LogTags

/**
 * Static logging calls on the app's tag. Every call joins its arguments into one line; the name
 * picks the level (warn/error names log as warnings and errors, the rest as debug).
 */
object Logger {

    const val TAG = LogTags.TAG

    /** Switches the calls of this logger on and off. */
    @JvmField
    var enabled = true

    /**
     * Nulls appear as "null", e.g. ("rssi", -60, null) gives "rssi -60 null"; an empty call gives
     * an empty line.
     */
    private fun line(args: Array<out Any?>): String = args.joinToString(" ")

    /** Tag of the next line only; the app's tag otherwise. */
    @Volatile
    private var nextTag: String? = null

    /** Writes the next line under name. */
    @JvmStatic
    fun tag(name: String): Logger {
        // Returns this for chaining, e.g. Logger.tag("BLE").d("up").
        nextTag = name
        return this
    }

    private fun write(level: Int, args: Array<out Any?>) {
        // The tag is taken and cleared before the checks, so a suppressed line still uses up a
        // pending tag.
        val tag = nextTag ?: TAG
        nextTag = null
        // Log priorities rise from VERBOSE (2) to ASSERT (7); e.g. a MIN_LEVEL of Log.INFO (4)
        // drops debug (3) but keeps warnings (5).
        if (enabled && LogTags.LOG_ENABLED && level >= LogTags.MIN_LEVEL) Log.println(level, tag, line(args))
    }

    @JvmStatic fun d(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun i(vararg args: Any?) = write(Log.INFO, args)
    @JvmStatic fun e(vararg args: Any?) = write(Log.ERROR, args)
    @JvmStatic fun w(vararg args: Any?) = write(Log.WARN, args)
    @JvmStatic fun error(vararg args: Any?) = write(Log.ERROR, args)
    @JvmStatic fun logDebug(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun logd(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun logData(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun logValue(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun logEntries(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun logEvent(vararg args: Any?) = write(Log.INFO, args)
    /**
     * The fixed word leads the line, e.g. logProgress(40, "%") writes "progress 40 %".
     */
    @JvmStatic fun logProgress(vararg args: Any?) = write(Log.INFO, arrayOf("progress", *args))
    @JvmStatic fun logConnection(vararg args: Any?) = write(Log.INFO, arrayOf("connection", *args))
    @JvmStatic fun print(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun logException(vararg args: Any?) = write(Log.ERROR, args)

    /** Logs at the given android.util.Log priority. */
    @JvmStatic fun logAtPriority(priority: Int, vararg args: Any?) = write(priority, args)
    @JvmStatic fun debug(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun logD(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun log(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun info(vararg args: Any?) = write(Log.INFO, args)
    @JvmStatic fun report(vararg args: Any?) = write(Log.INFO, args)
    @JvmStatic fun flush(vararg args: Any?) = write(Log.DEBUG, args)

    /** The first argument is the tag; the rest form the message. */
    @JvmStatic
    fun logWithTag(tag: String, vararg args: Any?) {
        // Ignores enabled, MIN_LEVEL and any pending tag(), which stays set for the next write.
        if (LogTags.LOG_ENABLED) Log.d(tag, line(args))
    }

    @JvmStatic
    fun debugWithTag(tag: String, vararg args: Any?) = logWithTag(tag, *args)

    /** Logs the message under tag. */
    @JvmStatic
    fun logDebugTagged(message: Any?, tag: String) = logWithTag(tag, message)

    // Steps of a task's life
    @JvmStatic fun logStart(vararg args: Any?) = write(Log.DEBUG, arrayOf("start", *args))
    @JvmStatic fun logRunning(vararg args: Any?) = write(Log.DEBUG, arrayOf("running", *args))
    @JvmStatic fun logFinished(vararg args: Any?) = write(Log.DEBUG, arrayOf("finished", *args))
    @JvmStatic fun beginSession(vararg args: Any?) = write(Log.DEBUG, arrayOf("session begin", *args))
    @JvmStatic fun endSession(vararg args: Any?) = write(Log.DEBUG, arrayOf("session end", *args))
    /**
     * Abnormal endings and mismatches log as warnings; the normal steps above log at debug level.
     */
    @JvmStatic fun logTerminated(vararg args: Any?) = write(Log.WARN, arrayOf("terminated", *args))
    @JvmStatic fun logInterrupted(vararg args: Any?) = write(Log.WARN, arrayOf("interrupted", *args))
    @JvmStatic fun logMismatch(vararg args: Any?) = write(Log.WARN, arrayOf("mismatch", *args))

    @JvmStatic fun warn(vararg args: Any?) = write(Log.WARN, args)
    @JvmStatic fun logWarning(vararg args: Any?) = write(Log.WARN, args)
    @JvmStatic fun logE(vararg args: Any?) = write(Log.ERROR, args)
    @JvmStatic fun logError(vararg args: Any?) = write(Log.ERROR, args)
}
