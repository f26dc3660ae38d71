/*
 * Checks whether the activity's data source holds every required permission. If it does not, opens
 * the Health Connect settings screen and then launches the permission request; otherwise it logs a
 * debug message.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import androidx.health.connect.client.HealthConnectClient
import app.log.AppHelper

suspend fun HealthConnectActivity.checkPermissions(){
        // nothing to check while the data source is not set
        val granted = healthDataSource?.hasPermissions(requiredPermissions) ?: return
        if(!granted){
            AppHelper.logDebug("请求权限！！！")
            Intent().also {
                it.action = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS
                // The settings screen is started before the permission launcher runs, so both are
                // opened in that order.
                startActivity(it)
            }
            permissionLauncher.launch(requiredPermissions)
        }else{
            AppHelper.logDebug("已获得所有权限！！！")
        }
}
