/*
 * Shows one week of blood glucose readings for the device whose address the repository returns, as
 * a seven-bar chart of daily averages plus the week's highest, lowest and average values. A sticky
 * event sets selectedDate, and lazyLoadData then runs loadWeekData before setupBarChart. The load
 * fills barEntries and weekLabels in place and writes the summary texts, and the chart setup binds
 * those same list and array objects. A calibration button opens one of two calibration pages,
 * chosen by the stored style.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import n3.d as OnChartValueSelectedListener
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailWeekBinding
import com.bumptech.glide.d.s as db
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseCalibration2Fragment
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseCalibrationFragment
import com.dradanor.orunningplus.manager.UserDataRepository
import app.log.AppHelper
import app.melritec.ops.AppUtils
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.CustomStyle
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.parseColor
import events.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import widget.BirthdayClickListener
import widget.WeekTimeWheelListener
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BloodGlucoseDetailWeekFragment : BaseFragment<FragmentBloodGlucoseDeatailWeekBinding>(), OnChartValueSelectedListener {

    /**
     * Holds exactly seven entries after each load, with x values 0 to 6, one per day. Days without
     * a positive average get y = 0. The chart's existing data set is pointed at this same list
     * when it is refreshed.
     */
    val barEntries = ArrayList<BarEntry>()

    /**
     * The week shown is the one containing this date; it starts as the current time and is
     * replaced by the "TodayDate" event.
     */
    var selectedDate = Date()
    /**
     * Eight slots: indexes 0 to 6 get "day/month" strings from loadWeekData, and index 7 is set to
     * an empty string. The x-axis maximum of 7 can therefore land on a label without reading an
     * unset slot.
     */
    val weekLabels = arrayOfNulls<String>(8)

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_glucose_deatail_week
    }

    override fun initInjector() {

    }

    /**
     * Theme colours are applied only when the global text colour is non-empty. Otherwise the
     * layout's own colours stay.
     */
    override fun initView() {
        if (getglobalTextColor1() != "") {
            mBind.tvLevel.setTextColor(getglobalTextColor1().parseColor())
            mBind.tvMin.setTextColor(getglobalTextColor1().parseColor())
            mBind.tvAverage.setTextColor(getglobalTextColor1().parseColor())
            mBind.tvMinValue.setTextColor(getgrayTextColor1().parseColor())
            mBind.tvMaxValue.setTextColor(getgrayTextColor1().parseColor())
            mBind.tvAverageValue.setTextColor(getgrayTextColor1().parseColor())

            // A left-to-right gradient is used only when exactly two background colours are
            // configured. Any other count falls back to the first colour alone.
            if (!getBackGroundColorLists().isNullOrEmpty() && getBackGroundColorLists()!!.size == 2) {
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(getBackGroundColorLists()?.get(0).parseColor(), getBackGroundColorLists()?.get(1).parseColor()))
                mBind.vBackground.background = gradientDrawable

            } else {
                mBind.vBackground.setBackgroundColor(getBackGroundColorLists()?.get(0).parseColor())
            }

        }
        mBind.timeWheelView.setListener(WeekTimeWheelListener(this))
        // The calibration button becomes visible only if either device preference is true, and
        // nothing here hides it again.
        if (PreferenceStore.getBoolean("device_active_measurement", false) || PreferenceStore.getBoolean("device_ring", false)) {
            mBind.btnCalibration.visibility = View.VISIBLE
        }
        // Only the V2 and S10 styles open a page; any other stored style makes the click do
        // nothing. Both pages use the same tag.
        mBind.btnCalibration.setOnClickListener {
            when (PreferenceStore.getInt("custom_style", 0)) {
                CustomStyle.V2.styleId -> {
                    AppUtils.pushFragment(
                        targetFragment = BloodGlucoseCalibrationFragment(),
                        containerID = R.id.fcv_health,
                        tag = "BloodGlucoseCalibrationFragment"
                    )
                }

                CustomStyle.S10.styleId -> {
                    AppUtils.pushFragment(
                        targetFragment = BloodGlucoseCalibration2Fragment(),
                        containerID = R.id.fcv_health,
                        tag = "BloodGlucoseCalibrationFragment"
                    )
                }

            }
        }

    }

    //加载数据
    override fun lazyLoadData() {
        // Data must load before the chart is set up, because setupBarChart reads barEntries and
        // weekLabels as they are at that moment.
        loadWeekData(selectedDate)
        setupBarChart()
    }

    override fun viewResume() {
    }

    override fun g() {
    }

    /**
     * 获取事件总线消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {

        // The subscription is sticky, so the last posted "TodayDate" event is delivered as soon as
        // onStart registers, even if it was posted earlier. The date is stored and also pushed to
        // the week wheel.
        if (event.tag == "TodayDate") {
            selectedDate = event.value as Date
            mBind.timeWheelView.setWeekTime(selectedDate)
            ColorUtils.getPackageName(OSportApplication.getContext())
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so events arrive only while the fragment is started.
        registerEventBus(this@BloodGlucoseDetailWeekFragment)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this@BloodGlucoseDetailWeekFragment)
    }

    override fun v() {

    }

    //查询一周的血糖数据，计算每天平均值以及最大、最小值
    fun loadWeekData(date: Date) {

        // A stored "time_format_week" of 0 uses getWeekEndAtMidnight, 1 uses
        // getWeekStartAtMidnight, and any other value (default 2) uses getWeekStartMonday. This
        // value anchors the seven day labels and the per-day matching.
        val startOfWeek = if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            DateUtils.getWeekEndAtMidnight(selectedDate)
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            DateUtils.getWeekStartAtMidnight(selectedDate)
        } else {
            DateUtils.getWeekStartMonday(selectedDate)
        }

        val macAddress = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress ?: ""
        // Same three-way choice as above, applied to the date argument; this value bounds the
        // database query.
        val weekStart = if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            DateUtils.getWeekEndAtMidnight(date)
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            DateUtils.getWeekStartAtMidnight(date)
        } else {
            DateUtils.getWeekStartMonday(date)
        }
        // The end is six days after the start, set to 23:59:59, so the range covers seven calendar
        // days.
        val weekEnd = Calendar.getInstance().apply {
            time = weekStart
            add(Calendar.DAY_OF_MONTH, 6) // 加6天（即一周的最后一天）
            set(Calendar.HOUR_OF_DAY, 23) // 设置小时为23
            set(Calendar.MINUTE, 59) // 设置分钟为59
            set(Calendar.SECOND, 59) // 设置秒为59
        }.time

        // Times are converted to whole seconds because readings store their time in seconds, as
        // the later time * 1000 conversion shows. The query includes both ends of the range.
        val startTime = weekStart.time / 1000
        val endTime = weekEnd.time / 1000

        AppHelper.logDebug("开始日期：${weekStart}")
        AppHelper.logDebug("结束日期：${weekEnd}")

        //查询血糖数据
        val bloodGlucoseSets = db.query(BloodGlucoseModel::class, "mac == \$0 AND time >= \$1 AND time <= \$2", macAddress, startTime, endTime).find()
        AppHelper.logDebug("周数据查询==  $bloodGlucoseSets" + "++" + date)
        var tepWeekMax = 0f
        var tepWeekMin = 0f
        var tepWeekAva = 0f
        var tepSum: Float = 0f
        barEntries.clear()
        val tepList = mutableListOf<BloodGlucoseModel>()
        // tempDate steps one day per loop pass, giving seven consecutive days.
        var tempDate = startOfWeek
        // 获取本周的每一天的数据
        for (index in 0..6) {
            //计算柱形图显示天数
            weekLabels[index] = "${DateUtils.getDayOfMonth(tempDate)}/${DateUtils.getMonth(tempDate)}"
            //获取每天的天数
            val dayOfMonth = DateUtils.getDayOfMonth(tempDate)
            // Every reading is checked against each of the seven days. Matching uses day-of-month
            // only, which is unambiguous because a seven-day range cannot repeat a day number.
            bloodGlucoseSets.forEach { bloodGlucose ->
                //根据时间戳转日期
                val timestamp = Date(bloodGlucose.time * 1000)
                if (DateUtils.getDayOfMonth(timestamp) == dayOfMonth) {
                    tepList.add(bloodGlucose)
                    val temp: Float = if (bloodGlucose.bloodGlucose > 0) {
                        1f
                    } else {
                        0f
                    }
                    AppHelper.logDebug("血糖周数据查询=sumCount${temp} ")
                    tepSum += temp
                }
            }

            //计算每天平均值
            var sumDayValue = 0.0
            // The day's average includes every matched reading, zeros as well, so two readings of
            // 6.0 and 0 average 3.0.
            tepList.forEach {
                sumDayValue += it.bloodGlucose
            }

            // A day gets a real bar only when its summed value is positive; otherwise the else
            // branch adds a zero bar at that index.
            if (sumDayValue > 0f && tepList.size > 0) {
                val aver = sumDayValue / tepList.size
                // The bar takes the day's average; the week's average shown is that of these bars
                // above zero.
                tepWeekAva = aver.toFloat()
                barEntries.add(BarEntry(index.toFloat(), tepWeekAva))
                // Max and min use 0 to mean "not set yet", so the first day with data seeds both.
                // For example, daily averages of 5.2, none and 6.8 give max 6.8 and min 5.2.
                if (tepWeekMax == 0f) {
                    tepWeekMax = tepWeekAva
                }
                if (tepWeekMin == 0f) {
                    tepWeekMin = tepWeekAva
                }

                if (tepWeekMax < tepWeekAva) {
                    tepWeekMax = tepWeekAva
                }
                if (tepWeekMin > tepWeekAva) {
                    tepWeekMin = tepWeekAva
                }
                AppHelper.logDebug("血糖周数据查询==  ${tepWeekMin}+${tepWeekMax}+$sumDayValue+$tepSum+${tepList.size}")
            } else {
                // Zero bars keep all seven x positions filled, so bar indexes always match
                // weekLabels indexes.
                barEntries.add(BarEntry(index.toFloat(), 0f))
            }
            tempDate = DateUtils.getNextDay(tempDate) // 移动到下一天
            tepList.clear()
        }
        weekLabels[7] = ""

        val glucoseUnit = OSportApplication.getContext().resources.getString(R.string.blood_glucose_unit)
        // When no day had data, both extremes are still 0 and all three fields show placeholder
        // text.
        if (tepWeekMax == 0f || tepWeekMin == 0f) {
            setSummaryValues(
                "00.0 ${glucoseUnit}",
                "00.0 ${glucoseUnit}",
                "00.0 ${glucoseUnit}"
            )
        } else {
            // With daily averages of 5.2 and 6.8, the zero bars are filtered out and the average
            // is 6.0. Each figure is rounded down to one decimal before it is shown.
            setSummaryValues(
                "${roundToOneDecimal(tepWeekMax)} ${glucoseUnit}",
                "${roundToOneDecimal(tepWeekMin)} ${glucoseUnit}",
                "${roundToOneDecimal(barEntries.filter { it.y > 0f }.map { it.y }.average().toFloat())}  ${glucoseUnit}",
            )
        }

    }

    /**
     * Truncates toward negative infinity to at most one decimal, for example 5.67 becomes "5.6"
     * and then 5.6f, and 6.0 formats as "6", which parses back to 6.0f.
     */
    fun roundToOneDecimal(value: Float): Float {
        // Locale.ROOT keeps the decimal separator a dot, so the formatted text can be parsed by
        // toFloat in any device locale.
        val df = DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT))
        df.roundingMode = RoundingMode.FLOOR
        return df.format(value).toFloat()
    }

    /**
     * Called after loadWeekData so the current entries and labels are bound.
     */
    fun setupBarChart() {

        val barChart = mBind.bcBloodGlucoseEvriDor

        barChart.apply {
            // The fragment receives bar selection callbacks through the chart-selection interface
            // it implements.
            setOnChartValueSelectedListener(this@BloodGlucoseDetailWeekFragment)
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            setScaleXEnabled(false)
            description.isEnabled = false
        }


        barChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            // Seven labels for seven bars. The axis spans -0.5 to 7, so the first bar, centred at
            // 0, is not cut off at the left edge.
            labelCount = 7

            textSize = 15f
            setAvoidFirstLastClipping(false)


            axisMaximum = 7f
            axisMinimum = -0.5f
            // weekLabels is passed as the same array that loadWeekData fills in place.
            valueFormatter = BirthdayClickListener(weekLabels, defaultTimeFormat)
            if (getglobalTextColor1() != "") {
                val textColorValue = getglobalTextColor1()
                textColor = if (textColorValue != "" && !TextUtils.isEmpty(textColorValue)) {
                    Color.parseColor(textColorValue)
                } else {
                    Color.WHITE
                }
                val axisLineColorValue = getglobalTextColor1()
                axisLineColor = if (axisLineColorValue != "" && !TextUtils.isEmpty(axisLineColorValue)) {
                    Color.parseColor(axisLineColorValue)
                } else {
                    Color.WHITE
                }
            }
        }

        // The left axis is fixed from 0 to 15, so bars keep the same scale from week to week.
        barChart.axisLeft.apply {
            setLabelCount(10, false)
            axisMinLabels = 1
            axisMinimum = 10f
            axisMinimum = 0f
            axisMaximum = 15f
            spaceTop = 5f
            spaceBottom = 5f

            if (getglobalTextColor1() != "") {
                textColor = getglobalTextColor1().parseColor()
                gridColor = getThemeColor()?.globalTextColor.parseColor()
                axisLineColor = getThemeColor()?.globalTextColor.parseColor()
            }
        }
        barChart.axisRight.apply {
            isEnabled = false
        }
        barChart.legend.apply {
            isEnabled = false
        }

        //添加数据
        val setColor = if ("#eb2629" != "" && !TextUtils.isEmpty("#eb2629")) {
            Color.parseColor("#eb2629")
        } else {
            Color.WHITE
        }



        // On a repeat call, the existing data set is re-pointed at barEntries and the chart is
        // notified, instead of a new data set being built.
        if (barChart.data != null && (barChart.data as BarData).dataSetCount > 0) {
            //已经有数据
            val barDataSet1 = (barChart.data as BarData).getDataSetByIndex(0) as BarDataSet
            barDataSet1.values = barEntries
            (barChart.data as BarData).notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            //还没有添加数据
            val barDataSet = BarDataSet(barEntries, "")
            barDataSet.color = setColor
            val dataSets = mutableListOf<IBarDataSet>(barDataSet)
            val barData = BarData(dataSets)
            // A bar width of 0.5 on a spacing of 1 leaves a gap between the bars.
            barData.barWidth = 0.5f // 设置每个柱状图的宽度
            barChart.data = barData
        }
        (barChart.data as BarData).dataSets.forEach { dataSet ->
            dataSet.setDrawValues(false) // 不显示柱状图顶部的数值
        }
        // Offsets are recomputed before invalidate so the new data and axis settings are laid out
        // before the redraw.
        barChart.calculateOffsets()
        barChart.invalidate()
    }

    // 在需要更新摘要数值的地方调用此方法

    fun setSummaryValues(maxValue: String, minValue: String, averageValue: String) {
        // Writes the three already-formatted strings straight into the summary views.
        mBind.tvMaxValue.text = maxValue
        mBind.tvMinValue.text = minValue
        mBind.tvAverageValue.text = averageValue
    }

    companion object {
        /**
         * Passed to the x-axis label formatter together with weekLabels.
         */
        const val defaultTimeFormat = 0

    }

    init {
        UserDataRepository.instance.getUserInfo()
        UserDataRepository.sharedInstance.getDeviceInfo().bleAddress
    }

    // Shows a page in this page's fragment container, back returning to the chart.
    private fun AppUtils.pushFragment(targetFragment: Fragment, containerID: Int, tag: String) {
        // Uses this fragment's child manager, so the container id must belong to this fragment's
        // own view hierarchy. Because the transaction is added to the back stack under the tag,
        // pressing back removes the page.
        childFragmentManager.beginTransaction()
            .replace(containerID, targetFragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
