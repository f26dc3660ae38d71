/*
 * Shows one day of steps: 24 hourly bars, plus the day's total steps, the goal, the distance and
 * the calories. The day picker, lazyLoadData and the sticky "TodayDate" event all set selectedDate
 * and call loadDay. loadDay reads that day's rows from AlarmStorage, buckets them by hour, fills
 * the text views, and replaces the chart data in a single pass. The distance is shown in
 * kilometres or miles, depending on the "CURR_UNIT" preference.
 */
package com.dradanor.orunningplus.function.details.stepDeatails.day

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
import com.dradanor.orunningplus.databinding.FragmentStepDeatailDayBinding
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import event.EventMessage
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Steps of one day: a bar per hour from the hourly rows, and the day's total against the step
 * goal with its distance and calories.
 */
class StepDetailDayFragment : BaseFragment<FragmentStepDeatailDayBinding>() {

    var selectedDate: Date = Date()

    override fun getLayoutId(): Int = LayoutIds.fragment_step_deatail_day

    override fun initInjector() {
        // A day picked here takes effect at once; there is no separate confirm step.
        mBind.daySelectView.setListener { date ->
            selectedDate = date
            loadDay()
        }
    }

    override fun initView() {
        // An empty theme text colour returns before the colouring, but the picker and the chart
        // setup above still run.
        mBind.daySelectView.setDayTime(selectedDate)
        val chart = mBind.bcStepDay
        chart.setDrawBarShadow(false)
        chart.setScaleXEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setDrawGridLines(false)
        // The half-unit margins on both sides keep the bars at hour 0 and hour 23 fully inside the
        // chart.
        chart.xAxis.axisMinimum = -0.5f
        chart.xAxis.axisMaximum = 23.5f
        chart.xAxis.setLabelCount(7)
        // The left axis starts at zero, so an hour with no steps shows no bar at all.
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.enableGridDashedLine(5f, 5f, 0f)
        if (getglobalTextColor1() == "") return
        val color = ColorUtils.parseColor(getglobalTextColor1())
        chart.xAxis.textColor = color
        chart.axisLeft.textColor = color
        mBind.tvStepTotal.setTextColor(color)
        mBind.tvStepGoal.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvStepDistance.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvStepCalories.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        // Two theme colours give a left-to-right gradient, otherwise the first one is used.
        if (backGroundColorLists?.size == 2) {
            mBind.llStepDayHeader.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)), ColorUtils.parseColor(backGroundColorLists?.get(1)))
            )
        } else if (!backGroundColorLists.isNullOrEmpty()) {
            mBind.llStepDayHeader.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
        }
    }

    override fun lazyLoadData() {
        loadDay()
    }

    override fun viewResume() {}

    /**
     * The sticky date is delivered when registration happens here; onStop unregisters, so it
     * arrives only while the page is started.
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
            // The cast expects a Date in every "TodayDate" event; other events are ignored.
            selectedDate = event.data as Date
            mBind.daySelectView.setDayTime(selectedDate)
            loadDay()
        }
    }

    /**
     * The hourly rows give the bars; the day's total row (when there is one) gives the totals,
     * else the hours are summed.
     */
    fun loadDay() {
        // Both queries use the same day; the true flag gives the rows bucketed below, and the
        // false flag gives the rows whose first entry holds the day's totals.
        val hours = AlarmStorage.queryStepsByHistory(selectedDate, true)
        val totals = AlarmStorage.queryStepsByHistory(selectedDate, false)
        val calendar = Calendar.getInstance()
        // One slot per HOUR_OF_DAY, 0 to 23. Rows in the same hour add up: rows at 09:10 and 09:40
        // with 300 and 200 steps give hour 9 a bar of 500.
        val hourSteps = IntArray(24)
        hours.forEach {
            // time is in seconds.
            calendar.timeInMillis = it.time * 1000
            hourSteps[calendar.get(Calendar.HOUR_OF_DAY)] += it.step
        }
        val entries = ArrayList<BarEntry>()
        // Every hour gets an entry, even with zero steps, so the chart always has 24 bars at x = 0
        // to 23.
        for (hour in 0 until 24) {
            entries.add(BarEntry(hour.toFloat(), hourSteps[hour].toFloat()))
        }
        val total = totals.firstOrNull()
        // With no total row, the steps are the sum of the hours, e.g. 500 + 1200 = 1700.
        val steps = total?.step ?: hourSteps.sum()
        // Distance and calories fall back the same way: each comes from the total row if there is
        // one, or else from the sum of the hourly rows.
        val distance = total?.distance ?: hours.map { it.distance }.sum()
        val calories = total?.calorie ?: hours.map { it.calorie }.sum()
        // Always two decimals: 5 km in miles is 5 × 0.6213712 = 3.106856, shown as "3.11".
        val format = DecimalFormat("0.00")
        mBind.tvStepTotal.text = "$steps ${getString(StringRes.steps_unit)}"
        mBind.tvStepGoal.text = "${getString(StringRes.details_goal)} ${UserDataRepository.getUserInfo().stepGoal}"
        // Distance is stored in km; unit 1 shows miles.
        mBind.tvStepDistance.text = if (PreferenceStore.getInt("CURR_UNIT", 0) == 1) {
            "${format.format(distance * 0.6213712f)} ${getString(StringRes.imdistanceunit)}"
        } else {
            "${format.format(distance)} ${getString(StringRes.kmdistanceunit)}"
        }
        // toInt drops any fraction, so 123.9 calories shows as 123.
        mBind.tvStepCalories.text = "${calories.toInt()} ${getString(StringRes.caloriesunit)}"
        val dataSet = BarDataSet(entries, "")
        dataSet.setColor(ContextCompat.getColor(mActivity, ColorIds.distance_deep_green))
        dataSet.setHighlightEnabled(false)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(dataSet)
        val data = BarData(dataSets)
        // Bars fill 0.6 of each one-hour slot.
        data.barWidth = 0.6f
        mBind.bcStepDay.data = data
        mBind.bcStepDay.invalidate()
    }
}
