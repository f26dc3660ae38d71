/*
 * getCurrentDay calls app.melritec.ops.AppUtils, not this package's AppUtils, with a new Date each
 * time.
 */
package common

import app.melritec.ops.AppUtils
import java.util.Date
import logging.logDebug

/**
 * Date and log helpers for the cycle onboarding pages.
 */
object AppCommon {
    /**
     * Today's day of the month.
     */
    @JvmStatic
    fun getCurrentDay(): Int = AppUtils.getDayOfMonth(Date())

    /**
     * Label and value, with no separator.
     */
    @JvmStatic
    fun logWithValue(label: String, value: Any?) = logDebug(label + value)
}
