/*
 * Screen that themes a reminder-cycle layout and shows the saved day option. All of its work
 * happens in initView; initData, initInfo and onClick do nothing. initView first colours views
 * from getThemeColor and getBackGroundColorLists, using fixed black and white instead when a
 * resolved string equals "com.dradanor.crivitwatch". It then sets the title and gives five views a
 * PregnancyRemindClickListener each, tagged 0 to 4. Last, it reads "PREGNANCY_REMIND_TIME_DAY" to
 * decide which of eight views are visible.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPregnancyRemindCycleBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.R.string as StringRes

class PregnancyRemindActivity : BaseActivity<ActivityPregnancyRemindCycleBinding>() {
    companion object {
        /**
         * Fallback when "PREGNANCY_REMIND_TIME_DAY" was never stored; 0 selects the first
         * visibility pattern below.
         */
        const val DEFAULT_DAY_OPTION = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_pregnancy_remind_cycle

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun initView() {
        // Resolved once, then compared twice below against "com.dradanor.crivitwatch" to choose
        // fixed colours over theme colours.
        var applicationIdpregnancyremindcycleone = ""
        applicationIdpregnancyremindcycleone = StringResourceUtils.resolve(
            OSportApplication.globals(),
            r4_2.c_3
        )

        // All colouring in this block runs only when the theme has a non-null globalTextColor;
        // otherwise the views keep their layout colours.
        if (getThemeColor()?.globalTextColor != null) {
            mBind.m.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.k.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.l.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.n.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            // Both conditions must hold to get the black background and white text. A white theme
            // with any other resolved string takes navTextColor and navBackColor instead.
            if (getThemeColor()?.themeName == "white" && applicationIdpregnancyremindcycleone == "com.dradanor.crivitwatch") {
                mBind.a.c.setBackgroundColor(
                    ContextCompat.getColor(
                        OSportApplication.globals().getContext(),
                        R.color.black
                    )
                )
                mBind.a.d.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.globals().getContext(),
                        R.color.white
                    )
                )
            } else {
                mBind.a.d.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
                mBind.a.c.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))
            }


            // The gray gradient needs at least two entries in the background list. Other themes
            // use only the first entry, as a flat colour.
            if (getThemeColor()?.themeName == "gray") {
                val colors = intArrayOf(
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.j.background = gradientDrawable
            } else {
                mBind.j.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }


        // White themes leave a.a untinted here.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.a.a.setColorFilter(ColorUtils.parseColor(getThemeColor()?.navImageColor))
            }
        }
        // This runs after the theme tint, so for this resolved string a.a ends up white whatever
        // the theme.
        if (applicationIdpregnancyremindcycleone == "com.dradanor.crivitwatch"
        ) {
            mBind.a.a.setColorFilter(
                ContextCompat.getColor(
                    OSportApplication.globals().getContext(),
                    R.color.white
                )
            )
        }
        mBind.a.d.text =
            OSportApplication.globals().getContext().resources.getString(StringRes.reminders_remind)
        // The second argument tells the shared listener class which view was tapped: 0 for a.a,
        // and 1 to 4 for m, k, l and n.
        mBind.a.a.setOnClickListener(PregnancyRemindClickListener(this, 0))
        mBind.m.setOnClickListener(PregnancyRemindClickListener(this, 1))
        mBind.k.setOnClickListener(PregnancyRemindClickListener(this, 2))
        mBind.l.setOnClickListener(PregnancyRemindClickListener(this, 3))
        mBind.n.setOnClickListener(PregnancyRemindClickListener(this, 4))
        //初始化时优先显示默认
        if (PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", DEFAULT_DAY_OPTION) == 0) {
            // Each option shows one of b, d, f and h and hides its pair among c, e, g and i (b
            // with c, d with e, f with g, h with i). For value 0, b is shown and c is hidden.
            mBind.b.visibility = View.VISIBLE
            mBind.d.visibility = View.GONE
            mBind.f.visibility = View.GONE
            mBind.h.visibility = View.GONE
            mBind.c.visibility = View.GONE
            mBind.e.visibility = View.VISIBLE
            mBind.g.visibility = View.VISIBLE
            mBind.i.visibility = View.VISIBLE
        } else if (PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", DEFAULT_DAY_OPTION) == 1) {
            // Value 1 shows d and hides e. The preference is read again for each comparison, up to
            // three times.
            mBind.b.visibility = View.GONE
            mBind.d.visibility = View.VISIBLE
            mBind.f.visibility = View.GONE
            mBind.h.visibility = View.GONE
            mBind.c.visibility = View.VISIBLE
            mBind.e.visibility = View.GONE
            mBind.g.visibility = View.VISIBLE
            mBind.i.visibility = View.VISIBLE
        } else if (PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", DEFAULT_DAY_OPTION) == 2) {
            // Value 2 shows f and hides g.
            mBind.b.visibility = View.GONE
            mBind.d.visibility = View.GONE
            mBind.f.visibility = View.VISIBLE
            mBind.h.visibility = View.GONE
            mBind.c.visibility = View.VISIBLE
            mBind.e.visibility = View.VISIBLE
            mBind.g.visibility = View.GONE
            mBind.i.visibility = View.VISIBLE
        }  else {
            // Any value other than 0, 1 or 2, negatives included, lands here: h is shown and i is
            // hidden.
            mBind.b.visibility = View.GONE
            mBind.d.visibility = View.GONE
            mBind.f.visibility = View.GONE
            mBind.h.visibility = View.VISIBLE
            mBind.c.visibility = View.VISIBLE
            mBind.e.visibility = View.VISIBLE
            mBind.g.visibility = View.VISIBLE
            mBind.i.visibility = View.GONE
        }
    }

    /**
     * Left empty because taps go to the PregnancyRemindClickListener instances attached in
     * initView.
     */
    override fun onClick(v: View) {

    }
}
