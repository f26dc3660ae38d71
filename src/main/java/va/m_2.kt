/*
 * Thin statics over android.util.Log; D returns the tag unchanged, so both log methods write under
 * exactly the tag passed in.
 */
package va

import android.util.Log

/**
 * Log helpers of the datatransport runtime under their short names.
 */
object m_2 {
    /** The log tag for [tag]. */
    @JvmStatic
    fun D(tag: String): String = tag

    /** Logs [message] with [e] as an error. */
    @JvmStatic
    fun x(tag: String, message: String, e: Throwable) {
        Log.e(D(tag), message, e)
    }

    /** Logs [value] formatted with [format] at debug level. */
    @JvmStatic
    fun v(value: Any?, tag: String, format: String) {
        // String.format uses the default locale, e.g. v(3, "T", "n=%d") logs "n=3" under T.
        Log.d(D(tag), String.format(format, value))
    }
}
