/*
 * A second tagged logger, separate from Logger, whose one tag field is shared by tree, logger,
 * DEFAULT and every thread. A line is written when LogTags.LOG_ENABLED and MIN_LEVEL allow it;
 * Logger.enabled is not consulted.
 */
package logging

import android.util.Log
import com.dradanor.orunningplus.utils.LogTags

/**
 * Tagged logger: tag(name) sets the tag of the next line, as callers reach it through tree,
 * logger or DEFAULT.
 */
object Logs {

    @JvmField val tree: Logs = this
    @JvmField val logger: Logs = this
    @JvmField val DEFAULT: Logs = this

    /** The tag that the next line is written under; back to the app's tag afterwards. */
    @Volatile
    var logTag: String = LogTags.TAG
        private set

    fun tag(name: String): Logs {
        logTag = name
        return this
    }

    private fun print(level: Int, args: Array<out Any?>) {
        val tag = logTag
        // The tag resets even when the line is suppressed, so a tag never outlives one call.
        logTag = LogTags.TAG
        if (LogTags.LOG_ENABLED && level >= LogTags.MIN_LEVEL) Log.println(level, tag, args.joinToString(" "))
    }

    fun logI(vararg args: Any?) = print(Log.INFO, args)

    fun e(vararg args: Any?) = print(Log.ERROR, args)
}
