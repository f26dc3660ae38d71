/*
 * Starts location updates once the location settings check succeeds, using the activity's request
 * and callback; the settings response itself is ignored.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import app.log.AppHelper
import com.google.android.gms.location.LocationSettingsResponse

class LocationClientConnectedAction(private val activity: AutomaticPlanningActivity) :
    (LocationSettingsResponse?) -> Unit {
    override fun invoke(it: LocationSettingsResponse?) {
        AppHelper.showLogDebug("服务连接成功 可以初始化客户端")
        // Passing the main looper makes the callbacks arrive on the main thread.
        activity.fusedLocationClient.requestLocationUpdates(
            activity.locationRequest,
            activity.locationCallback, Looper.getMainLooper()
        )
    }
}
