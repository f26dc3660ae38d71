/*
 * Runs the Health Connect settings screen. It themes the toolbar, back icon, texts and background,
 * wires the authorize button and a fully underlined blue sync text, and checks permissions when
 * the view is built and again on every later resume. All coroutines run on a MainScope owned by
 * the activity, and the Health Connect client comes lazily from
 * DependencyProvider.applicationProvider. Permission checks, the revoke call and
 * ToggleGoogleFitCoroutine all go through that client and do nothing when it is null. initData
 * sets the stored "health_connect" value to 2 unless it is already 3 or 4.
 */
package com.dradanor.orunningplus.function.googleFit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.log.AppHelper
import com.just.agentweb.R
import com.dradanor.orunningplus.DependencyProvider
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthConnectSettingBinding
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.dradanor.orunningplus.R.string as StringRes

class HealthConnectSettingActivity : BaseActivity<ActivityHealthConnectSettingBinding>(),
    CoroutineScope {
    companion object {
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0
    }

    // 只要有一项权限已授权即返回 true
    suspend fun hasGrantedPermission(): Boolean {
        // A null client or null permission set returns false before any permission is checked.
        val m = clientLazy.value?.requiredPermissions
            ?: return false
        var haveAnyGranted = false
        // The loop does not stop at the first grant, so every permission is queried and logged.
        for (p in m) {
            val isGranted: Boolean? = clientLazy.value?.hasPermission(p)
            AppHelper.logDebug(p + "  -> " + isGranted)
            // A null answer counts as not granted.
            if (isGranted == true) {
                haveAnyGranted = true
            }
        }
        return haveAnyGranted
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineHolder.coroutineContext
    /**
     * Every launch in this class uses this scope, which runs on the main dispatcher, so launched
     * blocks may touch views directly.
     */
    private val coroutineHolder = MainScope()


    override fun getLayoutId(): Int {
        return LayoutIds.activity_health_connect_setting
    }

    override fun initData() {
        // For example, a stored 0 or 1 becomes 2, while 3 or 4 is left as it is.
        val old = PreferenceStore.getInt("health_connect", 0)
        if (old != 3 && old != 4) {
            PreferenceStore.putAny(2, "health_connect")
        }
    }

    override fun initInfo() {

    }

    override fun initView() {
        val title = resources.getString(StringRes.health_connect_setting_title)
        initToolbar(mBind.includeToolbar, title, true)
        if (themeColor?.globalTextColor != null) {
           //修改标题栏文字和背景颜色
            if (themeColor?.themeName == "white" && AppConfig.appStyleIsFIIT) {
                // 保持默认样式
            } else {
                // An empty or null navTextColor falls back to the white resource colour, the same
                // way as the toolbar background below.
                val tvColor = themeColor?.navTextColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (tvColor == "" || TextUtils.isEmpty(
                            tvColor
                        )
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(tvColor)
                )
                val toolbarBGStr = themeColor?.navBackColor
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (toolbarBGStr == "" || TextUtils.isEmpty(
                            toolbarBGStr
                        )
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(toolbarBGStr)
                )
            }
            mBind.tvTip.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind.tvDescription.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))

            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                //创建drawable
                val grad = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColor(backGroundColorLists?.get(0)),
                        ColorUtils.parseColor(backGroundColorLists?.get(1))
                    )
                )
                mBind.layoutRoot.background = grad
            } else {
                mBind.layoutRoot.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }
        //返回按钮
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            //自定义颜色
            val returnStr = themeColor?.navImageColor
            // If themeColor is null, both tests before this block are true (null differs from ""
            // and from "white"), so returnStr is null and the icon gets the white fallback.
            mBind.includeToolbar.ivBack.setColorFilter(
                if (returnStr == "" || TextUtils.isEmpty(returnStr)) ContextCompat.getColor(
                    this,
                    R.color.white
                ) else Color.parseColor(
                    returnStr
                )
            )
        }

        // Inside launch, this is the coroutine's CoroutineScope, not the activity.
        launch { initPermissions(this) }
        // Both views share one listener class; the int argument (0 or 1) tells the two clicks
        // apart.
        mBind.btnAuthorize.setOnClickListener(HealthConnectSettingClickListener(this, 0))
        mBind.tvSyncGoogleFit.setOnClickListener(HealthConnectSettingClickListener(this, 1))
        val text = OSportApplication.getContext().resources
            .getString(StringRes.health_connect_sync_googlefit)

        // LinkMovementMethod is what lets a ClickableSpan in this text receive taps.
        mBind.tvSyncGoogleFit.movementMethod = LinkMovementMethod.getInstance()
        val spannable = SpannableString(text)
        val finalText = text
        val name1 = HealthConnectPrivacySpan(this)
        // All three spans cover the whole text, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps
        // them from growing over text inserted at either edge.
        spannable.setSpan(name1, 0, finalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span = UnderlineSpan()
        spannable.setSpan(span, 0, finalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val name = ForegroundColorSpan(Color.BLUE)
        spannable.setSpan(name, 0, finalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBind.tvSyncGoogleFit.text = spannable

    }

    override fun onClick(v: View) {

    }

    /**
     * The first onResume comes right after initView has already launched a permission check, so
     * the count skips that one and re-checks only on later returns to the screen.
     */
    var resumeCount = 0
    override fun onResume() {
        super.onResume()
        if (resumeCount > 0) launch { initPermissions(this) }
        resumeCount++
    }

    /**
     * The provider runs on the first value access and its result is reused after that; it may be
     * null, so callers use safe calls.
     */
    val clientLazy = lazy(DependencyProvider.applicationProvider)

    /** Checks the permissions again after the settings screen is opened; each one is logged. */
    fun checkPermission() {
        launch { hasGrantedPermission() }
    }

    /** Takes back every Health Connect permission the app was given (the switch turned off). */
    fun revokeAuth() {
        launch {
            // A null anywhere in this chain skips the revoke without an error.
            clientLazy.value?.client?.permissionController?.revokeAllPermissions()
        }
    }

}
