/*
 * Gives the device glue one shared tag and logger, and checks heart-rate support against a
 * comma-separated deny list read from remote config.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.OSportApplication
import logging.Logger

/**
 * Log tag and logger of the device glue, and the heart-rate check by platform code.
 */
object LogHelper {

    const val TAG = LogTags.TAG

    @JvmField
    val shared: Logger = Logger

    /**
     * False for the platform codes in the remote "device_heartrate_no" list (comma separated).
     */
    @JvmStatic
    fun supportsHeartRate(platformCode: String): Boolean {
        val noHeartRate = OSportApplication.remoteConfig.getString("device_heartrate_no")
        // Each entry is trimmed before the exact match, so the list "A1, B2" makes both "A1" and
        // "B2" return false and every other code return true.
        return noHeartRate.split(",").none { it.trim() == platformCode }
    }
}
