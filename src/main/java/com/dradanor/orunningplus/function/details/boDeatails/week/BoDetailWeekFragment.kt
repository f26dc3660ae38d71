/*
 * Draws a seven-day blood-oxygen bar chart for the current device and shows the week's highest and
 * lowest daily averages. lazyLoadData sets up the chart axes once and then calls loadWeekData,
 * which fills the shared weekLabels array, queries BOModel rows for the week and pushes one bar
 * per day into the chart. A sticky "TodayDate" event changes selectedDate and moves the week view,
 * and the week view's listener drives later reloads. The bus subscription is opened in onStart and
 * closed in onDetach.
 */
package com.dradanor.orunningplus.function.details.boDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.db
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.just.agentweb.R
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBoDeatailWeekBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import app.melritec.ops.AppUtils as DateFields
import events.EventMessage
import formatters.ArrayValueFormatter
import app.log.AppHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import mvp.BaseView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import evridor.WeekDateListener

class BoDetailWeekFragment : BaseFragment<FragmentBoDeatailWeekBinding>(), BaseView {
    private var mData: MutableList<BOModel> = mutableListOf()
    private var mData_1: MutableList<BOModel> = mutableListOf()


    @JvmField var selectedDate: Date = Date()
    /**
     * Eight slots hold seven "day/month" labels plus a blank eighth one, because the x axis spans
     * -0.5 to 7 with eight labels.
     */
    private val weekLabels = Array<String?>(8) { null }
    private val weightUnit = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
    private val appConfig = AppHelper.getAppConfig()
    private val isNight = PreferenceStore.getBoolean("IS_NIGHT", false)
    private val deviceType = AppHelper.getDeviceManager().currentDevice.deviceType
    override fun getLayoutId(): Int = LayoutIds.fragment_bo_deatail_week

    override fun initData() {

    }

    /**
     * Writes the summary as whole percentages; loadWeekData passes 0 and 0 when no day in the week
     * had readings.
     */
    private fun updateSummary(maxInt: Int, minInt: Int) {
        mBind.g.text = "${maxInt}%"
        mBind.h.text = "${minInt}%"
    }

    override fun initInjector() {
        // The week view's callbacks go to this fragment through WeekDateListener.
        mBind.c.setListener(WeekDateListener(this))

    }

