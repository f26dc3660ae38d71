/*
 * Finds the app that handles ACTION_SENDTO for a fixed smsto: URI and passes the switch's checked
 * state to setNotificationEnabled under that app's package name.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import com.dradanor.orunningplus.AppGlobals
import kotlin.jvm.functions.Function1

class SmsAppToggleListener(private val activity: NotifiManagerActivity)
    : Function1<Boolean, Unit> {
    override  fun invoke(checked: Boolean) {
        val uri = Uri.parse("smsto:10086")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        val appContext = AppGlobals.getAppContext()
        val packageManager = appContext.packageManager
        val resolveActivity: ResolveInfo? = packageManager.resolveActivity(intent, 0)
        // If nothing resolves the intent, the string android.intent.action.SENDTO is used as the
        // key, so setNotificationEnabled is still called.
        val packageName =
            if (resolveActivity != null) resolveActivity.activityInfo.packageName else Intent.ACTION_SENDTO
        activity.setNotificationEnabled(
            packageName,
            checked
        )
    }
}
