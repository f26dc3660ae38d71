package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import app.log.AppHelper

class LocationClientConnectedAction(private val activity: AutomaticPlanningActivity) :
    (f6.e_2?) -> Unit {
    /**
     * Runs once the location service connects. The activity's request and callback are passed
     * together with the main Looper.
     */
    override fun invoke(it: f6.e_2?) {
        AppHelper.showLogDebug("服务连接成功 可以初始化客户端")
        activity.fusedLocationClient.h(
            activity.locationRequest,
            activity.locationCallback, Looper.getMainLooper()
        )
    }
}