    override fun initView() {
        // Theme colours are applied only when a global text colour is set; otherwise the layout's
        // own colours stay.
        if(getglobalTextColor1() != ""){
            mBind.f.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.j.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.i.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.e.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.g.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.h.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            // Exactly two background colours give a left-to-right gradient; any other count uses
            // only the first colour.
            if (getBackGroundColorLists()?.size == 2) {
                val WeekColor = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf( ColorUtils.parseColor(getBackGroundColorLists()?.get(0)) ,   ColorUtils.parseColor(getBackGroundColorLists()?.get(1))))
                mBind.d.setBackground(WeekColor)
            } else {
                mBind.d.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }

        }
        // The view in mBind.a stays hidden unless either device preference flag is true.
        if (PreferenceStore.getBoolean("device_active_measurement", false) || PreferenceStore.getBoolean("device_ring", false)) {
            mBind.a.visibility = View.VISIBLE
        }
        mBind.a.setOnClickListener(com.google.android.material.datepicker.d(this, 15))

    }

    /**
     * Configures the chart before loading data, so the first loadWeekData call finds no data set
     * yet and builds a new one.
     */
    override fun lazyLoadData() {
        mBind.b?.let { chart ->
            chart.setDrawBarShadow(false)
            chart.setDrawValueAboveBar(true)
            chart.description.isEnabled = false
            chart.setMaxVisibleValueCount(24)
            chart.setPinchZoom(false)
            chart.setDrawGridBackground(false)

            chart.xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                i()
                labelCount = 8
                axisMinimum = -0.5f   // ← 左边再平移半格
                // Bars sit at x = 0 to 6, so -0.5 leaves half a slot on the left and 7 leaves room
                // for the blank eighth label.
                axisMaximum = 7f
                // The formatter gets the weekLabels array before loadWeekData fills it in place
                // below.
                valueFormatter = ArrayValueFormatter(weekLabels)
                if (getThemeColor()?.globalTextColor != null) {
                    val xTextColor = getThemeColor()?.globalTextColor
                    // An empty theme colour falls back to white instead of being passed to
                    // Color.parseColor.
                    textColor = if (xTextColor == "" || TextUtils.isEmpty(xTextColor)) Color.WHITE else Color.parseColor(xTextColor)
                    val xLineColor = getThemeColor()?.globalTextColor
                    i = if (xLineColor == "" || TextUtils.isEmpty(xLineColor)) Color.WHITE else Color.parseColor(xLineColor)
                }

            }

            chart.axisLeft.apply {
                setLabelCount(10, false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                K = 10f
                // Bars are drawn as -(100 - average), so 0 is 100% and -30 is 70%; a day at or
                // below 70% reaches the floor of this range.
                axisMinimum = -30f
                labelCount = 5
                axisMaximum = 0f
                c(5f, 5f)
                valueFormatter = BloodGlucoseAxisFormatter(5)
                if (getThemeColor()?.globalTextColor != null) {
                    textColor = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
                    i = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
                    g = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
                }
            }
            chart.axisRight.isEnabled = false
            chart.legend.isEnabled = false
        }
        // Loads the week around selectedDate, which is the current date unless a "TodayDate" event
        // has changed it.
        loadWeekData(selectedDate)
        AppHelper.logDebug("输出xLable==" + weekLabels)

    }

    override fun viewResume() {

    }

    override fun onViewReady() {

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Ends the bus subscription that onStart opens.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, the last posted "TodayDate" date is delivered as soon as
     * onStart registers.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.tag) {
            "TodayDate" -> {
                // Moving the week view reloads the chart through its listener.
                selectedDate = event.data as Date
                mBind.c.setDayTime(selectedDate)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)

    }

    /**
     * Builds the labels, fetches the week's readings, averages them per day and redraws the chart.
     */
    fun loadWeekData(date: Date) {
        // 先拿到要显示的起始周，生成7天+label
        DateUtils.getWeekStartAtMidnight(selectedDate)
        // The preference picks the first day of the week: 0 uses getWeekEndAtMidnight, 1 uses
        // getWeekStartAtMidnight, and any other value (the default is 2) uses getWeekStartMonday.
        var startDate = if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            DateUtils.getWeekEndAtMidnight(selectedDate)
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            DateUtils.getWeekStartAtMidnight(selectedDate)
        } else {
            DateUtils.getWeekStartMonday(selectedDate)
        }
        // Each pass writes one label and moves startDate forward one day, so the labels cover the
        // seven days starting at the chosen first day.
        for (i in 0..6) {
            weekLabels[i] = "${DateUtils.getDayOfMonth(startDate)}/${DateUtils.getMonth(startDate)}"

            startDate = DateUtils.getNextDay(startDate)
        }
        // Keeps the eighth label slot at position 7 empty.
        weekLabels[7] = ""
        //设备信息
        val deviceInfo: DeviceInfoModel = AppHelper.getDeviceManager().currentDevice
        // Uses the same preference rule as the labels, but applies it to the date argument to find
        // the start of the query range.
        val start = if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            DateUtils.getWeekEndAtMidnight(date)
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            DateUtils.getWeekStartAtMidnight(date)
        } else {
            DateUtils.getWeekStartMonday(date)
        }
        // The end is six days after start at 23:59:59, so the whole seventh day falls inside the
        // range.
        val endCal = Calendar.getInstance().apply {
            time = start
            add(Calendar.DAY_OF_MONTH, 6)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }

        // query 范围 start beginOfDay, end endOfDay(+23:59:59)

        AppHelper.logDebug("开始日期：$start")
        AppHelper.logDebug("结束日期：${endCal.time}")

        //查询数据
        val tempList = if (deviceInfo.deviceType == "DEVICE_OPLAYER") {
            // Times are stored in seconds, so both bounds are divided by 1000. For
            // "DEVICE_OPLAYER" devices, only rows flagged as history are read.
            db.query(
                BOModel::class,
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                deviceInfo.bleAddress,
                start.time / 1000,
                endCal.time.time / 1000
            ).find()
        } else {
            db.query(
                BOModel::class,
                "mac == $0 AND time >= $1 AND time <= $2",
                deviceInfo.bleAddress,
                start.time / 1000,
                endCal.time.time / 1000
            ).find()
        }
        AppHelper.logDebug("周数据查询==  ${tempList}++${date}")
        val chartEntries = mutableListOf<BarEntry>()
        val colors = ArrayList<Int>()
        val dailyData = mutableListOf<BOModel>()
        // Zero means "not set yet" for the min and max, since a day with readings always has an
        // average above 0.
        var maxInt = 0
        var minInt = 0
        DateUtils.getWeekStartAtMidnight(selectedDate)
        // Restarts at the first day of the week for the per-day pass, using the same preference
        // rule as the labels.
        var date = if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            DateUtils.getWeekEndAtMidnight(selectedDate)
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            DateUtils.getWeekStartAtMidnight(selectedDate)
        } else {
            DateUtils.getWeekStartMonday(selectedDate) // 周一到周日
        }
        val cal = Calendar.getInstance()
        // Each pass buckets one day's readings, adds one bar and one colour at index i, and pushes
        // the partial lists to the chart.
        for (i in 0 until 7) {
            // 获取当前天的日期信息
            val targetYear = DateFields.getYear(date)
            val targetMonth = DateFields.getMonth(date)
            val targetDay = DateFields.getDay(date)
            // 过滤当天的数据
            for (item in tempList) {
                // The stored seconds are turned back into milliseconds. Calendar months count from
                // 0, so 1 is added before comparing with DateFields.getMonth.
                cal.timeInMillis = item.time * 1000
                val year: Int = cal[Calendar.YEAR]
                val month = cal[Calendar.MONTH] + 1
                val day = cal[Calendar.DAY_OF_MONTH]
                if (year == targetYear && month == targetMonth && day == targetDay) {
                    dailyData.add(item)
                }
                // 读取的值未被使用
                if (item.boValue > 0) {
                    item.boValue
                }
            }

            // 如果当天有数据
            var boSum = 0
            for (item in dailyData) {
                boSum += item.boValue
            }
            // A day counts as having data only when its readings add up to more than zero.
            if (boSum > 0 && dailyData.size > 0) {
                // The division is done on integers before the conversion to float, so readings of
                // 95 and 96 give 191 / 2 = 95, not 95.5.
                val averageBO = (boSum / dailyData.size).toFloat()
                // The bar hangs down from 0 by the shortfall from 100; an average of 95 gives a
                // bar of -5.
                val bo = -(100 - averageBO)
                AppHelper.logDebug("输出boSum==" + boSum + "++" + dailyData.size)
                // 根据平均值获取对应的颜色
                if (boSum / dailyData.size >= 90) {
                    colors.add(
                        ContextCompat.getColor(
                            OSportApplication.getContext(),
                            ColorIds.distance_deep_green
                        )
                    )
                } else {
                    colors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorLyellow))
                }
                // The x value is the day index 0 to 6, which lines up with weekLabels[i].
                val point = BarEntry(i.toFloat(), bo)
                chartEntries.add(point)

                // 动态更新maxBO和minBO
                if (minInt == 0) {
                    minInt = averageBO.toInt() // 初始化minBO
                }
                if (maxInt == 0) {
                    maxInt = averageBO.toInt() // 初始化maxBO
                }
                if (averageBO < minInt) {
                    minInt = averageBO.toInt()
                }
                if (averageBO > maxInt) {
                    maxInt = averageBO.toInt()
                }
            } else {
                // 如果没有数据，则使用默认颜色
                colors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorLyellow))

                // A day without data gets a zero-height bar with the default yellow, so entries
                // and colours stay index-aligned.
                chartEntries.add(BarEntry(i.toFloat(), 0f)) // 0f 用作空数据
            }
            // 更新图表
            mBind.b?.let { chart ->
                // 判断是否已经初始化了数据集
                if (chart.data != null && chart.data.dataSetCount > 0) {
                    // 直接更新已有的数据集
                    val dataSet = chart.data.getDataSetByIndex(0) as BarDataSet
                    // When a data set already exists, it is reused and given the entries and
                    // colours built so far; this runs once per day, so the chart is refreshed
                    // seven times per load.
                    dataSet.values = chartEntries // 更新数据
                    dataSet.setColors(colors) // 设置颜色

                    // 通知图表数据更新
                    chart.data.notifyDataChanged()
                    chart.notifyDataSetChanged()
                } else {
                    // 第一次渲染图表，创建新的数据集
                    val dataSet = BarDataSet(chartEntries, "七天心率").apply {
                        setColors(colors) // 设置颜色
                    }
                    // 将数据集添加到图表
                    val d = dataSet?.let { BarData(it) }
                    // Bars take half of each one-unit slot.
                    d?.barWidth = 0.5f
                    chart.data = d
                }
                // 隐藏数值
                for (set in chart.data.dataSets) {
                    (set as BarDataSet).setDrawValues(false)
                }
                chart.c()
                chart.invalidate() // 刷新图表
            }
            // 清空 dailyData 以供下一个循环使用
            dailyData.clear()

            // 进入下一天
            date = DateUtils.getNextDay(date)
        }
        // 更新 UI 显示（血氧最大值和最小值）
        if (maxInt != 0 && minInt != 0) {
            // Shows the week's bounds only when both were set by at least one day with data;
            // otherwise both read 0%.
            updateSummary(maxInt, minInt)
        } else {
            // 恢复默认值
            updateSummary(0, 0)
        }
    }

}

// The blood oxygen column under the name this page reads it by.
private val BOModel.boValue: Int get() = bloodOxygen
