/*
 * Opens WebViewActivity with the user-manual address read from the remote config key
 * usermanual_url. The address goes into the intent under DownloadDirs.urlExtraKey, and the screen
 * title is the localized settings_manual string.
 */
package com.dradanor.orunningplus.function.main.settings

import android.content.Intent
import android.content.res.Resources
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import constants.DownloadDirs
import com.dradanor.orunningplus.R.string as StringRes

class OpenManualAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.context, WebViewActivity::class.java)
        var usermanualUrl =
            AppDataSyncHelper.getRemoteConfig("usermanual_url")
        if (usermanualUrl.length == 0) {
            usermanualUrl = ""
        }
        // Only absolute URLs are rewritten by ColorUtils.buildUrl; any other value is forwarded to
        // the web view unchanged.
        if (ColorUtils.isAbsoluteUrl(usermanualUrl)) {
            usermanualUrl = ColorUtils.buildUrl(usermanualUrl, false)
        }
        intent.putExtra(DownloadDirs.urlExtraKey, usermanualUrl)
        val resources: Resources = AppGlobals.appContext.resources
        intent.putExtra("activity_action_title", resources.getString(StringRes.settings_manual))
        fragment.startActivity(intent)
    }
}
