/*
 * Shows a step of the women's health first-entry flow, themed the same way as the last-period date
 * page. initView colors the title bar, background and back icon from the configured theme. It then
 * wires the back icon to the previous step and the cyclePregnant option to showPhysiologyGoals2
 * with "PhysiologyCycle". onGetEvent accepts EventMessage on the main thread, but its only matched
 * type has an empty branch, so events change nothing on this page.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmnetPhysiologyGoalsBinding
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.utils.ColorUtils
import com.obvelio.fundo.dfu.StringResourceUtils
import com.dradanor.orunningplus.R.string as StringRes

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import events.EventMessage

class PhysiologyGoalsFragment : BaseFragment<FragmnetPhysiologyGoalsBinding>() {
    companion object {
        const val initialValue = 0
        const val defaultValue = 0
    }


    override fun getLayoutId(): Int = LayoutIds.fragmnet_physiology_goals
    override fun initInjector() {}





    override fun initView() {
        // The package looked up here decides whether the fixed black-and-white title colors and
        // the white back icon are used below.
        val userType = StringResourceUtils.getPackageNameByKey(
            OSportApplication,
            r4_2.c_3 )
        // Title and background colors change only when a global text color is set; otherwise the
        // layout's own colors stay.
        if (getglobalTextColor1() != "") {
            mBind.txt1.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

            // Both conditions must hold, so the white theme under any other package still uses the
            // configured nav colors.
            if (getThemeColor()?.themeName == "white" && userType == "com.example.clientapp") {
                mBind.llTitle.setBackgroundColor(ContextCompat.getColor(OSportApplication.getAppContext(), R.color.black))
                mBind.txtTitle.setTextColor(ContextCompat.getColor(OSportApplication.getAppContext(), R.color.white))
            } else {
                mBind.txtTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.llTitle.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
            }

            val colorList = getBackGroundColorLists()
            // Two colors make a left-to-right gradient; any other count fills the background with
            // the first color.
            if (colorList != null && colorList.size == 2){
                val colors = IntArray(2)
                colors[0] = ColorUtils.parseColor(getBackGroundColorLists()?.get(0))
                colors[1] = ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.registerContain .background = gradientDrawable }else{

                mBind.registerContain. setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }

        if (getnavImageColor1() != "") {
            mBind.ivBack. setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
        }

        // Applied after the nav image color, so the white tint wins for this package.
        if (userType == "com.example.clientapp") {
            mBind.ivBack. setColorFilter(ContextCompat.getColor(OSportApplication.getAppContext(), R.color.white))
        }

        mBind.txtTitle.text = OSportApplication.getAppContext().resources.getString(StringRes.settings_womensHealth)
        // Going back leaves this page without recording any choice.
        mBind.ivBack.setOnClickListener{ showWelecomPrevious2()}
        // Tapping this option is the page's only forward action; the back icon is the only other
        // listener set here.
        mBind.cyclePregnant.setOnClickListener{showPhysiologyGoals2("PhysiologyCycle")}

    }


    override fun lazyLoadData() {}
    override fun viewResume() {}

    /**
     * Runs on the main thread for every EventMessage delivered while the fragment is registered;
     * "DIAL_SEND_PROGRESS" is matched but its branch does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "DIAL_SEND_PROGRESS" -> {
            }
        }

    }
}
