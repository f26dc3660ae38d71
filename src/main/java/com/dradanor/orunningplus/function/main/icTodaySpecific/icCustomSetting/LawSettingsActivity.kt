/*
 * Shows the legal settings: the privacy policy row opens WebViewActivity with a URL, a title and a
 * "PP" url_type in its extras, and the notice row opens ShieldActivity. Neither row checks for a
 * connected watch, unlike the other settings screens here.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsLawBinding
import com.dradanor.orunningplus.function.shield.ShieldActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.ColorUtils
import constants.DownloadDirs

/**
 * Legal settings: the privacy policy page and the security notice.
 */
class LawSettingsActivity : BaseActivity<ActivitySettingsLawBinding>() {

    override fun getLayoutId() = LayoutIds.activity_settings_law

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.newTypeSetting_legal), true)
        mBind.rlPrivacyPolicy.setOnClickListener {
            // url_type PP lets WebViewActivity fall back to the stored or bundled policy page.
            val intent = Intent(this, WebViewActivity::class.java)
            // The URL is read from ColorUtils.getPrivacyPolicyUrl() at tap time; the URL key comes
            // from DownloadDirs while the title and type keys are string literals, so renaming one
            // breaks what WebViewActivity receives.
            intent.putExtra(DownloadDirs.EXTRA_URL, ColorUtils.getPrivacyPolicyUrl())
            intent.putExtra("activity_action_title", getString(StringRes.settings_privacy_policy))
            intent.putExtra("url_type", "PP")
            startActivity(intent)
        }
        // startTo opens the notice screen with no extras.
        mBind.rlNotice.setOnClickListener { startTo(ShieldActivity::class.java) }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }
}
