/*
 * Charts one month of blood glucose as bars, one per calendar day, each bar the average of that
 * day's positive readings. It also shows the highest, lowest and average of those day averages.
 * selectedDate is the shared state: the month selector, the sticky "TodayDate" event and lazy
 * loading all set or read it and then call loadMonth. loadMonth rebuilds the chart data from
 * storage each time, while initView only styles the chart.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose.month

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailMonthBinding
import com.dradanor.orunningplus.utils.ColorUtils
import app.melritec.ops.AppUtils
import event.EventMessage
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Blood glucose of one month: a bar per day with the day's average reading, and the highest,
 * lowest and average day.
 */
class BloodGlucoseDetailMonthFragment : BaseFragment<FragmentBloodGlucoseDeatailMonthBinding>() {

    /**
     * Any day of the month to show; only its month matters to loadMonth.
     */
    var selectedDate: Date = Date()

    override fun getLayoutId(): Int = LayoutIds.fragment_blood_glucose_deatail_month

    override fun initInjector() {
        // Picking another month in the selector stores it and reloads at once.
        mBind.monthSelectView.setListener { date ->
            selectedDate = date
            loadMonth()
        }
    }

    override fun initView() {
        mBind.monthSelectView.setMonthTime(selectedDate)
        val chart = mBind.bcGlucoseMonth
        chart.setDrawBarShadow(false)
        chart.setScaleXEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setDrawGridLines(false)
        // Days are x values 1 to 31, so a range of 0.5 to 31.5 leaves half a slot on each side.
        // The range stays 31 days wide even in shorter months.
        chart.xAxis.axisMinimum = 0.5f
        chart.xAxis.axisMaximum = 31.5f
        chart.xAxis.setLabelCount(7)
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.enableGridDashedLine(5f, 5f, 0f)
        // Without a theme text colour the method returns here, so the chart keeps its default
        // colours and the header background is left as it is.
        if (getglobalTextColor1() == "") return
        val color = ColorUtils.parseColor(getglobalTextColor1())
        val gray = ColorUtils.parseColor(getgrayTextColor1())
        chart.xAxis.textColor = color
        chart.axisLeft.textColor = color
        mBind.tvMaxValue.setTextColor(color)
        mBind.tvMinValue.setTextColor(color)
        mBind.tvAvgValue.setTextColor(color)
        mBind.tvMaxTitle.setTextColor(gray)
        mBind.tvMinTitle.setTextColor(gray)
        mBind.tvAvgTitle.setTextColor(gray)
        // Two theme colours give a left-to-right gradient, otherwise the first one is used.
        if (backGroundColorLists?.size == 2) {
            mBind.llGlucoseMonthHeader.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)), ColorUtils.parseColor(backGroundColorLists?.get(1)))
            )
        } else if (!backGroundColorLists.isNullOrEmpty()) {
            mBind.llGlucoseMonthHeader.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
        }
    }

    override fun lazyLoadData() {
        loadMonth()
    }

    override fun viewResume() {}

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering in onStop keeps events from arriving while the page is not visible.
        unRegisterEventBus(this)
    }

    /**
     * Sticky, so the date the today page sent arrives on registration in onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            // data must be a Date; any other type makes the cast throw.
            selectedDate = event.data as Date
            mBind.monthSelectView.setMonthTime(selectedDate)
            loadMonth()
        }
    }

    fun loadMonth() {
        // The filter keeps records whose mac equals the first argument and whose time lies within
        // the month bounds from AppUtils.
        val records: List<BloodGlucoseModel> = com.bumptech.glide.d.s.query(
            BloodGlucoseModel::class, "mac == $0 AND time >= $1 AND time <= $2",
            androidx.health.connect.client.records.b.h(),
            AppUtils.getMonthStartTime(selectedDate), AppUtils.getMonthEndTime(selectedDate)
        ).find()
        val calendar = Calendar.getInstance()
        // Readings of zero or less are dropped before grouping, so they neither lower a day's
        // average nor count as a day with data.
        val byDay = records.filter { it.bloodGlucose > 0f }.groupBy {
            // time is in seconds.
            calendar.timeInMillis = it.time * 1000
            calendar.get(Calendar.DAY_OF_MONTH)
        }
        val entries = ArrayList<BarEntry>()
        val averages = ArrayList<Float>()
        // Every day gets a bar, and a day without readings gets a bar of height 0.
        for (day in 1..AppUtils.getDaysOfMonth(selectedDate)) {
            val list = byDay[day]
            val average = if (list.isNullOrEmpty()) 0f else list.map { it.bloodGlucose }.average().toFloat()
            // Only days with data feed the summary. If day 3 averages 5.5, day 4 averages 7.1 and
            // the rest are empty, the max is 7.1, the min 5.5 and the average "6.3", not pulled
            // down by the empty days.
            if (average > 0f) averages.add(average)
            entries.add(BarEntry(day.toFloat(), average))
        }
        val format = DecimalFormat("0.0")
        val unit = getString(StringRes.blood_glucose_unit)
        // A month without any positive reading shows "--" in all three fields.
        if (averages.isEmpty()) {
            mBind.tvMaxValue.text = "-- $unit"
            mBind.tvMinValue.text = "-- $unit"
            mBind.tvAvgValue.text = "-- $unit"
        } else {
            mBind.tvMaxValue.text = "${format.format(averages.max())} $unit"
            mBind.tvMinValue.text = "${format.format(averages.min())} $unit"
            mBind.tvAvgValue.text = "${format.format(averages.average())} $unit"
        }
        val dataSet = BarDataSet(entries, "")
        dataSet.setColor(ContextCompat.getColor(mActivity, ColorIds.distance_deep_green))
        dataSet.setHighlightEnabled(false)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(dataSet)
        val data = BarData(dataSets)
        // Each bar takes half of its day's slot, leaving a gap between neighbouring bars.
        data.barWidth = 0.5f
        mBind.bcGlucoseMonth.data = data
        mBind.bcGlucoseMonth.invalidate()
    }
}
