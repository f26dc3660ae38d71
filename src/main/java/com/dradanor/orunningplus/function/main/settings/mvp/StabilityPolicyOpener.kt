/*
 * Builds the same kind of WebViewActivity intent as PrivacyPolicyOpener, but with the app
 * stability URL from AppDataSyncHelper and the stability title. It then hands the intent to
 * SettingsPresenter.startIfConnected.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import constants.DownloadDirs
import com.dradanor.orunningplus.R.string as StringRes

class StabilityPolicyOpener(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        // Only the URL source and the title string differ from PrivacyPolicyOpener; the extra keys
        // and the final flag are the same.
        intent.putExtra(DownloadDirs.INTENT_KEY_DATA, AppDataSyncHelper.getAppStabilityUrl())
        intent.putExtra(
            "activity_action_title",
            AppGlobals.getAppContext().resources.getString(
                StringRes.settings_stability
            )
        )
        SettingsPresenter.startIfConnected(activity, intent, false)
    }
}
