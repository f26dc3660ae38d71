/*
 * Themes a screen that takes its title from the rp_route_name string and wires two click targets,
 * a and f, to SaveTrackNameClickListener with codes 0 and 1. initView does all the setup in order:
 * event-bus registration, header and input colours, the tint of view a, then view b's background
 * as either a gradient or a flat colour. Colours come from themeColor and backGroundColorLists,
 * supplied by the base activity, and onDestroy undoes the registration.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import com.just.agentweb.R
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackNameBinding
import com.dradanor.orunningplus.utils.ColorUtils
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes
import event.EventMessage

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AutomaticPlanningSaveTrackNameActivity :
    BaseActivity<ActivityAutomaticPlanningSaveTrackNameBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning_save_track_name

    override fun initView() {
        registerEventBus(this)
        // Applied only when globalTextColor is set and either the theme is not "white" or no
        // account is logged in. Views d and c both take navBackColor, and g takes globalTextColor
        // for both its hint and its text.
        if (themeColor?.globalTextColor != null) {
            val isLogin = AppHelper.getAccountManager().isLogin
            if (themeColor?.themeName != "white" || !isLogin) {
                mBind.d.setBackgroundColor(ColorUtils.parseColor(themeColor?.navBackColor))
                mBind.c.setBackgroundColor(ColorUtils.parseColor(themeColor?.navBackColor))
                mBind.e.setTextColor(ColorUtils.parseColor(themeColor?.navTextColor))
                mBind.g.setHintTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
                mBind.g.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            }
        }

        if (themeColor?.navImageColor != "") {
            // A null themeColor still reaches the tint, because a null themeName differs from
            // "white", and the null colour then falls back to Color.WHITE.
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                mBind.a.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor))
                        Color.parseColor(navImageColor)
                    else Color.WHITE
                )
            }
        }
        // Two entries give a gradient; otherwise the first entry is used as a flat colour. Blank
        // entries fall back to white.
        if (backGroundColorLists?.size == 2) {
            val startColor = backGroundColorLists?.get(0)
            val endColor = backGroundColorLists?.get(1)
            val gradientColor = intArrayOf(
                if (startColor != "" && !TextUtils.isEmpty(startColor)) {
                    Color.parseColor(startColor)
                } else Color.WHITE,
                if (endColor != "" && !TextUtils.isEmpty(endColor)) {
                    Color.parseColor(endColor)
                } else Color.WHITE
            )
            val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColor)
            mBind.b.background = gd
        } else {
            // A null list yields a null entry and a white background. A non-blank entry must be a
            // string Color.parseColor accepts, or that call throws.
            val backgroundColor = backGroundColorLists?.get(0)
            mBind.b.setBackgroundColor(
                if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor))
                    Color.parseColor(backgroundColor)
                else Color.WHITE
            )
        }

        mBind.a.setOnClickListener(SaveTrackNameClickListener(this, 0))
        mBind.e.text = AppGlobals.appContext.resources.getString(StringRes.rp_route_name)
        mBind.f.setOnClickListener(SaveTrackNameClickListener(this, 1))
    }

    override fun onClick(v: View) {
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Receives EventMessage posts on the main thread between registration in initView and
     * unregistration in onDestroy. The body ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(eventMessage: EventMessage) {

    }
}
