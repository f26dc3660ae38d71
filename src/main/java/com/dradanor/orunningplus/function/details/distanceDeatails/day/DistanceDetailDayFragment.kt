/*
 * Shows one day's distance screen. initView hands the day selector a DayClickListener and applies
 * theme colours and a gradient or solid background. A sticky "TodayDate" subscription, active only
 * between onStart and onStop, moves the selector to the posted date.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.day

import android.graphics.drawable.GradientDrawable
import bus.EventMessage
import n3.d as OnChartValueSelectedListener
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailDayBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogTags
import dayselect.DayClickListener
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One day's distance against the goal. The shown day follows "TodayDate" events; the day bar's
 * listener loads it, and lazyLoadData loads nothing.
 */
class DistanceDetailDayFragment : BaseFragment<FragmentDistanceDeatailDayBinding>(), OnChartValueSelectedListener {
    val records = ArrayList<Any>()
    /**
     * Read once, at construction.
     */
    val sessionId: String = CommonUtils.getCurrentDeviceName()
    var date = Date()
    /**
     * Read once, at construction, so later goal changes are not picked up by this instance.
     */
    val goalDistance =
        UserDataRepository.sharedInstance.userInfo.distanceGoal
    var totalDistance: Float = 0f

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_distance_deatail_day
    }

    override fun initInjector() {

    }

    override fun initView() {
        mBind.daySelectView.listener = DayClickListener(this)

        // This runs only when a nav-back colour is set, but the colours it applies come from the
        // global and gray text colour getters.
        if (getNavBackColor1() != "") {
            mBind.tvDistanceTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvDistance.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvDistanceUnit.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

            mBind.tvGoalTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvGoal.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvTimeHint.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))

            val lists = getBackGroundColorLists()
            // Exactly two colours give a left-to-right gradient. Any other case uses a solid first
            // colour.
            if (lists != null && lists.size == 2) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColor(lists[0]),
                        ColorUtils.parseColor(lists[1])
                    )
                )
                mBind.backgroundView.background = gd
            } else {
                mBind.backgroundView.setBackgroundColor(ColorUtils.parseColor(lists?.get(0)))
            }
        }
    }

    override fun g() {
    }

    override fun v() {}

    override fun lazyLoadData() {

    }

    override fun viewResume() {
    }

    override fun onStart() {
        super.onStart()
        // Registering here also delivers the latest sticky TodayDate event at once.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /**
     * POSTING runs the handler on the posting thread, and the handler updates the day selector
     * view.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            date = event.data as Date
            mBind.daySelectView.setDayTime(date)
            LogTags.error("onGetEvent ", date)

        }
    }


}
