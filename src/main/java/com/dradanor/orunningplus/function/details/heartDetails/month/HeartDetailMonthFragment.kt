/*
 * Charts one month of heart rate as a column per calendar day, each from the lowest to the highest
 * reading of that day, along with the runs from heartRateColumn. It also shows the highest, lowest
 * and average of every reading in the month. As on the day page, every change of date goes through
 * loadMonthData. That method rebuilds monthEntries from one fetch for the whole month and hands
 * them to the chart together with the date.
 */
package com.dradanor.orunningplus.function.details.heartDetails.month

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsMonthBinding
import com.dradanor.orunningplus.function.details.heartDetails.heartRateColumn
import com.dradanor.orunningplus.function.details.heartDetails.heartRatesBetween
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.dateView.DateSelectView
import event.EventMessage
import java.util.Calendar
import java.util.Date
import n3.BaseView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Heart rate of one month: a column a day from its lowest to its highest reading, and the month's
 * highest, lowest and average reading.
 */
class HeartDetailMonthFragment : BaseFragment<FragmentHeartDetailsMonthBinding>(), BaseView {

    /**
     * Passed to the date selector: 2 here, while the day page uses 0.
     */
    private val timeModel: Int = 2

    /**
     * Cleared and refilled on each load, with one entry per day of the month.
     */
    private val monthEntries: ArrayList<HeartRateEntry> = ArrayList()
    private var selectedDate: Date = Date()

    override fun getLayoutId(): Int = LayoutIds.fragment_heart_details_month

    override fun initInjector() {
    }

    override fun initView() {
        mBind.dateSelectView.timeModel = timeModel
        // Each date picked in the selector reloads the month at once.
        mBind.dateSelectView.listener = DateSelectView.onDateChageListener { loadMonthData(it) }
        // Shows the current month first; the sticky "TodayDate" event, if one is posted, reloads
        // with the month of its day.
        loadMonthData(selectedDate)

        // The button is only ever made visible here, never hidden; without either preference it
        // keeps the layout's visibility.
        if (PreferenceStore.getBoolean("device_active_measurement", false) || PreferenceStore.getBoolean(
                "device_ring", false
            )) {
            mBind.ivMeasure.visibility = View.VISIBLE
        }
        mBind.ivMeasure.setOnClickListener {
            // An empty stored address is treated as no device connected.
            if (PreferenceStore.getString(PreferenceStore.KEY_DEVICE_ADDRESS, "").isEmpty()) {
                showToast(R.string.device_not_connect)
            } else {
                startActivity(Intent(activity, ManualDetectionActivity::class.java).putExtra("ManualType", 1))
            }
        }

        // Theme colours are applied only when a global text colour is set.
        if (getglobalTextColor1() != "") {
            val textColor = ColorUtils.parseColor(getglobalTextColor1())
            listOf(
                mBind.tvMaxValue, mBind.tvMaxUnit, mBind.tvMaxLabel, mBind.tvMinValue, mBind.tvMinUnit,
                mBind.tvMinLabel, mBind.tvAvgValue, mBind.tvAvgUnit, mBind.tvAvgLabel
            ).forEach { it.setTextColor(textColor) }
            // Two background colours give a left-to-right gradient, otherwise the first colour
            if (backGroundColorLists?.size == 2) {
                val colors = IntArray(2)
                colors[0] = ColorUtils.parseColor(backGroundColorLists?.get(0))
                colors[1] = ColorUtils.parseColor(backGroundColorLists?.get(1))
                mBind.headerBackground.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            } else {
                mBind.headerBackground.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * The day the today page showed (its month is charted); being sticky, it arrives as soon as
     * the page registers.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            // data must be a Date; any other type makes the cast throw.
            selectedDate = event.data as Date
            mBind.dateSelectView.setDayTime(selectedDate)
            mBind.dateSelectView.setTimeModel(timeModel)
            loadMonthData(selectedDate)
        }
    }

    fun loadMonthData(date: Date) {
        selectedDate = date
        // Moves to midnight on the first of the month, so any day of the month gives the same
        // start.
        val calendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val monthStart = calendar.timeInMillis
        // Read before the month is advanced: 29 columns for February of a leap year, 31 for March.
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar.add(Calendar.MONTH, 1)
        // calendar now stands on the first of the next month, so the end is one second before it.
        // heartRatesBetween turns both bounds into seconds.
        val readings = heartRatesBetween(monthStart, calendar.timeInMillis - 1000)

        // Day boundaries come from the calendar, so a daylight saving change moves them with it.
        monthEntries.clear()
        val day = Calendar.getInstance().apply { timeInMillis = monthStart }
        for (i in 0 until days) {
            // Start and end are in seconds to match record times. Column i is day i + 1, so i = 0
            // is the 1st.
            val dayStart = day.timeInMillis / 1000
            day.add(Calendar.DAY_OF_MONTH, 1)
            val dayEnd = day.timeInMillis / 1000
            monthEntries.add(heartRateColumn(i, readings.filter { it.time >= dayStart && it.time < dayEnd }))
        }

        // The summary covers every positive reading of the month, so a day with many readings
        // weighs more in the average than a day with few.
        val positive = readings.map { it.heartRate }.filter { it > 0 }
        mBind.apply {
            // With a theme colour, three chart colours follow it; otherwise only the line is set,
            // to the heart red.
            if (getglobalTextColor1() != "") {
                myChartView.rightColorBottom = ColorUtils.parseColor(getglobalTextColor1())
                myChartView.selectLeftColor = ColorUtils.parseColor(getglobalTextColor1())
                myChartView.lineColor = ColorUtils.parseColor(getglobalTextColor1())
            } else {
                myChartView.lineColor = resources.getColor(ColorIds.red_heart_color)
            }
            myChartView.selectRightColor = resources.getColor(ColorIds.red_heart_color)
            myChartView.setMonthList(monthEntries, date)
            tvMaxValue.text = (positive.maxOrNull() ?: 0).toString()
            tvMinValue.text = (positive.minOrNull() ?: 0).toString()
            // The mean is truncated, not rounded, and a month without readings shows 0 in all
            // three fields.
            tvAvgValue.text = (if (positive.isEmpty()) 0 else positive.average().toInt()).toString()
        }
    }
}
