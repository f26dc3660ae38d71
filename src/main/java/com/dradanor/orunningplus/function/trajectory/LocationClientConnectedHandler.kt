/*
 * Once the location-settings check succeeds, starts the activity's fused location client with its
 * stored request and callback.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import app.log.AppHelper
import com.google.android.gms.location.LocationSettingsResponse as LocationResultWrapper

class LocationClientConnectedHandler(private val activity: AutomaticPlanningDetailedHistoryPointActivity) :
    (LocationResultWrapper) -> Unit {
    override fun invoke(result: LocationResultWrapper) {
        AppHelper.logDebug("服务连接成功 可以初始化客户端")
        // The main looper makes location callbacks run on the UI thread.
        val looper = Looper.getMainLooper()
        // 在 Google Play 服务可用时初始化客户端
        activity.fusedLocationClient.requestLocationUpdates(
            activity.locationRequest, activity.locationCallback, looper
        )
    }


}
