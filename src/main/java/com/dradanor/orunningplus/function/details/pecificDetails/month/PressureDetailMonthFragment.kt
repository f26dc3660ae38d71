/*
 * Shows one month of stress readings as a bar chart. The month picker, lazyLoadData and the sticky
 * "TodayDate" event all end in the same call, dateListener.OnChage with the chosen date, so every
 * path loads a month the same way. updateChart is the only step that hands barEntries to the
 * chart, so the listener must finish filling the list before updateChart runs. initView only
 * styles the chart and the background and loads no data.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.month

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPressureMonthBinding
import com.dradanor.orunningplus.utils.ColorUtils
import event.EventMessage
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.pressure.PressureMonthDateListener

/**
 * The month page of the stress details. PressureMonthDateListener fills barEntries for the chosen
 * date; updateChart draws them.
 */
class PressureDetailMonthFragment : BaseFragment<FragmentPressureMonthBinding>() {

    /**
     * Starts as now, so the first load shows the current month until the picker or the sticky
     * event replaces it.
     */
    var selectedDate: Date = Date()

    /**
     * Public and mutable so the date listener can refill it; the chart sees its contents only when
     * updateChart takes its copy.
     */
    val barEntries: ArrayList<BarEntry> = ArrayList()

    private val dateListener = PressureMonthDateListener(this)

    override fun getLayoutId(): Int = LayoutIds.fragment_pressure_month

    override fun initInjector() {
        mBind.monthPicker.setListener(dateListener)
    }

    override fun initView() {
        mBind.monthPicker.setMonthTime(selectedDate)
        val chart = mBind.bcPressureMonth
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.setScaleXEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setDrawGridLines(false)
        // Bars rise from zero, so their heights compare by value and not by distance from the
        // lowest reading.
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.enableGridDashedLine(5f, 5f, 0f)
        // An empty theme text colour ends initView here, so the background below is also left as
        // the layout defines it.
        if (getglobalTextColor1() == "") return
        val color = ColorUtils.parseColor(getglobalTextColor1())
        chart.xAxis.textColor = color
        chart.xAxis.axisLineColor = color
        chart.axisLeft.textColor = color
        chart.axisLeft.gridColor = color
        // Two theme colours give a left-to-right gradient, otherwise the first one is used.
        if (backGroundColorLists?.size == 2) {
            mBind.llBackground.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)), ColorUtils.parseColor(backGroundColorLists?.get(1)))
            )
        } else if (!backGroundColorLists.isNullOrEmpty()) {
            mBind.llBackground.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
        }
    }

    override fun lazyLoadData() {
        // Loads whatever selectedDate holds at this point: now, or a date already set by the event
        // or the picker.
        dateListener.OnChage(selectedDate)
    }

    override fun viewResume() {}

    override fun onStart() {
        super.onStart()
        // Registering here delivers the sticky "TodayDate" event at once; onStop undoes it, so
        // events reach this page only while it is started.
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
            // The cast expects a Date in every "TodayDate" event; events of any other type are
            // ignored.
            selectedDate = event.data as Date
            mBind.monthPicker.setMonthTime(selectedDate)
            dateListener.OnChage(selectedDate)
        }
    }

    /**
     * Redraws the chart from barEntries.
     */
    fun updateChart() {
        val chart = mBind.bcPressureMonth
        // A copy, so a later refill of barEntries does not change the data set on the chart until
        // updateChart runs again.
        val dataSet = BarDataSet(ArrayList(barEntries), "")
        dataSet.setColor(ContextCompat.getColor(mActivity, ColorIds.distance_deep_green))
        dataSet.setHighlightEnabled(false)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(dataSet)
        val data = BarData(dataSets)
        // Bar width is in x-axis units, so 0.5 fills half the space between two neighbouring days.
        data.barWidth = 0.5f
        chart.data = data
        chart.invalidate()
    }
}
