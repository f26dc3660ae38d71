/*
 * Builds one day's blood oxygen chart for the current device and shows the day's highest and
 * lowest readings. initInjector connects the day picker and sets up the chart axes, and initView
 * applies the theme colors and loads the chart for selectedDate. A sticky "TodayDate" event
 * replaces selectedDate, moves the picker and reloads the chart. loadDayChart places each reading
 * in a ten-minute slot as a bar hanging down from zero, and reuses the chart's data set if one
 * already exists. The fragment registers on the event bus in onStart and unregisters in onDetach.
 */
package com.dradanor.orunningplus.function.details.boDeatails.day

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.log.AppHelper
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBoDeatailDayBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import daychange.DayChangeListener
import java.util.Date
import message.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BoDetailDayFragment : BaseFragment<FragmentBoDeatailDayBinding>(), OnChartValueSelectedListener {

    init {
        // Settings and device reads done on construction; the results are not kept
        PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
        AppHelper.getAccountManager()
        PreferenceStore.getBoolean("IS_NIGHT", false)
        AppHelper.deviceManager.currentDevice.deviceType
    }

    override fun onNothingSelected() {}

    override fun getLayoutId(): Int = LayoutIds.fragment_bo_deatail_day

    override fun initInjector() {
        mBind!!.dayTime.setListener(DayChangeListener(this))
        var barChart = mBind!!.dayChart

        if (barChart != null){
            barChart.setDrawBarShadow(false)
            barChart.setDrawValueAboveBar(true)
            barChart.description.isEnabled = false
            barChart.setMaxVisibleValueCount(24)
            barChart.setPinchZoom(false)
            barChart.setDrawGridBackground(false)
            barChart.xAxis.apply {
                position =XAxis.XAxisPosition.BOTTOM
                isGranularityEnabled = false
                granularity =1f
                axisMinimum = -0.5f
                // The day has 144 ten-minute slots (24 × 60 / 10), which matches the x value of
                // minute-of-day / 10 used in loadDayChart. The minimum of -0.5 gives the first bar
                // room for half its width.
                axisMaximum = 144f
                setLabelCount(5)
                valueFormatter = BloodGlucoseAxisFormatter(2)

                // If the theme text color string is empty, the axis text and axis line fall back
                // to white.
                if (getThemeColor() != null && getThemeColor()?.globalTextColor != null){
                    val color = getThemeColor()?.globalTextColor
                    val textColor = if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(
                        color
                    ) else Color.WHITE
                    this.textColor = textColor
                    axisLineColor = textColor
                }

            }
            barChart.axisLeft.apply {
                setLabelCount(10,false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                spaceTop = 10f
                // Bars are plotted as -(100 - bo), so this -30 to 0 range covers readings from 70%
                // up to 100%. A reading of 100% sits at 0.
                axisMinimum = -30f
                // This second call replaces the earlier label count of 10, so the axis shows 5
                // labels.
                setLabelCount(5)
                axisMaximum = 0f
                enableGridDashedLine(5f, 5f, 0f)
                valueFormatter = BloodGlucoseAxisFormatter(3)
                if ( getThemeColor()?.globalTextColor != null){
                    textColor = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
                    axisLineColor = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
                    gridColor = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
                }

            }
            barChart.axisRight.isEnabled = false

            barChart.legend.isEnabled = false

        }
    }

    override fun initView() {

        // Theme colors are applied only when the global text color is not empty. Otherwise the
        // layout's own colors stay.
        if (getglobalTextColor1() != ""){
            AppHelper.getAccountManager()
            mBind!!.bloodOxGlossary1.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind!!.bloodOxGlossary2.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind!!.bloodOxGlossary3.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind!!.bloodRange.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind!!.bloodOxHightLow.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind!!.bloodOxLowest.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            // With exactly two background colors the panel gets a left-to-right gradient.
            // Otherwise the first color is used as a solid fill.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2){
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),ColorUtils.parseColor(getBackGroundColorLists()?.get(1))))
                mBind!!.layout5.background = gd
            }else{
                mBind!!.layout5.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }

        // On first display this loads the current date, unless the sticky event has already set
        // selectedDate.
        loadDayChart(selectedDate)

        // The description link is made visible only when either preference flag is true. The click
        // handler is attached either way.
        if (PreferenceStore.getBoolean("device_active_measurement",false) || PreferenceStore.getBoolean("device_ring",false)){
            mBind!!.desc.setVisibility(View.VISIBLE)
        }
        mBind!!.desc.setOnClickListener{
             TodaySpecificHelper.toDescription()
        }

    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Sticky, so the last posted "TodayDate" is delivered as soon as the fragment registers. This
     * handler moves the date picker and the chart to that day.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.tag == "TodayDate") {
            // The event data must be a Date, or this cast throws ClassCastException.
            selectedDate = event.data as Date
            mBind!!.dayTime.setDayTime(selectedDate)
            loadDayChart(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    var selectedDate: Date = Date()
    /**
     * The highest value is written directly as "N%". The lowest value is formatted through
     * CommonUtils with "%".
     */
    fun showPercentRange(curHighest: Int, curLowest: Int) {
        mBind!!.bloodOxHightLow.setText("$curHighest%")
        CommonUtils.setTextWithPrefix(
            curLowest,
            "%",
            mBind!!.bloodOxLowest
        )
    }

    fun loadDayChart(date: Date) {
        // Gets the readings for this device's BLE address on the given date.
        val hpModels = HealthDataDao.queryBloodOxygen(AppHelper.deviceManager.currentDevice.bleAddress, date)

        // maxByOrNull and minByOrNull return null for an empty list, so a day with no readings
        // shows 0 and 0.
        val hpModelMax = hpModels.maxByOrNull { it.bo }
        val hpModelMin = hpModels.minByOrNull { it.bo }

        if(hpModelMax!=null && hpModelMin!=null && hpModelMax != null&& hpModelMin!= null){
            showPercentRange(hpModelMax!!.bo,hpModelMin!!.bo)
        }else{
            showPercentRange(0,0)
        }

        val dateBos = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        for (location in hpModels) {
            AppHelper.logDebug("Bo  " + location.toString())
            // The stored time is treated as seconds and converted to milliseconds for Date.
            val l1 = Date(1000 * location.time)
            val f = (DateUtils.instance.getHourOfDay(l1) * 60 + DateUtils.instance.getMinuteOfHour(l1)).toFloat()
            // Example: a reading of 96 at 13:25 gives minute 805, so x = 80.5 and y = -(100 - 96)
            // = -4.
            dateBos.add(BarEntry(f / 10, -((100 - location.bo).toFloat())))
            // Readings of 90 or more are green and lower readings are yellow. One color is added
            // for each entry, so the colors line up with the bars by index.
            if (location.bo >= 90) {
                colors.add(ContextCompat.getColor(AppGlobals.appContext,ColorIds.distance_deep_green))
            } else {
                colors.add(ContextCompat.getColor(AppGlobals.appContext, ColorIds.colorLyellow))
            }
        }

        mBind!!.dayChart?.run {
            var data = data
            // If a data set already exists, its values and colors are replaced. The data and the
            // chart are then both notified so the axes recompute.
            if (data != null && data.dataSetCount > 0) {
                var set_1 = data.getDataSetByIndex(0) as BarDataSet
                set_1.setValues(dateBos)
                set_1.colors = colors
                data.notifyDataChanged()
                notifyDataSetChanged()
            } else {
                var set_1 =  BarDataSet(dateBos, "")
                set_1.colors = colors
                var dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set_1)

                val data = BarData(dataSets)
                // A bar width of 0.5 x-units is half a ten-minute slot.
                data.barWidth = 0.5f
                setData(data)


            }
            // Highlighting is turned off on every data set, so tapping a bar does not mark it.
            for (set_1 in getData().dataSets) (set_1 as? BarDataSet)?.isHighlightEnabled = false
            // Fit-bars pads the x range so that bars at the edges are drawn in full.
            setFitBars(true)
            invalidate()
        }

    }

    companion object {
        val DEFAULT_POSITION = 0
    }
}

// The blood oxygen column under the name this page reads it by.
private val com.dradanor.db.model.BOModel.bo: Int get() = bloodOxygen
