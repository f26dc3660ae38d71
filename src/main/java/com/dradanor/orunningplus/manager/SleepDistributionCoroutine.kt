/*
 * Suspending handler that turns one sleep distribution segment into a logged saveSleepStart call.
 * The segment's start timestamp is treated as seconds and multiplied by 1000 to build the Date.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.SleepBean
import logging.logDebug
import java.util.Date

internal class SleepDistributionCoroutine : suspend (SleepBean.SleepDistributionData) -> Unit {
    override suspend fun invoke(it: SleepBean.SleepDistributionData) {
        val sleepDate = Date(it.startTimestamp * 1000)
        // Types 0 and 2 pass through unchanged, and every other value, including unknown ones, is
        // saved as 1.
        when (it.sleepDistributionType) {
            0 -> {
                logDebug("ZHManager 清醒-》" + it.sleepDuration + " " + sleepDate)
                saveSleepStart(sleepDate, 0, it.sleepDuration.toFloat())
            }
            2 -> {
                logDebug("ZHManager 深睡-》" + it.sleepDuration + " " + sleepDate)
                saveSleepStart(sleepDate, 2, it.sleepDuration.toFloat())
            }
            else -> {
                logDebug("ZHManager 浅睡-》" + it.sleepDuration + " " + sleepDate)
                saveSleepStart(sleepDate, 1, it.sleepDuration.toFloat())
            }
        }
    }
}
