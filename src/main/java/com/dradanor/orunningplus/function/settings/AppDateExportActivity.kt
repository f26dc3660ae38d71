/*
 * Shows the log record list: initView registers this screen on EventBus, themes the toolbar and
 * page background from the base-class theme accessors, then attaches an AppDateExportAdapter that
 * starts empty and is filled once LogManager().queryLogs hands back its result. The query runs in
 * a coroutine on this activity's own MainScope. onDestroy cancels that scope, so a query still
 * running when the screen closes has its coroutine cancelled. initData, initInfo and onClick are
 * empty, so initView does all the setup.
 */
package com.dradanor.orunningplus.function.settings

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBinding
import app.log.AppHelper
import bus.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.dradanor.orunningplus.R.string as StringRes
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope by forwarding coroutineContext to scope, so the bare launch and cancel
 * calls in this class act on that MainScope.
 */
class AppDateExportActivity : BaseActivity<ActivityAppDateExportBinding>(), CoroutineScope {
    /**
     * MainScope is built on the main dispatcher with a SupervisorJob; it lives exactly as long as
     * this activity.
     */
    val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getLayoutId(): Int = LayoutIds.activity_app_date_export

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        registerEventBus(this)
        val toolbar = mBind.includeToolbar
        initToolbar(toolbar, OSportApplication.getContext().resources.getString(StringRes.log_record), true)

        // The whole colour block runs only when the theme defines a global text colour. The
        // toolbar colours inside it are skipped only when the theme is "white" and the account
        // manager is enabled.
        if (getThemeColor()?.getGlobalTextColor() != null) {
            val enabled = AppHelper.getAccountManager().isEnabled()
            if (getThemeColor()?.getThemeName() != "white" || !enabled) {
                // Empty theme colours fall back to white
                val navBackColor = getThemeColor()?.getNavBackColor()
                // A null or empty colour string gives white, and anything else goes to
                // Color.parseColor. For example, "#1E88E5" is parsed, while "" paints the toolbar
                // white. A string that Color.parseColor cannot read throws
                // IllegalArgumentException.
                mBind.includeToolbar.toolbarBg.setBackgroundColor(if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else Color.WHITE)
                val navTextColor = getThemeColor()?.getNavTextColor()
                mBind.includeToolbar.tvTitle.setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else Color.WHITE)
            }
            if (getThemeColor()?.getNavImageColor() != "" && getThemeColor()?.getThemeName() != "white") {
                val navImageColor = getThemeColor()?.getNavImageColor()
                mBind.includeToolbar.ivBack.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else Color.WHITE)
            }
            // Exactly two background colours make a left-to-right gradient. Any other count uses a
            // flat colour: the first entry if the theme name is non-empty, and white if the list
            // is empty, because getOrNull returns null there.
            if (getBackGroundColorLists()?.size == 2) {
                val firstColor = getBackGroundColorLists()?.get(0)
                val secondColor = getBackGroundColorLists()?.get(1)
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor) else Color.WHITE,
                        if (secondColor != "" && !TextUtils.isEmpty(secondColor)) Color.parseColor(secondColor) else Color.WHITE))
                mBind.llBgk.background = gradientDrawable
            }else{
                if (getThemeColor()?.getThemeName() != "" ){
                    val firstColor = getBackGroundColorLists()?.getOrNull(0)
                    mBind.llBgk.setBackgroundColor(if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor) else Color.WHITE)
                }
            }
        }

        // This sits outside the global-text-colour check, so the back arrow is tinted even for
        // themes without a global text colour.
        if (getThemeColor()?.getNavImageColor() != "" && getThemeColor()?.getThemeName() != "white") {
            val navImageColor = getThemeColor()?.getNavImageColor()
            mBind.includeToolbar.ivBack.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else Color.WHITE)
        }

        // The adapter starts with an empty list until the query callback calls setList.
        val adapter = AppDateExportAdapter(LayoutIds.item_app_data_export)
        mBind.rvData.layoutManager = LinearLayoutManager(this)
        mBind.rvData.adapter = adapter
        // The query is launched in this activity's scope, so its job belongs to the scope
        // cancelled in onDestroy.
        launch {
            LogManager().queryLogs {
                adapter.setList(it)
            }
        }
    }

    override fun onClick(v: View) {
    }

    /** EventBus refuses to register a subscriber without a @Subscribe method; no event changes this screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is CoroutineScope.cancel on this activity's scope. It cancels the scope's job and
        // any child still running, and after it the scope cannot launch again.
        cancel()
    }
}
