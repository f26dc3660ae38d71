package js

import android.util.Log
import com.dradanor.orunningplus.utils.LogTags

/**
 * The watch SDK's tagged logger: [e] sets the tag of the next line; the static calls write that
 * line, their arguments joined by spaces: [a] verbose, [c] debug, [i] info, [j] warning and
 * [h] error.
 */
open class a_2 {

    fun e(tag: String): a_2 {
        logTag = tag
        return this
    }

    companion object {
        @Volatile
        private var logTag: String = LogTags.TAG

        private fun print(priority: Int, args: Array<out Any?>) {
            val tag = logTag
            logTag = LogTags.TAG
            Log.println(priority, tag, args.joinToString(" "))
        }

        @JvmStatic
        fun a(vararg args: Any?) = print(Log.VERBOSE, args)

        @JvmStatic
        fun c(vararg args: Any?) = print(Log.DEBUG, args)

        @JvmStatic
        fun i(vararg args: Any?) = print(Log.INFO, args)

        @JvmStatic
        fun j(vararg args: Any?) = print(Log.WARN, args)

        @JvmStatic
        fun h(vararg args: Any?) = print(Log.ERROR, args)
    }
}
