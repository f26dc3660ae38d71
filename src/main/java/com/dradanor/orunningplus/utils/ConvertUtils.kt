package com.dradanor.orunningplus.utils

/**
 * Text forms of values for the log.
 */
object ConvertUtils {
    @JvmStatic
    fun toText(value: Any?): String = value.toString()
}
