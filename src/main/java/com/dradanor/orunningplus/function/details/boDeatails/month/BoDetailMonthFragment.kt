/*
 * Builds a month's blood oxygen chart with one bar per day of the month, and shows the highest and
 * lowest daily averages. initInjector connects the month picker, and initView applies the theme
 * colors. lazyLoadData sets up the chart and loads the month of selectedDate. A sticky "TodayDate"
 * event only moves the month picker, and any reload then comes through the picker's listener.
 * loadMonthChart gets the month's readings, averages them per day of the month and writes 31 bars.
 * It also tracks the highest and lowest integer daily averages for the summary text. The fragment
 * registers on the event bus in onStart and unregisters in onDetach.
 */
package com.dradanor.orunningplus.function.details.boDeatails.month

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
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBoDeatailMonthBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import dateutil.ActivityUtils
import java.util.Calendar
import java.util.Date
import message.EventMessage
import monthchange.MonthChangeListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BoDetailMonthFragment : BaseFragment<FragmentBoDeatailMonthBinding>(), OnChartValueSelectedListener {

    init {
        // Settings and device reads done on construction; the results are not kept
        PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
        AppHelper.getAccountManager()
        PreferenceStore.getBoolean("IS_NIGHT", false)
        AppHelper.deviceManager.currentDevice.deviceType
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }
    /**
     * Sticky, so the last "TodayDate" arrives on registration in onStart. Moving the month picker
     * reloads the page through its listener.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.tag == "TodayDate") {
            // The event data must be a Date, or this cast throws ClassCastException.
            selectedDate = event.data as Date
            mBind!!.monthTime.setMonthTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }
    override fun onNothingSelected() {}

    override fun getLayoutId(): Int = LayoutIds.fragment_bo_deatail_month

    override fun initInjector() {
        mBind!!.monthTime.setListener(MonthChangeListener(this))
    }

    override fun initView() {


        // Theme colors are applied only when the global text color is not empty. With two
        // background colors the panel gets a gradient, and otherwise the first color is used as a
        // solid fill.
        if (getglobalTextColor1() != ""){
            mBind!!.bloodTv1.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind!!.bloodTv2.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind!!.bloodRange.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind!!.bloodOxHightLow.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind!!.bloodOxHighest.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind!!.bloodOxLowest.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2){
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),ColorUtils.parseColor(getBackGroundColorLists()?.get(1))))
                mBind!!.layout5.background = gd
            }else{
                mBind!!.layout5.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }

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

    /**
     * The chart is set up here rather than in initInjector, and the month is loaded at the end.
     * Calling loadMonthChart before this runs would draw with the chart's default axes.
     */
    override fun lazyLoadData() {
        val chart = mBind!!.chartDataDetailsMonth

        chart.setOnChartValueSelectedListener(this)
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.setScaleXEnabled(false)
        chart.getDescription().setEnabled(false)
        chart.setMaxVisibleValueCount(24)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        val xAxis = chart.getXAxis()
        xAxis.apply {
            position =XAxis.XAxisPosition.BOTTOM
            isGranularityEnabled = false
            granularity = 1f
        }
        xAxis.setLabelCount(7)
        // The x range covers days 1 to 31. The minimum of -0.5 keeps room to the left of the first
        // day's bar.
        xAxis.axisMaximum = 31f
        xAxis.axisMinimum = -0.5f
        // The getter supplies the axis' default formatter, which is then set explicitly
        xAxis.valueFormatter = xAxis.valueFormatter

        // If the global text color is empty, the x axis keeps its default colors.
        if ( getglobalTextColor1() != ""){
            val color = getglobalTextColor1()
            val textColor = if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(
                color
            ) else Color.WHITE
            xAxis.textColor = textColor
            xAxis.axisLineColor = textColor
        }


        AppHelper.deviceManager.currentDevice
        chart.axisLeft.apply {
            setLabelCount(10,false)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            spaceTop = 10f
            // Bars are plotted as -(100 - daily average), so the -30 to 0 range covers averages
            // from 70% up to 100%.
            axisMinimum = -30f
            // This replaces the earlier label count of 10, so the axis shows 5 labels.
            setLabelCount(5)
            axisMaximum = 0f
            enableGridDashedLine(5f, 5f, 0f)
            valueFormatter = BloodGlucoseAxisFormatter(4)
            if ( getThemeColor() != null && getThemeColor()?.globalTextColor != null){
                textColor = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
                axisLineColor = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
                gridColor = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
            }

        }
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false

        loadMonthChart(selectedDate)
    }

    override fun viewResume() {
    }

    var selectedDate: Date = Date()

    fun showPercentRange(curHighest: Int, curLowest: Int) {
        mBind!!.bloodOxHightLow.setText("$curHighest%")
        CommonUtils.setTextWithPrefix(curLowest,"%",mBind!!.bloodOxLowest)

    }


    fun loadMonthChart(date: Date) {
        val dateBos = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        val deviceInfo: DeviceInfoModel = AppHelper.deviceManager.currentDevice
        val sleepModels = mutableListOf<BOModel>()
        // Example: for a date of 17 March, monthStart becomes 1 March and monthEnd becomes 31
        // March. getActualMaximum gives 28 or 29 for February. Both dates keep the time of day of
        // the input date until they are passed to ActivityUtils for the query bounds.
        val monthCal = Calendar.getInstance()
        monthCal.time = date
        monthCal.set(Calendar.DAY_OF_MONTH, 1)
        val monthStart = monthCal.time
        monthCal.set(Calendar.DAY_OF_MONTH, monthCal.getActualMaximum(Calendar.DAY_OF_MONTH))
        val monthEnd = monthCal.time
        // For "DEVICE_OPLAYER" devices, only rows flagged isHistory are read. Other devices read
        // every row for the address in the range. The placeholders $0 to $2 are filled in order
        // from the vararg array.
        if (deviceInfo.deviceType == "DEVICE_OPLAYER") {
            sleepModels.addAll(
                com.valbelia.command.CommonUtils.queryList(com.bumptech.glide.d.db, BOModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                    *arrayOf(deviceInfo.bleAddress, ActivityUtils.getStartOfDay(monthStart),
                        ActivityUtils.getEndOfDay(monthEnd))
                )
            )
        } else {
            sleepModels.addAll(
                com.valbelia.command.CommonUtils.queryList(com.bumptech.glide.d.db,
                    BOModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    *arrayOf(deviceInfo.bleAddress, ActivityUtils.getStartOfDay(monthStart), ActivityUtils.getEndOfDay(monthEnd))
                )
            )
        }



        // h and l hold the highest and lowest integer daily averages. A value of 0 means that no
        // day with data has been seen yet.
        var h = 0
        var l = 0
        val calendar = Calendar.getInstance()
        // The loop always runs over days 1 to 31. Any day missing from a shorter month simply gets
        // an empty bar.
        for (j in 1..31) {
            var boSum = 0
            var count = 0
            // For each day, the whole month's list is scanned again. A reading is counted when the
            // day-of-month taken from its time equals j.
            sleepModels.forEach { model ->
                if(TodaySpecificHelper.getCalendarField(model.time,1000,calendar,Calendar.DAY_OF_MONTH) == j){
                    boSum += model.bo
                    count++
                }
            }

            // A day counts as having data only when its sum is positive. If every reading that day
            // is 0, it is treated as empty.
            if (boSum>0 && count>0) {
                AppHelper.logDebug("输出boSum==++" + boSum.toFloat() + "++" + count)
                // Example: readings of 95, 97 and 88 give a sum of 280 and a count of 3. The
                // average is 93.33, so the bar is at -6.67 and is green. The integer average of 93
                // feeds h and l.
                val boAvg = boSum.toFloat() / count
                val f = -(100 - boAvg)
                if (boAvg >= 90) {
                    colors.add(ContextCompat.getColor(AppGlobals.appContext,ColorIds.distance_deep_green))
                } else {
                    colors.add(ContextCompat.getColor(AppGlobals.appContext,ColorIds.colorLyellow))
                }

                dateBos.add(BarEntry(j.toFloat(), f))

                if (h == 0) h = boSum / count
                if (l == 0) l = boSum / count
                if (h < boSum / count) h = boSum / count
                if (l > boSum / count) l = boSum / count

            } else {

                // An empty day still adds a color and a zero-height bar, so the colors stay
                // matched to the entries by index.
                colors.add(ContextCompat.getColor(AppGlobals.appContext, ColorIds.colorLyellow))
                dateBos.add(BarEntry(j.toFloat(), 0f))
            }

            // This runs inside the day loop, so the chart is updated after every day using the
            // entries built so far. The first pass creates the data set, and later passes replace
            // its values.
            mBind!!.chartDataDetailsMonth?.run {
                var data = data
                if (data != null && data.dataSetCount > 0) {
                    var set_1 = data.getDataSetByIndex(0) as BarDataSet

                    set_1?.apply {
                        setValues(dateBos)
                    }
                    set_1.colors = colors
                    data.notifyDataChanged()
                    notifyDataSetChanged()
                } else {
                    var set_1 =  BarDataSet(dateBos, "")
                    set_1.colors = colors
                    var dataSets = ArrayList<IBarDataSet>()
                    dataSets.add(set_1)

                    val data = BarData(dataSets)
                    // A bar width of 0.5 is half of one day's slot.
                    data.barWidth = 0.5f
                    setData(data)

                }
                for (set_1 in getData().dataSets) (set_1 as? BarDataSet)?.isHighlightEnabled = false
                setFitBars(true)
                invalidate()
            }
        }


        // If no day in the month had data, the summary shows 0 and 0.
        if (h != 0 && l != 0){
            showPercentRange(h, l)
        }else{
            showPercentRange(0, 0)
        }


    }

    companion object {
        val DEFAULT_POSITION = 0
    }
}

// The blood oxygen column under the name this page reads it by.
private val BOModel.bo: Int get() = bloodOxygen
