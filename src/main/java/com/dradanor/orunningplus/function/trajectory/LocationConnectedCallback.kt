/*
 * Once the location settings check succeeds, starts fused location updates on the owner activity
 * using its request and callback.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import com.google.android.gms.location.LocationSettingsResponse as LocationResultWrapper
import app.log.AppHelper

class LocationConnectedCallback(private val owner: TrajectoryManualPlanningActivity) : (LocationResultWrapper) -> Unit {
    override fun invoke(wrapper: LocationResultWrapper) {
        AppHelper.logDebug("服务连接成功 可以初始化客户端")
        // 在服务连接成功后才启动位置更新
        val activity = owner
        // With the main looper, location callbacks arrive on the UI thread.
        val mainLooper = Looper.getMainLooper()
        activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, mainLooper)
    }
}
