/*
 * Shows one day of pressure detail: a chart, a measure button that is revealed only for some
 * device settings, and text and background colours taken from the base fragment's theme values.
 * initView wires up the chart listener, the button and the colours once. The chosen day then
 * arrives as a sticky "TodayDate" event, which is stored in date and passed to the chart. The
 * event subscription lasts only from onStart to onStop, so events reach the fragment only while it
 * is started.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.day

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.log.AppHelper
import chart.ChartListener
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPressureDayBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import events.EventMessage
import logging.LogHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.BaseView
import java.util.ArrayList
import java.util.Date

class PressureDetailDayFragment : BaseFragment<FragmentPressureDayBinding>(), BaseView {

    // Device and user state lookups; their results are not kept
    init {
        val userData = UserDataRepository.userInfo
        AppHelper.getDeviceManager().getDeviceInfo()
    }

    @JvmField
    val colorList = ArrayList<Any>()

    init {
        AppHelper.getDeviceManager()
        UserDataRepository.getInstance().getUserInfo()
    }

    /**
     * 当前日期
     */
    @JvmField
    var date = Date()

    override fun viewResume() {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_pressure_day
    }

    override fun initData() {

    }


    override fun initInjector() {

    }

    override fun initView() {
        mBind.chartView.setListener(ChartListener(this))
        // The button is made visible when either the active-measurement flag or the ring flag is
        // stored as true. Nothing here hides it again, so when both flags are false it keeps the
        // visibility set in the layout.
        if (PreferenceStore.getBoolean("device_active_measurement", false) || PreferenceStore.getBoolean("device_ring", false)) {
            mBind.measureButton.visibility = View.VISIBLE
        }
        // Click handler bound to this fragment
        mBind.measureButton.setOnClickListener(com.google.android.material.datepicker.d(this, 22))

        // Theme colours are applied only when navBackColor1 holds a value. Each of primaryText1 to
        // primaryText12 gets the global text colour and each of secondaryText1 to secondaryText10
        // gets the gray colour, with the colour string parsed again for every view.
        if (navBackColor1 != "") {
            mBind.primaryText1.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.primaryText2.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.primaryText3.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.primaryText4.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.primaryText5.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.primaryText6.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

            mBind.primaryText7.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.primaryText8.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.primaryText9.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.primaryText10.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.primaryText11.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.primaryText12.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

            mBind.secondaryText1.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.secondaryText2.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.secondaryText3.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.secondaryText4.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.secondaryText5.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.secondaryText6.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.secondaryText7.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.secondaryText8.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.secondaryText9.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.secondaryText10.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))

            // Exactly two entries give a left-to-right gradient from the first colour to the
            // second. Any other size goes to the else branch, which uses only the first entry, so
            // a list of three colours paints a flat fill of its first colour.
            if (backGroundColorLists?.size == 2) {
                //渐变色
                val startEndColor =
                    intArrayOf(
                        ColorUtils.parseColor(backGroundColorLists?.get(0)),
                        ColorUtils.parseColor(backGroundColorLists?.get(1))
                    )
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, startEndColor)
                mBind.backgroundView.background = drawable
            } else {
                mBind.backgroundView.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * Because the subscription is sticky, the last posted EventMessage is delivered again at each
     * registration in onStart. The chart therefore gets the latest day even if it was posted while
     * the fragment was stopped. POSTING runs this handler on the thread that posted the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // Other event types are ignored. For "TodayDate" the payload must be a Date, because it is
        // cast without a check.
        if (event.type == "TodayDate") {
            date = event.data as Date
            mBind.chartView.setDayTime(date)
            LogHelper.log("onGetEvent ", date)
        }
    }

    /**
     * Registering here and unregistering in onStop keeps the two calls paired across repeated
     * start and stop cycles.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun refreshData() {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
