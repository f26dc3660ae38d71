/*
 * Takes a single location fix: the first update is saved to OSportApplication.lastLocation and the
 * listener unregisters itself, while provider changes are only logged.
 */
package com.dradanor.orunningplus.function.main

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.location.LocationListener as LocationListenerCompat
import com.dradanor.orunningplus.OSportApplication
import app.log.AppHelper

/**
 * Location监听
 */
class MainActivityLocationListener : LocationListenerCompat {
    // 地理位置变化
    override fun onLocationChanged(location: Location) {
        OSportApplication.lastLocation = location

        AppHelper.logDebug("MainActivity 当前定位：$location")
        // Fetching the system LocationManager to remove this listener makes the fix one-shot;
        // without the removal every further update would overwrite lastLocation.
        val mLocationManager = OSportApplication.getContext()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //移除定位监听
        mLocationManager.removeUpdates(this)
    }

    // Provider被disable时触发此函数
    override fun onProviderDisabled(provider: String) {
        AppHelper.logDebug("override onProviderDisabled！")
    }

    // Provider被enable时触发此函数
    override fun onProviderEnabled(provider: String) {
        AppHelper.logDebug("override onProviderEnabled!")
    }

}
