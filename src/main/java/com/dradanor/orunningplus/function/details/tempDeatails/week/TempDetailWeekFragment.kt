/*
 * Shows one week of body-temperature readings as a seven-bar chart, with max, min and average
 * texts. A week is picked either in the week picker or by a sticky "TodayDate" event. loadWeekData
 * queries the stored TempModel rows for that week, averages each day into barEntries and fills
 * weekLabels, then setupChart pushes those shared lists into the chart, so loadWeekData must run
 * first. Readings are treated as Celsius and pass through convertTemperature, which switches to
 * Fahrenheit and floors to one decimal when the CURR_UNIT_TEMP preference is 1.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.github.mikephil.charting.data.BarEntry
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTempDeatailWeekBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import app.melritec.ops.AppUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.parseColor
import dates.calendarDay
import dates.calendarMonth
import dates.calendarYear
import de.BirthdayClickListener
import event.EventMessage
import app.log.AppHelper
import n3.d
import org.greenrobot.eventbus.Subscribe as j_2
import org.greenrobot.eventbus.ThreadMode
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date

class TempDetailWeekFragment : BaseFragment<FragmentTempDeatailWeekBinding>(), d {

    /**
     * Rebuilt by loadWeekData with one entry per day, x from 0 to 6; y is that day's converted
     * average, or 0 when the day has no positive readings.
     */
    val barEntries = ArrayList<BarEntry>() // 存储体温柱状图数据点
    /**
     * Indexes 0 to 6 hold each day's "day/month" text; loadWeekData sets index 7 to an empty
     * string so the eighth axis slot shows nothing.
     */
    val weekLabels = arrayOfNulls<String>(8) // 存储每周标签
    private val deviceManager = UserDataRepository.getDeviceManager()
    private val userInfo = deviceManager.getUserInfo() // 获取用户信息
    private val userHeight = userInfo.height
    /**
     * Week anchor, changed by the picker listener and the TodayDate event and read by
     * loadWeekData.
     */
    var selectedDate = Date() // 当前选中的日期
    /**
     * Read once when the fragment is built; initView compares it with "DEVICE_VEEPOO".
     */
    val deviceType = CommonUtils.getCurrentDeviceName() // 获取当前设备类型

    /**
     * Only reads barEntries and weekLabels, so it shows whatever the last loadWeekData call left
     * in them.
     */
    fun setupChart() {
        // 配置图表外观
        val barChart = mBind.bcTempEvriDor
        barChart.setOnChartValueSelectedListener(this) // 设置图表的点击监听器
        barChart.setDrawBarShadow(false) // 不绘制柱状图阴影
        barChart.setDrawValueAboveBar(true) // 在柱状图上方绘制值
        barChart.setScaleXEnabled(false) // 禁用X轴缩放
        val description = barChart.description
        description.a = false // 隐藏图表描述
        val xAxis = androidx.health.connect.client.records.b.f(barChart, 24, false, false, "barChart.xAxis") // 获取X轴
        xAxis.H = 2
        xAxis.r = false
        xAxis.i()
        xAxis.j(8)
        xAxis.g(7.0f)
        xAxis.h(-0.5f)
        xAxis.l(BirthdayClickListener(weekLabels, 6))

        // Axis colors follow the theme only when a global text color is set; an empty value falls
        // back to white.
        if (getglobalTextColor1() != "") {
            xAxis.e = getglobalTextColor1().let {
                if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
            }
            xAxis.i = getglobalTextColor1().let {
                if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
            }
        }

        UserDataRepository.getDeviceManager().getUserInfo()

        // 获取左侧Y轴并应用自定义外观
        val leftAxis = barChart.getAxisLeft()
        leftAxis.k(10, false)
        leftAxis.M = 1
        leftAxis.K = 10f
        // The Fahrenheit range 32 to 104 is the Celsius range 0 to 40 under convertTemperature's
        // formula (40 × 9/5 + 32 = 104), so both units show the same span.
        if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
            leftAxis.h(32f)
            leftAxis.g(104f)
        } else {
            leftAxis.h(0F)
            leftAxis.g(40F)
        }
        leftAxis.c(5f, 5f)
        if (getglobalTextColor1() != "") {
            leftAxis.e = getglobalTextColor1().parseColor()
            leftAxis.g = (themeColor?.globalTextColor).parseColor()
            leftAxis.i = (themeColor?.globalTextColor).parseColor()
        }


        val rightAxis = barChart.getAxisRight()
        rightAxis.a = false // 不显示右侧Y轴

        val legend = barChart.getLegend()
        legend.a = false // 不显示图例

        // 准备数据集，并设置到柱状图
        val chart = mBind.bcTempEvriDor
        val barColor = Color.parseColor("#ff5500")
        // When the chart already holds data, the first set takes the new entries and the chart is
        // notified, so repeated calls reuse that set instead of building another.
        if (chart.data != null && chart.data.d() > 0) {
            (chart.data.c(0) as i3.b).r(barEntries)
            chart.data.a()
            chart.m()
        } else {
            // First call only: builds the single data set from barEntries with a fixed bar color.
            val barDataSet = i3.b(barEntries)
            barDataSet.p(barColor)
            val dataSets = ArrayList<m3.b>()
            dataSets.add(barDataSet)
            val barData = androidx.health.connect.client.records.b.g(dataSets)
            barData.j = 0.5f
            chart.setData(barData)
        }
        for (set in chart.data.i) {
            (set as i3.b).j = false
        }
        chart.c()
        chart.invalidate()// 刷新图表
    }

    /**
     * 设置汇总文本
     */
    fun setSummaryTexts(max: String,min:String,avg:String) {
        // The strings arrive from loadWeekData already converted and suffixed with the unit.
        mBind.tvMaxTemp.text = max
        mBind.tvMinTemp.text = min
        mBind.tvAvgTemp.text = avg
    }

    companion object {
        const val DEFAULT_FLAG = 0 // 默认标志
    }

    override fun g() {
    }

    override fun getLayoutId(): Int {  // 返回Fragment布局文件ID
        return com.dradanor.orunningplus.R.layout.fragment_temp_deatail_week
    }

    override fun initInjector() {
    }

    override fun initView() {
        // Theme colors are applied only when a global text color exists; the background is a
        // left-to-right gradient when exactly two colors are listed, otherwise a solid fill with
        // the first one.
        if (getglobalTextColor1() != "") {
            mBind.tvMinTitle.setTextColor(getglobalTextColor1().parseColor())
            mBind.tvMaxTitle.setTextColor(getglobalTextColor1().parseColor())
            mBind.tvAvgTitle.setTextColor(getglobalTextColor1().parseColor())
            mBind.tvMinTemp.setTextColor(getgrayTextColor1().parseColor())
            mBind.tvMaxTemp.setTextColor(getgrayTextColor1().parseColor())
            mBind.tvAvgTemp.setTextColor(getgrayTextColor1().parseColor())
            val backgroundDrawable = if (!getBackGroundColorLists().isNullOrEmpty() && getBackGroundColorLists()!!.size == 2) {
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        getBackGroundColorLists()?.get(0).parseColor(),
                        getBackGroundColorLists()?.get(1).parseColor()

                    )
                )
            } else {
                null
            }
            if (backgroundDrawable != null) {
                mBind.viewBackground.background = backgroundDrawable
            } else {
                mBind.viewBackground.setBackgroundColor(getBackGroundColorLists()?.getOrNull(0).parseColor())
            }
        }
        // Each picked date reloads the week and then redraws; the order matters because setupChart
        // reads the lists loadWeekData fills.
        mBind.weekPicker.setListener {
            selectedDate = it
            loadWeekData(selectedDate)
            setupChart()
        }



        // The button is made visible only for this device type, but its click listener is attached
        // in every case.
        if (deviceType == "DEVICE_VEEPOO") {
            mBind.btnVeepoo.visibility = View.VISIBLE
        }

        mBind.btnVeepoo.setOnClickListener(com.google.android.material.datepicker.d(this, 27))
    }

    override fun lazyLoadData() {
        // First load follows the same load-then-draw order as the picker.
        loadWeekData(selectedDate)
        setupChart()
    }

    /**
     * Being sticky, a TodayDate event posted before onStart registers the fragment is still
     * delivered once it registers; POSTING runs it on the poster's thread.
     */
    @j_2(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // Only the "TodayDate" key is handled and its data is cast to Date. This handler moves the
        // picker but does not itself call loadWeekData.
        if (event.key == "TodayDate") {
            selectedDate = event.data as Date
            mBind.weekPicker.setWeekTime(selectedDate)
            r4_2.c_3.getPackageName(OSportApplication.getAppContext())
        }
    }

    override fun v() {
    }

    override fun viewResume() {
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /**
     * 加载周数据并更新柱状图数据和汇总信息
     */
    fun loadWeekData(queryTime: Date) {
        val todaylist: MutableList<TempModel> = mutableListOf()

        // lastTime walks the week day by day for labels and day matching. The preference picks the
        // week start; the default 2 and any unknown value use the Monday start.
        var lastTime = AppUtils.getWeekStartAtMidnight(selectedDate)
        when (PreferenceStore.getInt("time_format_week", 2)) {
            0 -> lastTime = AppUtils.getWeekEndAtMidnight(selectedDate)
            1 -> lastTime = AppUtils.getWeekStartAtMidnight(selectedDate)
            else -> lastTime = AppUtils.getWeekStartMonday(selectedDate)
        }

        val deviceInfo = UserDataRepository.getDeviceManager().getDeviceInfo()
        // Same choice applied to queryTime; both shown callers pass selectedDate, so the query
        // window and lastTime start on the same day.
        val weekStartDate = when (PreferenceStore.getInt("time_format_week", 2)) {
            0 -> AppUtils.getWeekEndAtMidnight(queryTime)
            1 -> AppUtils.getWeekStartAtMidnight(queryTime)
            2 -> AppUtils.getWeekStartMonday(queryTime)
            else -> AppUtils.getWeekStartMonday(queryTime)
        }

        // Window end is the start plus 6 days at 23:59:59, e.g. a Monday start ends the next
        // Sunday at 23:59:59.
        val calendar = Calendar.getInstance().apply {
            time = weekStartDate
            add(Calendar.DATE, 6) // 将日期增加6天，覆盖整个周
            set(Calendar.HOUR_OF_DAY, 23) // 设置时间到当天的末尾
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        AppHelper.logDebug("开始日期：$weekStartDate")
        AppHelper.logDebug("结束日期：${calendar.time}")

        // 根据设备类型查询对应数据
        var weekTemp = when (deviceInfo.deviceType) {
            "DEVICE_OPLAYER" -> CommonUtils.queryList(
                com.bumptech.glide.d.db,
                TempModel::class,
                "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
                deviceInfo.bleAddress,
                true,
                weekStartDate.time / 1000,
                calendar.time.time / 1000
            )
            else -> CommonUtils.queryList(
                com.bumptech.glide.d.db,
                TempModel::class,
                "mac == $0 AND time >= $1 AND time <= $2",
                deviceInfo.bleAddress,
                weekStartDate.time / 1000,
                calendar.time.time / 1000
            )
        }
        AppHelper.logDebug("周数据查询==  $weekTemp++$queryTime")
        // 将查询到的数据转换为柱状图的数据条目
        barEntries.clear()
        // Reused to split each record's timestamp (seconds × 1000) into year, month and day.
        val days: Calendar = Calendar.getInstance() //用来装每天的时间
        // max and min use 0 as "not set yet", so the first day with data seeds both.
        var max = 0f
        var min: Float = 0f
        var average = 0f
        // sum and sum2 collect only readings above 0 over the whole week; their ratio becomes the
        // weekly average text.
        var sum: Float = 0f
        var sum2= 0F
        for (i in 0 until 7) {
            weekLabels[i] = "${AppUtils.getDayOfMonth(lastTime)}/${AppUtils.getMonth(lastTime)}"
            val tayy = lastTime.calendarYear
            val tamm = lastTime.calendarMonth
            val tadd = lastTime.calendarDay
            //循环对比时间，这一天有数据在装到data中
            weekTemp.forEachIndexed { _, it ->
                AppHelper.logDebug("DateUtilDateUtil" + AppUtils.isSameDay(
                    Date(it.time * 1000)
                ))
                days.setTimeInMillis(it.time * 1000)
                val year = days.get(Calendar.YEAR)
                // Calendar.MONTH counts from 0, so 1 is added before comparing with tamm.
                val month = days.get(Calendar.MONTH) + 1
                val day = days.get(Calendar.DAY_OF_MONTH)
                if (year == tayy && month == tamm && day == tadd) {
                    todaylist.add(it)
                    if (it.temperature > 0) {
                        sum += it.temperature
                        sum2++

                    }
                }
            }
            // The day average divides by the count of all matching records, e.g. 36.4 and 36.8
            // give 73.2 / 2 = 36.6.
            val lists = todaylist.map { it.temperature }
            val sums = lists.sumOf { it.toDouble() }
            if(sums > 0 && todaylist.size > 0){
                average = (sums/todaylist.size).toFloat()
                barEntries.add(BarEntry(i.toFloat(), average.convertTemperature()))
                // max and min compare unconverted averages; conversion happens only when the
                // summary is formatted.
                if (max == 0f) max = average
                if (min == 0f) min = average

                if (max < average) max = average
                if (min > average) min = average
                AppHelper.logDebug("体温周数据查询== ${sum/sum2}+ $min+$max+$sums+$sum2+${sums / todaylist.size}")
            }else{
                // Days without data still get a zero-height entry, so every x position from 0 to 6
                // keeps its bar slot.
                barEntries.add(BarEntry(i.toFloat(), 0f))
            }
            // todaylist is cleared so the next day's average sees only its own records.
            lastTime= AppUtils.getNextDay(lastTime)
            todaylist.clear()
        }
        weekLabels[7] = ""
        var unit = OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.temp_unit)

        if ( PreferenceStore.getInt("CURR_UNIT_TEMP",0) == 1){
            unit = OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.temp_fahrenheit_unit)
        }

        // When no day had data, max and min stay 0 and placeholders are shown.
        if(max == 0f || min == 0f){
         setSummaryTexts (  "00.0 $unit",  "00.0 $unit",  "00.0 $unit")
        }else{
            // The average is sum / sum2 over the week's positive readings, e.g. 36.2, 36.6 and
            // 37.0 give 109.8 / 3 = 36.6.
            setSummaryTexts ( "${max.convertTemperature()} $unit",  "${min.convertTemperature()} $unit", "${(sum / sum2).convertTemperature()}  $unit" )
        }
    }


    /**
     * Converts to Fahrenheit when CURR_UNIT_TEMP is 1, then floors to one decimal, e.g. 36.6 °C
     * becomes 97.88 and then 97.8, while 36.67 °C stays 36.6.
     */
    fun Float.convertTemperature():Float{
        var unit = PreferenceStore.getInt("CURR_UNIT_TEMP",0)
        var ret = this
        if (unit == 1) {
            ret = (9f / 5f) * ret + 32f
        }
        val df = DecimalFormat("#.#")
        // Forcing '.' as the decimal separator lets toFloat parse the text in locales that write a
        // comma.
        df.decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
            decimalSeparator = '.'
        }
        df.roundingMode = RoundingMode.FLOOR


        ret = df.format(ret).toFloat()




        return ret
    }
}
