/*
 * Builds the security notice screen. The toolbar back arrow gets ClickDispatcher(7), and the
 * vulnerability row gets a_2(18, this, url) with the address from
 * ColorUtils.getVulnerabilityUrl(). The companion's onShieldViewClick logs a line and finishes the
 * activity behind a view.
 */
package com.dradanor.orunningplus.function.shield

import android.app.Activity
import android.view.View
import app.log.AppHelper
import com.google.android.material.snackbar.a_2
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityShieldBinding
import com.dradanor.orunningplus.utils.ColorUtils
import ui.click.ClickDispatcher

/**
 * Security notice screen: its row opens the vulnerability page named by remote config.
 */
class ShieldActivity : BaseActivity<ActivityShieldBinding>() {

    override fun getLayoutId() = LayoutIds.activity_shield

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.shield_warning), true)
        mBind.includeToolbar.ivBack.setOnClickListener(ClickDispatcher(7))
        // The address is read once, while the screen is built.
        mBind.rlVulnerability.setOnClickListener(a_2(18, this, ColorUtils.getVulnerabilityUrl()))
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    companion object {
        /**
         * The toolbar arrow: closes the screen it sits on.
         */
        @JvmStatic
        fun onShieldViewClick(v: View) {
            AppHelper.logDebug("close notice")
            (v.context as? Activity)?.finish()
        }
    }
}
