/*
 * Opens the privacy policy in WebViewActivity. The page URL from ColorUtils and the localised
 * title are put into the intent, and the launch goes through SettingsPresenter.startIfConnected
 * instead of startActivity.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.ColorUtils
import constants.DownloadDirs
import com.dradanor.orunningplus.R.string as StringRes

class PrivacyPolicyOpener(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        // The URL travels under DownloadDirs.INTENT_KEY_DATA and the title under the literal key
        // "activity_action_title". StabilityPolicyOpener uses the same two keys.
        intent.putExtra(DownloadDirs.INTENT_KEY_DATA, ColorUtils.getPrivacyPolicyUrl())
        intent.putExtra(
            "activity_action_title",
            AppGlobals.getAppContext().resources.getString(
                StringRes.settings_privacy_policy
            )
        )
        SettingsPresenter.startIfConnected(activity, intent, false)
    }
}
