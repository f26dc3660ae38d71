/*
 * Shows a women's health notice page with a back arrow and a previous-notice arrow, themed like
 * the reminder screen. initView applies the theme colours to the title, content, toolbar and
 * background, tints the back arrow, and sets the toolbar title. It also registers the fragment
 * itself as the click listener for both arrows. onClick then sends the back arrow to
 * showWelecomPrevious2 and the previous-notice arrow to showWelecomNext2.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.log.AppHelper
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPhysiologicalCycleNoticeBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.R.string as StringRes

class PhysiologicalCycleNoticeFragment : BaseFragment<FragmentPhysiologicalCycleNoticeBinding>(), View.OnClickListener {

    init {
        AppHelper.deviceManager.getCurrentDevice()
    }


    override fun getLayoutId(): Int = LayoutIds.fragment_physiological_cycle_notice


    override fun initInjector() {
    }

    override fun initView() {
        val packageNamez= StringResourceUtils.getForegroundPackage(
            OSportApplication.appGlobals,
            r4_2.c_3
        );
        // Theming is skipped only when the global text colour is the empty string. Notice body
        // text uses the gray text colour, not the global one.
        if (getglobalTextColor1()!="") {
            mBind.tvNoticeTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvNoticeContent.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))

            // A null themeName makes equals("white") false, so the theme colours are used.
            if (getThemeColor()?.themeName.equals("white") &&  packageNamez.equals("com.dradanor.crivitwatch")) {
                mBind.toolbarBackground.setBackgroundColor(
                    ContextCompat.getColor(
                        OSportApplication.appGlobals.appContext,
                        R.color.black
                    )
                )
                mBind.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.appGlobals.appContext,R.color.white))
            }else{
                // The title here takes the global text colour, while the toolbar background takes
                // the nav background colour.
                mBind.tvTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.toolbarBackground.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
            }

            //backgroundLevel
            val list = getBackGroundColorLists()?.size
            // Two background entries make a left-to-right gradient. Any other count, or a null
            // list size, falls back to a solid fill with entry 0.
            if (list == 2) {
                var colors= intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)), ColorUtils.parseColor(
                    getBackGroundColorLists()?.get(1)))
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.setBackground(gd)
            } else {
                mBind.layoutBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }

        }
        // Unlike the reminder screen, this tint has no exception for the "white" theme.
        if (getnavImageColor1()  != ""){
            mBind.ivMenstrualCycleNoticeBack.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
        }
        // This runs after the theme tint, so for this package the arrow ends up white.
        if (packageNamez.equals("com.dradanor.crivitwatch"))mBind.ivMenstrualCycleNoticeBack.setColorFilter(ContextCompat.getColor(OSportApplication.appGlobals.appContext, R.color.white))

        app.log.AppHelper.logDebug("usernameFragment  init ")

        mBind.tvTitle.text =
            OSportApplication.appGlobals.appContext.resources.getString(StringRes.settings_womensHealth)
        // Both arrows share this fragment as their listener, and onClick tells them apart by view
        // id.
        mBind.ivMenstrualCycleNoticeBack.setOnClickListener(this)
        mBind.ivMenstrualCyclePreviousNotice.setOnClickListener(this)

        if (getThemeColor()?.globalTextColor!=null){

            val cardColor=  ColorUtils.parseColor(getThemeColor()?.homeCellBackColor)

            val TO_COLOR= ColorUtils.parseColor(getThemeColor()?.globalTextColor)

        }else{
            ContextCompat.getColor(requireContext(), ColorIds.colorPrimary)
            ContextCompat.getColor(requireContext(), ColorIds.white_date_text_color)
        }
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    override fun onClick(v: View?) {

        // A null view or an id not listed here matches no branch, so the click does nothing.
        when (v?.id) {

            ViewIds.iv_menstrual_cycle_notice_back -> showWelecomPrevious2()

            // The previous-notice arrow moves forward with showWelecomNext2, the mirror of the
            // back arrow's showWelecomPrevious2.
            ViewIds.iv_menstrual_cycle_previous_notice -> {
                showWelecomNext2()
                app.log.AppHelper.logDebug("bt_skipsaveuser  next" )


            }
        }

    }


}
