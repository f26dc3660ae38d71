/*
 * Handles a pause request for a GPS sport session and ignores its argument. A true "device_ring"
 * preference forces the devicePaused branch. In both branches devicePaused ends up false and
 * resumeSport is called. The devicePaused branch also posts a DelayedTask after 500 ms. The other
 * branch logs an error and shows only the restart button on the sport panel.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import androidx.camera.core.t_2
import app.log.AppHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import timer.DelayedTask

class GpsPauseCallback(private val gpsActivity: GpsSportActivity) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        AppHelper.logDebug("pause")
        if (PreferenceStore.getBoolean("device_ring", false)) {
            gpsActivity.devicePaused = true
        }
        if (gpsActivity.devicePaused) {
            gpsActivity.devicePaused = false
            gpsActivity.resumeSport()
            DelayedTask(3, 0).postDelayed(500L, t_2<Any>(12))
        } else {
            AppHelper.logError("投屏指令不可用 iv_pause")
            gpsActivity.mBind.layoutSportPanel.ivPause.visibility = View.GONE
            gpsActivity.mBind.layoutSportPanel.ivStop.visibility = View.GONE
            gpsActivity.mBind.layoutSportPanel.ivRestart.visibility = View.VISIBLE
            gpsActivity.devicePaused = false
            gpsActivity.resumeSport()
        }
    }
}
