/*
 * Shows one month of body temperature: one bar per day with that day's average, plus the highest,
 * lowest and average of those daily values. lazyLoadData first sets up the axes and then calls
 * refreshData. The sticky "TodayDate" event moves the picker and calls refreshData again, while
 * the month picker reports to TempDetailDateListener. refreshData reads the current device's
 * readings for the month, ignores values of 0 or less, groups them by DAY_OF_MONTH, averages each
 * day, and rebuilds both the bars and the summary. The "CURR_UNIT_TEMP" preference, where 1 means
 * Fahrenheit, sets the axis range and the unit label.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTempDeatailMonthBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import app.log.AppHelper
import app.melritec.ops.AppUtils
import app.tempdetail.TempDetailDateListener
import event.EventMessage
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tempdetail.TempPresenter

/**
 * Body temperature of one month: a bar per day with the day's average, and the highest, lowest
 * and average day of the month.
 */
class TempDetailMonthFragment : BaseFragment<FragmentTempDeatailMonthBinding>() {

    var selectedDate: Date = Date()

    /**
     * Private and refilled in place by refreshData on every load.
     */
    private val barEntries = ArrayList<BarEntry>()

    override fun getLayoutId(): Int = LayoutIds.fragment_temp_deatail_month

    override fun initInjector() {
        // The listener is given the fragment, so it can reach selectedDate, updateDate and
        // refreshData.
        mBind.monthPicker.setListener(TempDetailDateListener(this))
    }

