/*
 * Builds a week bar chart of step records and fills the total, average and goal numbers under it.
 * Picking a date in the week switcher, or the first lazy load, runs loadWeekData and then
 * setupBarChart. That order matters because setupBarChart reads the barEntries, weekLabels and
 * stepTotal that loadWeekData has just filled. A sticky event bus subscription, live only between
 * onStart and onStop, can replace selectedDate and move the switcher to its week.
 */
package com.dradanor.orunningplus.function.details.stepDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStepDeatailWeekBinding
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import events.EventMessage
import logging.Slog
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StepDetailWeekFragment : BaseFragment<FragmentStepDeatailWeekBinding>(), OnChartValueSelectedListener {

    /**
     * One bar per step record, rebuilt on every load; the chart's data set is pointed at this same
     * list.
     */
    private val barEntries = ArrayList<BarEntry>()
    // 7 day labels plus one empty trailing label
    private val weekLabels = arrayOfNulls<String>(8)
    /**
     * Read once when the fragment is built, so the goal text shows this value even if the user's
     * goal changes later. The y-axis scale instead reads the goal again on each chart setup.
     */
    private val goalSteps = UserDataRepository.sharedInstance.userInfo.stepGoal
    private var stepTotal:Int = 0

    /**
     * Starts as the current time. It sets which week is drawn until the switcher or a TodayDate
     * event replaces it.
     */
    private var selectedDate:Date = Date()

    override fun getLayoutId(): Int
        = LayoutIds.fragment_step_deatail_week

    override fun initInjector() {}
    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    override fun initView() {
        // The date is stored before loading because loadWeekData builds the day list from
        // selectedDate rather than from its argument.
        mBind.stepWeekSwicth.setListener { selectDay ->
            selectedDate = selectDay
            loadWeekData(selectDay)
            setupBarChart()
        }
        // With an empty global text color, no theme colors are applied and the legend background
        // is left as it is.
        if (getglobalTextColor1() ==""  ) return
        mBind.stepAvgNumber.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.stepDetailWeekNumber.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.stepWeekGolDistanceTv.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

        mBind.stepWeekDateTv.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.stepWeekAslDistanceTv.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.stepWeekAslDistanceTv.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.stepWeekAtlTv.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.stepWeekDescTv.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))

        // Exactly two background colors give a left-to-right gradient; any other count uses only
        // the first color.
        if (backGroundColorLists?.size== 2){
            // 创建渐变背景
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    ColorUtils.parseColor(backGroundColorLists?.get(0)),
                    ColorUtils.parseColor(backGroundColorLists?.get(1))
                )
            )
            mBind.legendColorView.background = gradientDrawable
        } else {
            mBind.legendColorView.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
        }
    }

    /**
     * Draws the week of selectedDate, so it shows the date from a sticky event if one arrived
     * first.
     */
    override fun lazyLoadData() {
        loadWeekData(selectedDate)
        setupBarChart()
    }

    override fun viewResume() {}

    override fun onNothingSelected() {}

    override fun onStart() {
        super.onStart()
        // Registering in onStart means a sticky TodayDate event posted earlier is delivered right
        // away.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            // For this event type, data has to be a Date or the cast throws.
            selectedDate = event.data as Date
            mBind.stepWeekSwicth.setWeekTime(selectedDate)
            r4_2.c_3.getPackageName(OSportApplication.appContext)
        }
    }
    /**
     * The day slots come from selectedDate, while the records are queried for currentDate. Both
     * call sites pass the same date.
     */
    private fun loadWeekData(currentDate: Date) {
        // The preference value picks which DateUtils helper gives the first day of the week; any
        // value other than 0 or 1, including the default 2, picks the Monday-based one.
        var yesterday = when(PreferenceStore.getInt ("time_format_week", 2)){
            0-> DateUtils.getWeekEndAtMidnight(selectedDate)
            1-> DateUtils.getWeekStartAtMidnight(selectedDate)
            else -> DateUtils.getWeekStartMonday(selectedDate)

        }
        val weekDays = arrayListOf<Date>()
        // Fills seven consecutive days from that start, with labels written as day/month.
        for (i in 0..6) {
            weekDays.add(yesterday)
            weekLabels[i] = "${DateUtils.getDayOfMonth(yesterday)}/${DateUtils.getMonth(yesterday)}"
            yesterday = DateUtils.getNextDay(yesterday)
        }
        // The eighth label stays blank so the axis, which runs to 7, has a label for its last
        // slot.
        weekLabels[7] = "" // 添加空标签
        val records = AlarmStorage.queryStepsByWeek(currentDate)
        Slog.d("周数据查询==  "  +records + "++$currentDate")
        // Both the total and the entries are reset so that reloading a week does not add onto the
        // previous one.
        stepTotal = 0
        barEntries.clear()
        records.forEach {
            Slog.d("周数据查询  $it")
            // Record times are in seconds, so they are scaled to the milliseconds that Date
            // expects.
            val beginD = Date(it.time *1000)
            stepTotal += it.step
            // index of the last week day on the same calendar day as the record
            val sIndex = weekDays.foldIndexed(0f) { index, acc, date ->
                val dayCalendar = Calendar.getInstance()
                dayCalendar.time = date
                val recordCalendar = Calendar.getInstance()
                recordCalendar.time = beginD
                val sameDay = dayCalendar.get(Calendar.YEAR) == recordCalendar.get(Calendar.YEAR) &&
                        dayCalendar.get(Calendar.MONTH) == recordCalendar.get(Calendar.MONTH) &&
                        dayCalendar.get(Calendar.DAY_OF_MONTH) == recordCalendar.get(Calendar.DAY_OF_MONTH)
                // Compares year, month and day, so the time of day is ignored. A record on the
                // third listed day gives 2. If no day matches, the value stays at the starting 0
                // and the bar lands on the first slot.
                if(sameDay) index.toFloat() else acc
            }
            Slog.d("视图数据 week $sIndex  it.step ${it.step} ")
            // There is one entry per record, so two records on the same day give two bars at the
            // same x.
            barEntries.add(BarEntry(sIndex.toFloat(), it.step.toFloat()))
        }
    }

    private fun setupBarChart() {
        with(mBind.bcStepEvriDor) {
            setOnChartValueSelectedListener(this@StepDetailWeekFragment)
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            setScaleXEnabled(false)
            description.isEnabled = false

            xAxis.setDrawGridLines(false)
            xAxis.isEnabled = true
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.granularity = 1f
            // Eight labels cover slots 0 to 7. The minimum of -0.5 leaves room for the half-width
            // bar at index 0.
            xAxis.setLabelCount(8)
            xAxis.axisMaximum = 7f
            xAxis.axisMinimum = -0.5f
            xAxis.valueFormatter = IndexAxisValueFormatter(weekLabels)

            //设置 x y 轴标度颜色
            if (getglobalTextColor1() !="" ) {
                xAxis.gridColor = if(getglobalTextColor1() == ""||TextUtils.isEmpty(getglobalTextColor1())) Color.WHITE else Color.parseColor(getglobalTextColor1())
                xAxis.textColor = if(getglobalTextColor1() == ""||TextUtils.isEmpty(getglobalTextColor1())) Color.WHITE else Color.parseColor(getglobalTextColor1())
            }

            val userModel = UserDataRepository.sharedInstance.userInfo

            axisLeft.setLabelCount(10, false)
            axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axisLeft.spaceTop = 10.0f
            axisLeft.axisMinimum = -0.5f
            // The y range is fixed at twice the goal rather than following the data. A goal of
            // 8000 gives a top of 16000.
            axisLeft.axisMaximum = userModel.stepGoal.toFloat() * 2
            axisLeft.enableGridDashedLine(5f, 5f, 0f)

            //设置 x y 轴标度颜色
            if (getglobalTextColor1() !="" ) {
                axisLeft.gridColor = ColorUtils.parseColor(getglobalTextColor1())
                axisLeft.textColor =  ColorUtils.parseColor(themeColor?.globalTextColor)
                axisLeft.axisLineColor =  ColorUtils.parseColor(themeColor?.globalTextColor)
            }


            axisRight.isEnabled = false
            legend.isEnabled = false


            with(mBind.bcStepEvriDor){
                val color = ContextCompat.getColor(OSportApplication.appContext, ColorIds.yellow_progress_color)
                // If a data set already exists, its values are swapped and the chart is notified.
                // Otherwise a new set is built with a single color.
                if (data != null && data.dataSetCount > 0) {
                    val set = data.getDataSetByIndex(0) as BarDataSet
                    set.values = barEntries
                    data.notifyDataChanged()
                    notifyDataSetChanged()
                } else {
                    val set = BarDataSet(barEntries, "").apply {
                        setColor(color) // 统一颜色
                    }
                    val dataSets = ArrayList<IBarDataSet>()
                    dataSets.add(set)
                     // The bar width of 0.5 is in x units, so each bar fills half of its day slot.
                     data = BarData(dataSets).apply {
                        barWidth = 0.5f  // 缩小柱子宽度
                    }

                }

                // Highlighting is turned off on every set, and any existing highlight is cleared
                // below, so taps never mark a bar.
                for (i in data.dataSets){
                    i.isHighlightEnabled=false

                }

                highlightValues(null)  // 清除所有高亮
                invalidate()
            }


            // 平均值
            mBind.stepAvgNumber.text = "${(stepTotal.toFloat() / barEntries.size).toInt()}"
            // 总数
            mBind.stepDetailWeekNumber.text = stepTotal.toString()
            //目标
            mBind.stepWeekCountNumber.text = "$goalSteps"


        }
    }
}
