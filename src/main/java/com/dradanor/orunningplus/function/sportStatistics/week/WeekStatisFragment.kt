package com.dradanor.orunningplus.function.sportStatistics.week

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.gms.internal.measurement.q0_2
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeekStatisBinding
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import event.EventMessage
import logging.Slog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tools.ToolsHolder
import java.util.Calendar
import java.util.Date

/**
 * One page of the sport statistics screen: the totals of one sport type over a week (type 1), a
 * month (2) or a year (3), with a bar per day (per month for the year) of the distance.
 */
class WeekStatisFragment() :
    BaseFragment<FragmentWeekStatisBinding>() {

    /**
     * The period and sport type are kept in the arguments, so a page the system re-makes through
     * the no-argument constructor shows them again.
     */
    constructor(type: Int, sportType: Int) : this() {
        arguments = Bundle().apply { putInt("type", type); putInt("sportType", sportType) }
    }

    private val type get() = requireArguments().getInt("type")
    private var sportType
        get() = requireArguments().getInt("sportType")
        set(value) = requireArguments().putInt("sportType", value)

    private val barEntries = ArrayList<BarEntry>()
    private val labels = ArrayList<String>()
    private var selectedDate = Date()

    private var totalDistance = 0f
    private var totalTime = 0L
    private var totalCalories = 0f
    private var totalCount = 0

    override fun getLayoutId(): Int = LayoutIds.fragment_week_statis

    override fun initInjector() {}

    override fun initView() {
        // The date bar steps by the page's period: 1 week, 2 month, 3 year.
        mBind.dateSelectView.setTimeModel(type)
        mBind.dateSelectView.setDayTime(selectedDate)
        mBind.dateSelectView.setDayEndTime(Date())
        mBind.dateSelectView.setListener { date ->
            selectedDate = date
            loadData()
        }
        mBind.tvTimeTitle.text = getString(StringRes.sport_chart_time) + "(" + getString(StringRes.minuteshort) + ")"
        mBind.tvCountTitle.text = getString(StringRes.sport_total) + "(" + getString(StringRes.sport_unit_times) + ")"
        mBind.tvKcalTitle.text = getString(StringRes.sport_detail_calories) + "(" + getString(StringRes.caloriesunit) + ")"
        // Without a theme text colour the layout's own colours stay.
        if (getglobalTextColor1() == "") return
        mBind.tvTotalDistance.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.tvTotalTime.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.tvTotalCount.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.tvTotalKcal.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.tvDistanceUnit.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvTimeTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvCountTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvKcalTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
    }

    override fun lazyLoadData() {
        loadData()
    }

    override fun viewResume() {}

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /**
     * The sport type picked in the statistics screen's type list. The event is sticky, so a pick
     * made while this page was stopped arrives when it starts again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == pd.h_2.a) {
            val picked = event.data as Int
            if (picked != sportType) {
                sportType = picked
                if (view != null) loadData()
            }
        }
    }

    /**
     * The first moment of the period that holds date: the week start follows time_format_week
     * (0 Saturday, 1 Sunday, otherwise Monday) as on the detail pages.
     */
    private fun periodStart(date: Date): Date {
        val calendar = Calendar.getInstance()
        when (type) {
            1 -> calendar.time = when (PreferenceStore.getInt("time_format_week", 2)) {
                0 -> DateUtils.getWeekEndAtMidnight(date)
                1 -> DateUtils.getWeekStartAtMidnight(date)
                else -> DateUtils.getWeekStartMonday(date)
            }
            2 -> {
                calendar.time = date
                calendar[Calendar.DAY_OF_MONTH] = 1
            }
            else -> {
                calendar.time = date
                calendar[Calendar.DAY_OF_YEAR] = 1
            }
        }
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    private fun loadData() {
        val start = periodStart(selectedDate)
        val calendar = Calendar.getInstance()
        calendar.time = start
        // One slot per day of the week or month, one per month of the year.
        val slotCount = when (type) {
            1 -> 7
            2 -> calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            else -> 12
        }
        labels.clear()
        for (i in 0 until slotCount) {
            labels.add(
                when (type) {
                    1 -> "${calendar[Calendar.DAY_OF_MONTH]}/${calendar[Calendar.MONTH] + 1}"
                    2 -> "${calendar[Calendar.DAY_OF_MONTH]}"
                    else -> "${calendar[Calendar.MONTH] + 1}"
                }
            )
            calendar.add(if (type == 3) Calendar.MONTH else Calendar.DAY_OF_MONTH, 1)
        }
        // calendar now stands at the start of the next period; the range ends a second before it.
        val end = Date(calendar.timeInMillis - 1000)
        // One record per start time, of the picked type only.
        val records = AlarmStorage.querySportsBetween(start, end)
            .filter { it.sportType == sportType }
            .distinctBy { it.time }
        Slog.d("运动统计 type $type sportType $sportType ${records.size} $start - $end")

        val slotDistance = FloatArray(slotCount)
        totalDistance = 0f
        totalTime = 0L
        totalCalories = 0f
        totalCount = records.size
        val recordCalendar = Calendar.getInstance()
        records.forEach {
            // Record time is in seconds.
            recordCalendar.timeInMillis = it.time * 1000
            val slot = when (type) {
                3 -> recordCalendar[Calendar.MONTH]
                else -> ((it.time * 1000 - start.time) / (24 * 3600 * 1000L)).toInt()
            }
            if (slot in 0 until slotCount) slotDistance[slot] += it.distance
            totalDistance += it.distance
            totalTime += it.duration
            totalCalories += it.calories
        }
        barEntries.clear()
        for (i in 0 until slotCount) {
            // Bars show the distance in the chosen unit, like the total.
            barEntries.add(BarEntry(i.toFloat(), q0_2.y(slotDistance[i]).toFloat()))
        }
        showData()
    }

    private fun showData() {
        mBind.tvTotalDistance.text = q0_2.y(totalDistance)
        mBind.tvDistanceUnit.text = getString(StringRes.manage_distance) + "(" + q0_2.z() + ")"
        mBind.tvTotalTime.text = (totalTime / 60).toString()
        mBind.tvTotalCount.text = totalCount.toString()
        mBind.tvTotalKcal.text = CommonUtils.floatToString(ToolsHolder.roundFloat(totalCalories, "0.00"))

        with(mBind.bcSportStatis) {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            setScaleEnabled(false)
            description.isEnabled = false
            legend.isEnabled = false
            axisRight.isEnabled = false

            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.granularity = 1f
            xAxis.setLabelCount(if (type == 2) 8 else labels.size)
            xAxis.axisMinimum = -0.5f
            xAxis.axisMaximum = labels.size - 0.5f
            xAxis.valueFormatter = IndexAxisValueFormatter(labels)

            axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axisLeft.axisMinimum = 0f
            axisLeft.spaceTop = 10.0f
            if (getglobalTextColor1() != "") {
                xAxis.textColor = ColorUtils.parseColor(getglobalTextColor1())
                axisLeft.textColor = ColorUtils.parseColor(getglobalTextColor1())
            }

            val set = BarDataSet(barEntries, "").apply {
                color = ContextCompat.getColor(OSportApplication.appContext, ColorIds.yellow_progress_color)
                setDrawValues(false)
                isHighlightEnabled = false
            }
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set)
            data = BarData(dataSets).apply {
                barWidth = 0.5f
            }
            invalidate()
        }
    }
}
