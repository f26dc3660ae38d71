/*
 * Finds which app on this device handles ACTION_DIAL and passes the switch's checked state to
 * setNotificationEnabled under that app's package name.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import com.dradanor.orunningplus.AppGlobals
import kotlin.jvm.functions.Function1

class DialerToggleListener(private val activity: NotifiManagerActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        val intent = Intent(Intent.ACTION_DIAL)
        val appContext = AppGlobals.getAppContext()
        val packageManager = appContext.packageManager
        val resolveInfo = packageManager.resolveActivity(intent, 0)
        // With no dial handler, the string android.intent.action.DIAL is passed as the key
        // instead, so the call still happens.
        val packageName =
            if (resolveInfo != null) resolveInfo.activityInfo.packageName else Intent.ACTION_DIAL
        activity.setNotificationEnabled(
            packageName,
            checked
        )
    }
}