    override fun initView() {
        mBind.monthPicker.setMonthTime(selectedDate)
        // An empty theme text colour skips the text colouring and the background.
        if (getglobalTextColor1() == "") return
        mBind.tvMaxTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.tvMinTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.tvAvgTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.tvMaxTemp.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvMinTemp.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvAvgTemp.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        // Two theme colours give a left-to-right gradient, otherwise the first one is used.
        if (backGroundColorLists?.size == 2) {
            mBind.viewBackground.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)), ColorUtils.parseColor(backGroundColorLists?.get(1)))
            )
        } else if (!backGroundColorLists.isNullOrEmpty()) {
            mBind.viewBackground.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
        }
    }

    override fun lazyLoadData() {
        // The axes are configured before the first data is set; later reloads call only
        // refreshData.
        setupChart()
        refreshData()
    }

    override fun viewResume() {}

    override fun onStart() {
        super.onStart()
        // The sticky date is delivered as soon as registration happens; onStop unregisters.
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
            // The cast expects a Date in every "TodayDate" event. The month is moved first, then
            // the data is reloaded.
            selectedDate = event.data as Date
            updateDate(selectedDate)
            refreshData()
        }
    }

    /**
     * Moves the month picker to date's month.
     */
    fun updateDate(date: Date) {
        mBind.monthPicker.setMonthTime(date)
    }

    private fun setupChart() {
        val chart = mBind.bcTempMonth
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.setScaleXEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Granularity 1 keeps the labels on whole days.
        xAxis.granularity = 1f
        xAxis.setLabelCount(7)
        xAxis.axisMinimum = 0.5f
        xAxis.axisMaximum = 31.5f
        val leftAxis = chart.axisLeft
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        // The same ranges as the week page: 32-104 in Fahrenheit, 0-40 in Celsius.
        if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
            // The axis bounds are fixed, so a value outside them is drawn clipped.
            leftAxis.axisMinimum = 32f
            leftAxis.axisMaximum = 104f
        } else {
            leftAxis.axisMinimum = 0f
            leftAxis.axisMaximum = 40f
        }
        // Unlike initView, an empty colour here only skips the colouring, since the range setup
        // above has already run.
        if (getglobalTextColor1() != "") {
            val color = ColorUtils.parseColor(getglobalTextColor1())
            xAxis.textColor = color
            xAxis.axisLineColor = color
            leftAxis.textColor = color
            leftAxis.axisLineColor = color
            leftAxis.gridColor = color
        }
    }

    /**
     * Reads the month's readings of the current device, averages them per day and redraws the
     * chart and the summary.
     */
    fun refreshData() {
        val deviceInfo = AppHelper.deviceManager.currentDevice
        // Both bounds come from selectedDate's month and are compared against each row's time.
        val start = AppUtils.getMonthStartTime(selectedDate)
        val end = AppUtils.getMonthEndTime(selectedDate)
        // Like the week page: an OPLAYER watch keeps only its history rows.
        val records = if (deviceInfo.deviceType == "DEVICE_OPLAYER") {
            // The two branches differ only in the extra isHistory condition, so the positional
            // placeholders in the first branch are shifted by one and take four arguments instead
            // of three.
            com.bumptech.glide.d.s.query(
                TempModel::class, "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
                deviceInfo.bleAddress, true, start, end
            ).find()
        } else {
            com.bumptech.glide.d.s.query(
                TempModel::class, "mac == $0 AND time >= $1 AND time <= $2",
                deviceInfo.bleAddress, start, end
            ).find()
        }
        val calendar = Calendar.getInstance()
        // Readings of 0 or less are dropped before grouping, so they pull down no daily average.
        // The one Calendar instance is reused for every row.
        val byDay = records.filter { it.temperature > 0 }.groupBy {
            calendar.timeInMillis = it.time * 1000
            calendar.get(Calendar.DAY_OF_MONTH)
        }
        barEntries.clear()
        val dayAverages = ArrayList<Float>()
        // One entry is made for each day the month has, e.g. 30 for a 30-day month.
        for (day in 1..AppUtils.getDaysOfMonth(selectedDate)) {
            val list = byDay[day]
            // A day without readings gets a zero bar and is left out of dayAverages, so it does
            // not affect the summary.
            if (list.isNullOrEmpty()) {
                barEntries.add(BarEntry(day.toFloat(), 0f))
            } else {
                // Averages are taken on the stored values: 36.4 and 36.8 give 36.6, which is only
                // then converted for display.
                val average = list.map { it.temperature }.average().toFloat()
                dayAverages.add(average)
                barEntries.add(BarEntry(day.toFloat(), TempPresenter.displayTemperature(average)))
            }
        }
        var unit = OSportApplication.appContext.resources.getString(com.dradanor.orunningplus.R.string.temp_unit)
        // Fahrenheit replaces the default label only when the preference is 1.
        if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
            unit = OSportApplication.appContext.resources.getString(com.dradanor.orunningplus.R.string.temp_fahrenheit_unit)
        }
        // With no readings in the month, all three summaries show a fixed "00.0" placeholder.
        if (dayAverages.isEmpty()) {
            mBind.tvMaxTemp.text = "00.0 $unit"
            mBind.tvMinTemp.text = "00.0 $unit"
            mBind.tvAvgTemp.text = "00.0 $unit"
        } else {
            // Highest and lowest are taken over the daily averages, not over single readings.
            mBind.tvMaxTemp.text = "${TempPresenter.displayTemperature(dayAverages.max())} $unit"
            mBind.tvMinTemp.text = "${TempPresenter.displayTemperature(dayAverages.min())} $unit"
            // Each day with readings weighs the same, however many readings it has.
            mBind.tvAvgTemp.text = "${TempPresenter.displayTemperature(dayAverages.average().toFloat())} $unit"
        }
        val chart = mBind.bcTempMonth
        // The data set gets barEntries itself, not a copy, so the next refreshData clears and
        // refills this same list.
        val dataSet = BarDataSet(barEntries, "")
        dataSet.setColor(Color.parseColor("#ff5500"))
        dataSet.setHighlightEnabled(false)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(dataSet)
        val data = BarData(dataSets)
        // Each bar is half as wide as the one-day slot.
        data.barWidth = 0.5f
        chart.data = data
        chart.invalidate()
    }
}
