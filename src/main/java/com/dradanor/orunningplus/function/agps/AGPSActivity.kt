/*
 * Screen for sending AGPS data to the watch. It sets up the toolbar, applies theme colors, and
 * gives the send button a click listener built with the device name. Progress and completion
 * arrive as EventBus messages on the main thread; they drive the button's progress display and, on
 * success, close the screen. EventBus registration starts in initView and ends in onDestroy, which
 * also cancels the coroutine scope backing this activity.
 */
package com.dradanor.orunningplus.function.agps

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.a_2
import com.just.agentweb.R
import com.valbelia.command.n_2
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAgpsBinding
import com.dradanor.orunningplus.utils.ColorUtils
import app.log.AppHelper
import app.log.ToastUtils
import events.EventMessage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.R as RU

/**
 * Acts as its own CoroutineScope by delegating to a MainScope, so coroutines launched on it run on
 * the main thread and stop when onDestroy calls cancel().
 */
class AGPSActivity : BaseActivity<ActivityAgpsBinding>(), CoroutineScope {
    val coroutineScope = MainScope()
    var isSending: Boolean = false
    var lastProgress: Int = DEFAULT_PROGRESS
    @set:JvmName("progressValue")
    var progress: Int = DEFAULT_PROGRESS
    /**
     * Bound to the looper of the constructing thread; the !! throws if that thread has no looper.
     */
    val uiHandler = Handler(Looper.myLooper()!!)

    companion object {
        const val DEFAULT_PROGRESS = 0
    }

    override fun getLayoutId(): Int = com.dradanor.orunningplus.R.layout.activity_agps
    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    /**
     * Clicks on the send button go to the listener set in initView, not here.
     */
    override fun onClick(v: View) {
    }

    override fun initData() {
    }

    override fun initView() {
        // Paired with unregisterEventBus in onDestroy.
        registerEventBus(this)
        initToolbar(
            mBind.includeToolbar,
            getString(RU.string.setting_agps),
            true
        )
        // Read once when the view is built; the listener keeps this value.
        val deviceName = n_2.m()
        //点击发送监听
        mBind.btnAgps.setOnClickListener(a_2(4, this, deviceName))

        // All theming below, except the back icon, applies only when a global text color is set.
        if (themeColor?.globalTextColor != null) {
            val isLogin = AppHelper.getAccountManager().isLogin
            // Toolbar colors are skipped only for a logged-in user on the "white" theme. An empty
            // or missing color falls back to the white resource color.
            if ((themeColor?.themeName != "white" || !isLogin)) {
                //设置标题栏 的背景色和文字的颜色
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (themeColor?.navBackColor == "" || TextUtils.isEmpty(themeColor?.navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navBackColor)
                )
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navTextColor)
                )
            }
            mBind.tvContent.setTextColor(
                ColorUtils.toColor(themeColor?.globalTextColor)
            )
            //获取背景渐变色
            val backgroundColors = backGroundColorLists
            // Exactly two colors give a left-to-right gradient; any other count uses the first
            // entry, and a null list passes null to ColorUtils.toColor.
            if (backgroundColors != null && backgroundColors.size == 2) {
                //两个背景颜色
                val colors = intArrayOf(
                    ColorUtils.toColor(backgroundColors[0]),
                    ColorUtils.toColor(backgroundColors[1])
                )

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.layoutBackground.background = gradientDrawable

            } else {
                //背景色
                mBind.layoutBackground.setBackgroundColor(ColorUtils.toColor(backgroundColors?.get(0)))
            }
        }

        //返回键如果有颜色
        if (themeColor?.navImageColor != "") {
            // With no theme loaded, both checks pass, since null differs from "" and from "white".
            // The icon is then tinted with the white resource color.
            if (themeColor?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (themeColor?.navImageColor == "" || TextUtils.isEmpty(themeColor?.navImageColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navImageColor)
                )
            }
        }

    }


    override fun initInfo() {
    }

    /**
     * cancel() stops every coroutine started on this activity's scope.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "AGPS_SEND_PROGRESS" -> {
                // The value must be an Int or the cast throws. Non-negative values shift down by
                // 100, so 30 becomes -70 and 100 becomes 0. Negative values pass through
                // unchanged.
                var progress = event.value as Int
                androidx.health.connect.client.records.b.t("AGPS推送进度  1 ", progress)
                if (progress >= 0) {
                    progress -= 100
                }
                // this. is needed because the local variable shadows the field.
                this.progress = progress

                mBind.btnAgps.setProgress(progress)
            }
            "AGPS_SEND_END" -> {
                /**
                 * 表示总包发送结束
                 */
                AppHelper.logDebug("AGPS推送成功")
                // The value must be a Boolean. true closes the screen and false shows the sync
                // error toast.
                val state = event.value as Boolean
                mBind.btnAgps.invalidate()
                // The button is reset on both outcomes, before the screen closes or the toast
                // shows.
                mBind.btnAgps.reset()
                if (state) {
                    finish()
                } else {
                    ToastUtils.showToast(
                        this,
                        getString(RU.string.drive_syning_error)
                    )
                }
                // Cleared on both success and failure.
                isSending = false
            }
        }

    }
}
