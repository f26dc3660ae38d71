/*
 * Once the location service connection is reported, it registers the activity's locationCallback
 * with its locationRequest on the main looper. The safe call skips this when fusedClient is null.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.os.Looper
import app.log.AppHelper

class LocationClientConnectedCallback(private val gpsActivity: GpsSportActivity) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        /**服务连接成功  可以进行客户端的初始化*/
        AppHelper.logDebug("服务连接成功 可以初始化客户端")
        gpsActivity.fusedClient?.requestLocationUpdates(
            gpsActivity.locationRequest,
            gpsActivity.locationCallback,
            Looper.getMainLooper()
        )
    }
}
