/*
 * Shows one month of steps: one bar per day, the month's total, the average over the days with
 * steps, and the count of days that reached the goal. The month picker, lazyLoadData and the
 * sticky "TodayDate" event all set selectedDate and call loadMonth. loadMonth buckets the daily
 * rows by DAY_OF_MONTH. It then builds one entry and one colour per day: green when the day met
 * the goal, yellow otherwise. Finally it fills the text views and replaces the chart data.
 */
package com.dradanor.orunningplus.function.details.stepDeatails.month

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStepDeatailMonthBinding
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import app.melritec.ops.AppUtils
import event.EventMessage
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Steps of one month: a bar per day from the daily totals, the month's total, the average of the
 * days with steps and how many days reached the goal (green bars).
 */
class StepDetailMonthFragment : BaseFragment<FragmentStepDeatailMonthBinding>() {

    var selectedDate: Date = Date()

    override fun getLayoutId(): Int = LayoutIds.fragment_step_deatail_month

    override fun initInjector() {
        // A month picked here reloads at once.
        mBind.monthSelectView.setListener { date ->
            selectedDate = date
            loadMonth()
        }
    }

    override fun initView() {
        mBind.monthSelectView.setMonthTime(selectedDate)
        val chart = mBind.bcStepMonth
        chart.setDrawBarShadow(false)
        chart.setScaleXEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setDrawGridLines(false)
        // The x range is fixed at days 1 to 31 with half-unit margins, so shorter months leave
        // empty space on the right.
        chart.xAxis.axisMinimum = 0.5f
        chart.xAxis.axisMaximum = 31.5f
        chart.xAxis.setLabelCount(7)
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.enableGridDashedLine(5f, 5f, 0f)
        // An empty theme text colour ends initView before the text and background colouring.
        if (getglobalTextColor1() == "") return
        val color = ColorUtils.parseColor(getglobalTextColor1())
        chart.xAxis.textColor = color
        chart.axisLeft.textColor = color
        mBind.tvStepTotal.setTextColor(color)
        mBind.tvStepAvg.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvGoalDays.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        // Two theme colours give a left-to-right gradient, otherwise the first one is used.
        if (backGroundColorLists?.size == 2) {
            mBind.llStepMonthHeader.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)), ColorUtils.parseColor(backGroundColorLists?.get(1)))
            )
        } else if (!backGroundColorLists.isNullOrEmpty()) {
            mBind.llStepMonthHeader.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
        }
    }

    override fun lazyLoadData() {
        loadMonth()
    }

    override fun viewResume() {}

    /**
     * Registration delivers the sticky date at once; onStop unregisters, so updates arrive only
     * while the page is started.
     */
    override fun onStart() {
        super.onStart()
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
            // The cast expects a Date in every "TodayDate" event.
            selectedDate = event.data as Date
            mBind.monthSelectView.setMonthTime(selectedDate)
            loadMonth()
        }
    }

    fun loadMonth() {
        val goal = UserDataRepository.getUserInfo().stepGoal
        val calendar = Calendar.getInstance()
        // Indexed by DAY_OF_MONTH, 1 to 31, so slot 0 is never written and adds nothing to the sum
        // below.
        val daySteps = IntArray(32)
        AlarmStorage.queryCurrentSteps(selectedDate).forEach {
            // time is in seconds.
            calendar.timeInMillis = it.time * 1000
            // Several rows on the same day add up into that day's slot.
            daySteps[calendar.get(Calendar.DAY_OF_MONTH)] += it.step
        }
        val entries = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        var daysWithSteps = 0
        var goalDays = 0
        // Entries and colours are built only for the days the month actually has, so both lists
        // always have the same length.
        for (day in 1..AppUtils.getDaysOfMonth(selectedDate)) {
            val steps = daySteps[day]
            entries.add(BarEntry(day.toFloat(), steps.toFloat()))
            // Days with no steps are left out of the average's divisor. Below this, "goal in
            // 1..steps" holds only when goal > 0 and steps ≥ goal: 9500 steps against a goal of
            // 8000 counts and turns the bar green, while a goal of 0 never counts.
            if (steps > 0) daysWithSteps++
            if (goal in 1..steps) goalDays++
            colors.add(ContextCompat.getColor(mActivity, if (goal in 1..steps) ColorIds.distance_deep_green else ColorIds.colorLyellow))
        }
        val total = daySteps.sum()
        val unit = getString(StringRes.steps_unit)
        mBind.tvStepTotal.text = "$total $unit"
        // Integer division: 30001 steps over 4 days with steps shows 7500. With no such days, 0 is
        // shown instead of dividing by zero.
        mBind.tvStepAvg.text = "${getString(StringRes.today_avg)} ${if (daysWithSteps > 0) total / daysWithSteps else 0} $unit"
        mBind.tvGoalDays.text = "${getString(StringRes.details_goal)} $goalDays ${getString(StringRes.physiological_days)}"
        val dataSet = BarDataSet(entries, "")
        // One colour per entry, in the same day order, so each bar takes its own goal colour.
        dataSet.setColors(colors)
        dataSet.setHighlightEnabled(false)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(dataSet)
        val data = BarData(dataSets)
        // Each bar is half as wide as the one-day slot.
        data.barWidth = 0.5f
        mBind.bcStepMonth.data = data
        mBind.bcStepMonth.invalidate()
    }
}
