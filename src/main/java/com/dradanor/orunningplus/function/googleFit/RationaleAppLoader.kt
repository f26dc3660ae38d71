/*
 * Finds the installed activities that answer the Health Connect permissions rationale intent and
 * maps each package name to a HealthConnectAppInfo holding the package name, its label and its
 * icon.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable

class RationaleAppLoader(private val recorder: HealthConnectRecorder) : () -> Map<String, HealthConnectAppInfo> {
    override fun invoke(): Map<String, HealthConnectAppInfo> {
        val intent = Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE")
        // associate keeps the last entry when two activities share a package name.
        return recorder.appContext.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL).associate {
            var icon: Drawable? = null
            try {
                // If the icon lookup throws Resources.NotFoundException, icon stays null and the
                // app is still listed.
                icon = recorder.appContext.packageManager.getApplicationIcon(it.activityInfo.packageName)
            }catch (e: Resources.NotFoundException){
                // the app is listed without an icon
            }
            it.activityInfo.packageName to HealthConnectAppInfo(
                it.activityInfo.packageName,
                recorder.appContext.packageManager.getApplicationLabel(it.activityInfo.applicationInfo).toString(),
                icon
            )
        }
    }
}
