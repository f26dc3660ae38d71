/*
 * Shows the help menu. initView hides the rows that the remote config turns off, sends every row's
 * click to this activity's onClick and applies the theme's text colour. onClick opens the FAQ and
 * manual rows in WebViewActivity through openPage, and the other three rows go straight to their
 * own screens. Remote config is read again on every click.
 */
package com.dradanor.orunningplus.function.help

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHelpBinding
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import constants.DownloadDirs

/**
 * Help: the FAQ and user manual pages that the remote config names, the connection check, the
 * problem report and the suggestion form.
 */
class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_help

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.settings_help), true)
        // A page row shows only when the remote config gives its address; the manual needs at
        // least five characters, as on the settings page.
        if (ColorUtils.getFaqUrl().isEmpty()) {
            mBind.rlFaq.visibility = View.GONE
        }
        if (AppDataSyncHelper.getRemoteConfig("usermanual_url").length < 5) {
            mBind.rlUserManual.visibility = View.GONE
        }
        // support_status "0" turns the problem report off, as on the settings page.
        if (AppDataSyncHelper.getRemoteConfig("support_status") == "0") {
            // Only the exact string "0" hides the row; any other value, empty included, leaves it
            // shown.
            mBind.rlFeedback.visibility = View.GONE
        }
        // All five rows share this onClick; a hidden row never receives a click.
        mBind.rlFaq.setOnClickListener(this)
        mBind.rlUserManual.setOnClickListener(this)
        mBind.rlDiagnostics.setOnClickListener(this)
        mBind.rlFeedback.setOnClickListener(this)
        mBind.rlSuggestion.setOnClickListener(this)
        // Without a theme, or without its text colour, the layout's own colours stay.
        getThemeColor()?.globalTextColor?.let {
            val textColor = ColorUtils.parseColor(it)
            mBind.tvFaq.setTextColor(textColor)
            mBind.tvUserManual.setTextColor(textColor)
            mBind.tvDiagnostics.setTextColor(textColor)
            mBind.tvFeedback.setTextColor(textColor)
            mBind.tvSuggestion.setTextColor(textColor)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        // when compares the clicked view with each binding field, so any view not listed falls
        // through and nothing happens.
        when (v) {
            mBind.rlFaq -> openPage(ColorUtils.getFaqUrl(), getString(StringRes.faq))
            mBind.rlUserManual -> {
                // Only absolute addresses are rewritten, as the settings page does.
                var url = AppDataSyncHelper.getRemoteConfig("usermanual_url")
                // For example, a relative manual path opens unchanged, while an absolute one first
                // goes through buildUrl with false.
                if (ColorUtils.isAbsoluteUrl(url)) {
                    url = ColorUtils.buildUrl(url, false)
                }
                openPage(url, getString(StringRes.settings_manual))
            }
            mBind.rlDiagnostics -> startTo(DiagnosticsActivity::class.java)
            mBind.rlFeedback -> startTo(FeedBackActivity::class.java)
            mBind.rlSuggestion -> startTo(GiveSuggestionActivity::class.java)
        }
    }

    /**
     * The title uses the literal key activity_action_title and the address uses EXTRA_URL;
     * WebViewActivity must read the same keys.
     */
    private fun openPage(url: String, title: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra(DownloadDirs.EXTRA_URL, url)
        intent.putExtra("activity_action_title", title)
        startActivity(intent)
    }
}
