/*
 * Shows one month of sleep: the average night as hours and minutes, the goal, the average as a
 * percentage of the goal, and one chart row per day. The date picker, lazyLoadData and the sticky
 * "TodayDate" event all pass the chosen date to dateListener.OnChage. After the listener fills
 * chartDataList and totalSleep, refreshChart turns them into text and chart rows. totalSleep and
 * the sleep goal are both counted in minutes, and refreshChart splits each into hours and minutes.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.month

import android.graphics.drawable.GradientDrawable
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import app.log.AppHelper
import app.sleep.detail.SleepMonthDateListener
import event.EventMessage
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import strings.R as RU

/**
 * Sleep of one month: one chart row per day with its sleep phases, the average night and the
 * goal. SleepMonthDateListener fills chartDataList and totalSleep for the chosen month.
 */
class SleepDetailMonthFragment : BaseFragment<FragmentSleepDeatailMonthBinding>() {

    /**
     * The month shown, any day of it.
     */
    var currDate: Date = Date()

    /**
     * One entry per day of the month, filled by the date listener.
     */
    val chartDataList = ArrayList<SleepLineChartData>()

    /**
     * Average sleep in minutes over the days that have data.
     */
    var totalSleep = 0

    /**
     * Read once, when the fragment is constructed, from whichever device is current at that
     * moment.
     */
    val deviceType: String = AppHelper.deviceManager.currentDevice.deviceType

    private val dateListener = SleepMonthDateListener(this)

    override fun getLayoutId(): Int = LayoutIds.fragment_sleep_deatail_month

    override fun initInjector() {
        // The picker reports date changes to the same listener that lazyLoadData and onGetEvent
        // call.
        mBind.dateSelectView.setListener(dateListener)
    }

    override fun initView() {
        mBind.dateSelectView.setMonthTime(currDate)
        // An empty theme text colour skips all text colouring and the background below.
        if (getglobalTextColor1() == "") return
        mBind.tvSleepTime.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.tvMonthAvgs.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.tvSleepGoal.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.tvMonthAvg.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvMonthDeep.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvMonthLight.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        // Two theme colours give a left-to-right gradient, otherwise the first one is used.
        if (backGroundColorLists?.size == 2) {
            mBind.rootLayout.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)), ColorUtils.parseColor(backGroundColorLists?.get(1)))
            )
        } else if (!backGroundColorLists.isNullOrEmpty()) {
            mBind.rootLayout.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
        }
    }

    override fun lazyLoadData() {
        // Loads the month of currDate as it stands; onGetEvent makes the same call when a new date
        // arrives.
        dateListener.OnChage(currDate)
    }

    override fun viewResume() {}

    override fun onStart() {
        super.onStart()
        // The sticky event is delivered as soon as registration happens; onStop unregisters, so
        // updates arrive only while started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /**
     * Sticky, so the date the today page sent arrives on registration in onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            // The cast expects a Date in every "TodayDate" event; other types fall through.
            currDate = event.data as Date
            mBind.dateSelectView.setMonthTime(currDate)
            dateListener.OnChage(currDate)
        }
    }

    /**
     * Shows the average night of the month against the sleep goal and redraws the day rows.
     */
    fun refreshChart() {
        val hourStr = getString(RU.string.time_unit_h)
        val minStr = getString(RU.string.minuteshort)
        // Integer division and remainder split the minutes: an average of 455 gives "7 h 35 min".
        mBind.tvSleepTime.text = "${totalSleep / 60} $hourStr ${totalSleep % 60} $minStr"
        val goal = UserDataRepository.getUserInfo().sleepGoal
        // A goal of 480 minutes shows as "8 h 0 min".
        mBind.tvSleepGoal.text = "${goal / 60} $hourStr ${goal % 60} $minStr"
        // Example: an average of 420 minutes against a 480-minute goal shows 87%.
        mBind.tvMonthAvgs.text = if (goal > 0) "${totalSleep * 100 / goal}%" else "0%"
        val metrics = resources.displayMetrics
        // The chart container is given the full screen width in pixels, along with the day rows;
        // setView then draws them.
        mBind.chartContainer.setData(chartDataList, metrics.widthPixels, 0)
        mBind.chartContainer.setView()
    }
}
