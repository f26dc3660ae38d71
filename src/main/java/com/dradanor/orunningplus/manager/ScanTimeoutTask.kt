/*
 * Task that checks the shared searched flag when run and posts a scan timeout event if the flag is
 * still false. Both modes log and behave the same.
 */
package com.dradanor.orunningplus.manager

import tasks.ActionTask
import org.greenrobot.eventbus.EventBus
import app.dispatch.StringUtils as EventPoster
import kotlin.jvm.internal.Ref
import app.log.AppHelper

class ScanTimeoutTask(val searched: Ref.BooleanRef, val mode: Int) : ActionTask {
    /**
     * searched is read only at run time, so code that sets it must do so before this task runs to
     * suppress the event.
     */
    override fun run() {
        when (mode) {
            0 -> {
                AppHelper.logDebug("connectPairedDevice: 搜索完毕searched = ${searched.element}")
                // the paired device was not found before the scan ended
                if (!searched.element) {
                    EventPoster.post("scan_overstep_time", EventBus.getDefault())
                }
            }
            else -> {
                AppHelper.logDebug("connectPairedDevice: 搜索完毕searched = ${searched.element}")
                if (!searched.element) {
                    EventPoster.post("scan_overstep_time", EventBus.getDefault())
                }
            }

        }
    }

}
