/*
 * Screen that shows a URL from its intent in an AgentWeb view, with a themed toolbar. initData
 * reads the URL extra and, for url_type "PP" or "VB" when the resolved package name is one of two
 * fixed values, swaps it for the first file in a per-language download folder or for a bundled
 * asset page. It then builds the AgentWeb, starts loading and tunes the WebView settings. initView
 * colours the toolbar from the theme. The pause, resume and destroy callbacks forward to the
 * AgentWeb lifecycle before calling super.
 */
package com.dradanor.orunningplus.function.web

import android.graphics.Color
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.AgentWeb
import com.just.agentweb.R
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWebViewBinding
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.function.main.textRemind.IndexedKeyListener

import files.FileUtils

import java.io.File

import app.log.AppHelper

import constants.DownloadDirs

import app.util.CommonUtils

import web.AppWebViewClient

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    /**
     * Stays null when the intent has no URL extra, so the lifecycle overrides use safe calls and
     * then do nothing.
     */
    var agentWeb: AgentWeb? = null

    override fun getLayoutId() = LayoutIds.activity_web_view

    override fun initData() {
        AppHelper.logDebug("initData " + intent)

        intent?.run {
            // Without this extra no web view is created at all.
            getStringExtra(DownloadDirs.EXTRA_URL)?.let {
                val webViewClient = AppWebViewClient(this@WebViewActivity)
                var url = it

                // An absent or unrecognised url_type keeps the URL from the extra unchanged.
                intent?.getStringExtra("url_type")?.run {
                    when (this) {
                        "PP" -> {
                            val watchDisplayType = StringResourceUtils.getAppPackageName(OSportApplication.instance, r4_2.c_3)
                            // Other package names skip the local-file lookup and load the extra
                            // URL.
                            if (watchDisplayType == "com.dradanor.silvercrestwatch" || watchDisplayType == "com.dradanor.crivitwatch") {
                                val language = CommonUtils.getLocaleCode()
                                if (!DownloadDirs.baseDir.exists() && DownloadDirs.baseDir.isDirectory) {
                                    DownloadDirs.baseDir.mkdirs()
                                }

                                // With locale code "de" this gives baseDir/PrivacyPolicy/de.
                                val path = "${DownloadDirs.baseDir.absolutePath}${File.separator}PrivacyPolicy${File.separator}$language"
                                // Creating the folder first means the listing below normally
                                // returns an empty array rather than null.
                                if (!FileUtils.isFileExists(path)) {
                                    FileUtils.createOrExistsDir(path)
                                }

                                // File.list gives no ordering guarantee, so when several files are
                                // present, which one counts as first is not defined.
                                val fileNames = path.let { File(it).list() }
                                // A null or empty listing yields an empty name.
                                val fileName = if (fileNames?.isNotEmpty() == true) fileNames[0].toString() else ""
                                // With an empty name this path ends in a separator and names the
                                // folder itself, which exists; the fileName check below catches
                                // that case.
                                val filePath = "$path${File.separator}$fileName"
                                url = filePath
                                if (!File(filePath).exists() || fileName == "") {
                                    val locale = CommonUtils.getLocaleCode()
                                    url = "file:///android_asset/html/%s/privacy_policy.htm".format(locale)
                                    if (AppGlobals.getAppContext().assets.list("html")?.contains(locale) != true) {
                                        url = "file:///android_asset/html/en/privacy_policy.htm"
                                    }
                                }
                            }
                        }

                        "VB" -> {
                            // Same lookup as the PP branch, but with the Vulnerability folder and
                            // the htmlVulnerability asset pages.
                            val watchDisplayType = StringResourceUtils.getAppPackageName(OSportApplication.instance, r4_2.c_3)
                            if (watchDisplayType == "com.dradanor.silvercrestwatch" || watchDisplayType == "com.dradanor.crivitwatch") {
                                val language = CommonUtils.getLocaleCode()
                                if (!DownloadDirs.baseDir.exists() && DownloadDirs.baseDir.isDirectory) {
                                    DownloadDirs.baseDir.mkdirs()
                                }

                                val path = "${DownloadDirs.baseDir.absolutePath}${File.separator}Vulnerability${File.separator}$language"
                                if (!FileUtils.isFileExists(path)) {
                                    FileUtils.createOrExistsDir(path)
                                }

                                val fileNames = File(path).list()

                                val fileName = if (fileNames?.isNotEmpty() == true) fileNames[0].toString() else ""


                                val filePath = "$path${File.separator}$fileName"
                                // The URL becomes the local file when it exists and has a name;
                                // otherwise it becomes the locale asset page, or the English one.
                                url = if (!File(filePath).exists() || fileName == "") {
                                    val locale = CommonUtils.getLocaleCode()
                                    val redirectUrl = "file:///android_asset/htmlVulnerability/%s/vulnerability.htm".format(locale)
                                    if (AppGlobals.getAppContext().assets.list("html")?.contains(locale) != true) {
                                        "file:///android_asset/htmlVulnerability/en/vulnerability.htm"
                                    } else redirectUrl
                                } else filePath
                            }
                        }
                    }
                }


                // The web view fills the container in both
                // directions.
                agentWeb = AgentWeb.with(this@WebViewActivity)
                    .setAgentWebParent(mBind.webContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebViewClient(webViewClient)
                    .setMainFrameErrorView(LayoutIds.layout_webview_error, -1)
                    .createAgentWeb()
                    .ready()
                    .go(url)

                AppHelper.logDebug("WebViewActivity 访问  $url")


                // The chain is skipped if AgentWeb exposes no WebView.
                agentWeb?.webCreator?.webView?.settings?.run {
                    // LOAD_DEFAULT uses cached content while it is valid and the network
                    // otherwise.
                    cacheMode = WebSettings.LOAD_DEFAULT
                    //允许使用广泛视角
                    useWideViewPort = true
                    // With built-in zoom on below, this keeps pinch zoom but hides the on-screen
                    // zoom buttons.
                    displayZoomControls = false
                    //允许根据页面适配屏幕
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    loadsImagesAutomatically = true //支持自动加载图片
                    setNeedInitialFocus(true) // 当webview调用requestFocus时为webview设置节点
                    useWideViewPort = true
                    loadWithOverviewMode = true //缩放至屏幕的大小
                    domStorageEnabled = true // 开启DOM存储
                    //支持放大缩小
                    builtInZoomControls = true
                    setSupportZoom(true)
                    //是否支持访问本地文件
                    allowFileAccess = true
                    //是否允许通过file协议读取内容
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                }

                agentWeb?.webCreator?.webView?.setOnKeyListener(IndexedKeyListener(this@WebViewActivity, 4))
            }

        }

    }


    override fun initInfo() {

    }

    override fun initToolbar(toolbar: ToolbarCommonBinding, title: String, showBackButton: Boolean) {
        super.initToolbar(toolbar, title, showBackButton)
        // This runs after super, so it replaces any click listener the base class set on the back
        // button, because a View holds only one.
        mBind.includeToolbar.backButton.setOnClickListener(SwitchClickListener(this, 14))
    }

    override fun initView() {
        // A missing title extra becomes an empty string.
        val activityActionTitle = intent?.getStringExtra("activity_action_title")
            ?: ""
        mBind.includeToolbar.let { initToolbar(it, activityActionTitle, true) }
        //适配主题
        if (getThemeColor()?.globalTextColor != null) {
            val isThemeEnabled = AppHelper.getThemeSettings().isEnabled()
            // Skipped when the theme is named "white" and theme settings are enabled.
            if (!(getThemeColor()?.themeName == "white" && isThemeEnabled)) {
                // Both checks must pass before parsing: a null navTextColor passes the != "" test
                // but fails isEmpty, so it falls back to white. Color.parseColor throws on a
                // malformed value.
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(getThemeColor()?.navTextColor)) Color.parseColor(
                        getThemeColor()?.navTextColor
                    ) else
                        ContextCompat.getColor(this, R.color.white)
                )
                // Same rule for the toolbar background: navBackColor is parsed when non-empty,
                // else white.
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.parseColor(
                    getThemeColor()?.navBackColor
                ) else
                    ContextCompat.getColor(this, R.color.white))
            }
        }
        // A null navImageColor also passes this test; the inner check then picks white.
        if (getThemeColor()?.navImageColor != ""){
            // The back icon is tinted only for themes not named "white".
            if (getThemeColor()?.themeName != "white")
                mBind.includeToolbar.backButton.setColorFilter(
                    if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.parseColor(
                        getThemeColor()?.navImageColor
                    ) else
                        ContextCompat.getColor(this, R.color.white)
                )
        }

    }

    override fun onClick(v: View) {

    }

    /**
     * 返回处理
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow closes the screen, and the super result is still returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // The web view is paused before the activity's own pause handling.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        agentWeb?.apply {
            // The web view is torn down before the activity is destroyed.
            webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
