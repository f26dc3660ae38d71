/*
 * Themes a screen from shared colour settings and shows one of four option layouts, picked by the
 * type of the automatic-planning bean held in PermissionState. All setup runs in initView in a
 * fixed order: register with the event bus, colour the header and text, tint view a, paint view
 * j's background, attach click listeners, then set view visibility by type. Colours come from
 * themeColor and backGroundColorLists, which the base activity supplies. onDestroy undoes the
 * registration made at the start of initView.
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
import com.dradanor.orunningplus.databinding.ActivityPlanningSaveSportTypeBinding
import com.dradanor.orunningplus.utils.ColorUtils
import app.log.AppHelper
import state.PermissionState
import com.dradanor.orunningplus.R.string as StringRes
import event.EventMessage

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AutomaticPlanningSaveSportTypeActivity : BaseActivity<ActivityPlanningSaveSportTypeBinding>() {
    /**
     * Starts at DEFAULT_TYPE (0) and is overwritten in initView with the branch taken: 0, 1 or 2
     * for those bean types, and 3 for any other value, including a null bean.
     */
    private var selectedType = DEFAULT_TYPE

    override fun getLayoutId(): Int = LayoutIds.activity_planning_save_sport_type

    override fun initView() {
        registerEventBus(this)
        // Colours apply only when globalTextColor is set and either the theme is not "white" or
        // nobody is logged in. For example, "white" with a logged-in account skips the block,
        // while "white" with nobody logged in still applies it.
        if (themeColor?.globalTextColor != null) {
            val isLogin = AppHelper.getAccountManager().isLogin
            if (themeColor?.themeName != "white" || !isLogin) {
                mBind.k.setBackgroundColor(ColorUtils.parseColor(themeColor?.navBackColor))
                mBind.p.setTextColor(ColorUtils.parseColor(themeColor?.navTextColor))
                mBind.t.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
                mBind.s.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
                mBind.u.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
                mBind.r.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            }
        }
        // An empty navImageColor skips the tint. A null value passes this check, and the inner
        // test then falls back to white.
        if (themeColor?.navImageColor != "") {
            // A null themeColor passes both checks, because null is neither "" nor "white", so
            // view a is then tinted Color.WHITE.
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                mBind.a.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor))
                        Color.parseColor(navImageColor)
                    else Color.WHITE
                )
            }
        }
        // Exactly two entries give a left-to-right gradient. Any other count uses the first entry
        // as a flat colour. A null list or blank entry falls back to white.
        if (backGroundColorLists?.size == 2) {
            val startColor = backGroundColorLists?.get(0)
            val endColor = backGroundColorLists?.get(1)
            // Color.parseColor throws IllegalArgumentException on a non-blank string it cannot
            // read, so each entry must be a readable colour.
            val gradientColor = intArrayOf(
                if (startColor != "" && !TextUtils.isEmpty(startColor)) {
                    Color.parseColor(startColor)
                } else Color.WHITE,
                if (endColor != "" && !TextUtils.isEmpty(endColor)) {
                    Color.parseColor(endColor)
                } else Color.WHITE
            )
            val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColor)
            mBind.j.background = gd
        } else {
            // A null list yields a null entry here, and so a white background.
            val backgroundColor = backGroundColorLists?.get(0)
            mBind.j.setBackgroundColor(
                if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor))
                    Color.parseColor(backgroundColor)
                else Color.WHITE
            )
        }
        // Six click targets in this method each get their own listener holding this activity and a
        // distinct code from 0 to 5.
        mBind.a.setOnClickListener(SaveSportTypeClickListener(this, 0))
        mBind.p.text = AppGlobals.appContext.resources.getString(StringRes.rp_route_type)
        mBind.q.setOnClickListener(SaveSportTypeClickListener(this, 1))
        // Show the options that match the planned route's type
        when (PermissionState.gpsAutomaticPlanningBean?.type) {
            0 -> {
                mBind.b.visibility = View.VISIBLE
                mBind.d.visibility = View.GONE
                mBind.f.visibility = View.GONE
                mBind.h.visibility = View.GONE
                mBind.c.visibility = View.GONE
                mBind.e.visibility = View.VISIBLE
                mBind.g.visibility = View.VISIBLE
                mBind.i.visibility = View.VISIBLE
                selectedType = 0
            }
            1 -> {
                mBind.b.visibility = View.GONE
                mBind.d.visibility = View.VISIBLE
                mBind.f.visibility = View.GONE
                mBind.h.visibility = View.GONE
                mBind.c.visibility = View.VISIBLE
                mBind.e.visibility = View.GONE
                mBind.g.visibility = View.VISIBLE
                mBind.i.visibility = View.VISIBLE
                selectedType = 1
            }
            2 -> {
                mBind.b.visibility = View.GONE
                mBind.d.visibility = View.GONE
                mBind.f.visibility = View.VISIBLE
                mBind.h.visibility = View.GONE
                mBind.c.visibility = View.VISIBLE
                mBind.e.visibility = View.VISIBLE
                mBind.g.visibility = View.GONE
                mBind.i.visibility = View.VISIBLE
                selectedType = 2
            }
            else -> {
                mBind.b.visibility = View.GONE
                mBind.d.visibility = View.GONE
                mBind.f.visibility = View.GONE
                mBind.h.visibility = View.VISIBLE
                mBind.c.visibility = View.VISIBLE
                mBind.e.visibility = View.VISIBLE
                mBind.g.visibility = View.VISIBLE
                mBind.i.visibility = View.GONE
                selectedType = 3
            }
        }

        mBind.l.setOnClickListener(SaveSportTypeClickListener(this, 2))
        mBind.m.setOnClickListener(SaveSportTypeClickListener(this, 3))
        mBind.n.setOnClickListener(SaveSportTypeClickListener(this, 4))
        mBind.o.setOnClickListener(SaveSportTypeClickListener(this, 5))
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
     * Receives EventMessage posts on the main thread between registerEventBus in initView and
     * unregisterEventBus in onDestroy. The body does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(eventMessage: EventMessage) {

    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
