/*
 * Handles a restart request and ignores its argument. A true "device_ring" preference forces the
 * devicePaused branch, which also sends command 3 through v0_2.h(). In both branches devicePaused
 * is cleared and restartSport is called.
 */
package com.dradanor.orunningplus.function.main.startSport

import app.log.AppHelper
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.utils.PreferenceStore

class GpsRestartCallback(private val gpsActivity: GpsSportActivity) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        AppHelper.logDebug("restart")
        if (PreferenceStore.getBoolean("device_ring", false)) {
            gpsActivity.devicePaused = true
        }
        if (gpsActivity.devicePaused) {
            gpsActivity.devicePaused = false
            v0_2.h().sendCommand(3)
            gpsActivity.restartSport()
        } else {
            AppHelper.logError("投屏指令不可用 iv_restart")
            gpsActivity.devicePaused = false
            gpsActivity.restartSport()
        }

    }
}
