/*
 * Builds a week-long calorie bar chart. lazyLoadData first calls loadWeekData, which fills
 * barEntries, totalCalories and weekLabels for the week around the date field. It then calls
 * setupChart, which configures the chart from those values and writes the total, average and goal
 * figures. The date field starts at construction time and is replaced by sticky "TodayDate" events
 * received while the fragment is started. The "time_format_week" preference (default 2) decides
 * both which day opens the week and how a record's date maps to a bar slot from 0 to 6.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import bus.EventMessage
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import n3.d as OnChartValueSelectedListener
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailWeekBinding
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import formatter.BirthdayClickListener
import app.log.AppHelper
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes
import weekselect.WeekClickListener
import androidx.core.content.ContextCompat

class CaloriesDetailWeekFragment : BaseFragment<FragmentCaloriesDeatailWeekBinding>(), OnChartValueSelectedListener {
    /**
     * Cleared and refilled by every loadWeekData call. Each entry's x is the weekday slot and its
     * y is one step record's calories.
     */
    private val barEntries = ArrayList<BarEntry>()
    private var totalCalories: Float = 0f
    val goalCalories = UserDataRepository.sharedInstance.userInfo.caloriesGoal
    var date = Date()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_calories_deatail_week
    }

    override fun initInjector() {
    }

    override fun initView() {
        mBind.weekSelectView.listener = WeekClickListener(this)
        // Theming runs only when a global text colour is set. Otherwise the layout's own colours
        // stay.
        if (getglobalTextColor1() != "") {
            mBind.tvTotalTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvTotalCalories.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvAverageTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvAverageCalories.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvGoalTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

            mBind.tvTotalHint.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvAverageHint.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))

            val lists = getBackGroundColorLists()
            // Exactly two background colours give a left-to-right gradient. Any other case uses a
            // solid first colour.
            if (lists != null && lists.size == 2) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColor(lists[0]),
                        ColorUtils.parseColor(lists[1])
                    )
                )
                mBind.backgroundView.background = gd
            } else {
                mBind.backgroundView.setBackgroundColor(ColorUtils.parseColor(lists?.get(0)))
            }
        }
    }

    /**
     * loadWeekData must run first, because setupChart reads the entries, labels and total that it
     * fills.
     */
    override fun lazyLoadData() {
        loadWeekData(date)
        setupChart()
    }

    override fun viewResume() {
    }

    /**
     * Being sticky, the latest TodayDate event is delivered again when onStart registers. POSTING
     * runs the handler on the posting thread, and it touches views. This handler only moves the
     * week selector and does not redraw the chart.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            date = event.data as Date
            mBind.weekSelectView.setWeekTime(date)
            r4_2.c_3.getPackageName(OSportApplication.getContext())
        }
    }

    override fun onStart() {
        super.onStart()
        // Events arrive only between onStart and onStop.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    fun loadWeekData(date: Date) {
        totalCalories = 0F
        barEntries.clear()
        var weekstartFormate = DateUtils.getWeekStartAtMidnight(this.date)
        // The first day shown depends on the time_format_week setting
        weekstartFormate =
            if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                DateUtils.getWeekEndAtMidnight(this.date)
            } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                DateUtils.getWeekStartAtMidnight(this.date)
            } else {
                DateUtils.getWeekStartMonday(this.date)
            }

        // weekLabels has 8 slots. The first 7 get "day/month" labels for consecutive days from the
        // chosen start, and the eighth is left blank for the eighth x-axis label.
        for (i in weekLabels.indices) {
            if (i < 7) {
                weekLabels[i] = "${DateUtils.getDayOfMonth(weekstartFormate)}/${DateUtils.getMonth(weekstartFormate)}"
                weekstartFormate = DateUtils.getNextDay(weekstartFormate)
            } else {
                weekLabels[i] = ""
            }
        }

        // The records come from the date passed in, while the week start above is taken from the
        // date field.
        val stepList = AlarmStorage.queryStepsByWeek(date)
        // Sums in Double, then narrows the total to Float.
        var calories = 0.0
        for (stepModel in stepList) {
            calories += stepModel.calorie.toDouble()
        }
        totalCalories = calories.toFloat()
        for (stepModel in stepList) {
            // The record time is treated as seconds and scaled to milliseconds.
            val date = Date(stepModel.time * 1000)
            DateUtils.getFormatDate(date)
            val mDate =
                if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar.firstDayOfWeek = Calendar.SATURDAY
                    // In Calendar, SUNDAY is 1 and SATURDAY is 7. So % 7 puts Saturday at slot 0,
                    // Sunday at 1 and Friday at 6.
                    calendar[Calendar.DAY_OF_WEEK] % 7
                } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                    DateUtils.getFormatDate(date) % 7
                } else {
                    // A helper value of 1 lands in slot 0, and a value of 7 lands in slot 6.
                    DateUtils.getFormatDate(date) - 1
                }
            barEntries.add(
                BarEntry(
                    mDate.toFloat(), stepModel.calorie
                )
            )
        }
        AppHelper.logDebug("输出stepList=$stepList++${stepList.size}")
    }

    private val weekLabels = arrayOfNulls<String>(8)

    fun setupChart() {
        val mChart = mBind.bcCaloriesEvriDor
        mChart.setOnChartValueSelectedListener(this)
        // no description text
        mChart.description.isEnabled = false

        // Value labels above the bars are drawn only while fewer than 24 entries are visible.
        mChart.setMaxVisibleValueCount(24)
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false)
        mChart.setDrawGridBackground(false)

        mChart.setDrawBarShadow(false)

        // 绘制值到 bar 顶部
        mChart.setDrawValueAboveBar(true)
        // With pinch zoom and X scaling both off, only vertical scaling is left.
        mChart.setScaleXEnabled(false)

        val xl = mChart.xAxis
        xl.valueFormatter = BirthdayClickListener(weekLabels, 2)
        xl.labelCount = 8
        xl.setDrawGridLines(false)
        xl.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps one label per integer slot. Minimum -0.5 gives the first bar at x =
        // 0 half a slot of margin.
        xl.granularity = 1f
        // One slot per day of the week
        xl.axisMaximum = 7f
        xl.axisMinimum = -0.5f
        if (getglobalTextColor1() != "") {
            // Android's Color.parseColor throws IllegalArgumentException for an unrecognised
            // colour string.
            xl.textColor = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1()))
                Color.parseColor(getglobalTextColor1())
            else
                Color.WHITE
            xl.axisLineColor = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1()))
                Color.parseColor(getglobalTextColor1())
            else
                Color.WHITE
        }
        val leftAxis = mChart.axisLeft
        leftAxis.setLabelCount(10, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10f
        leftAxis.axisMinimum = 0f

        // Twice the goal puts the goal at mid-height. For example, a goal of 300 gives an axis
        // from 0 to 600.
        leftAxis.axisMaximum = (UserDataRepository.sharedInstance.userInfo.caloriesGoal * 2).toFloat()
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        if (getglobalTextColor1() != "") {
            leftAxis.textColor = ColorUtils.parseColor(getglobalTextColor1())
            leftAxis.axisLineColor =
                ColorUtils.parseColor(themeColor?.globalTextColor)
            leftAxis.gridColor =
                ColorUtils.parseColor(themeColor?.globalTextColor)
        }
        val rightAxis = mChart.axisRight
        rightAxis.isEnabled = false
        val l = mChart.legend
        l.isEnabled = false
        val barChart = mBind.bcCaloriesEvriDor
        val color = ContextCompat.getColor(OSportApplication.getContext(), ColorIds.red_heart_color)

        // An existing data set is reused: the values are swapped in and both the data and the
        // chart are notified. On the first draw, a new red set with bar width 0.5 is built.
        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            var set = barChart.data.getDataSetByIndex(0)
            set as BarDataSet
            set.values = barEntries
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            val set = BarDataSet(barEntries, "")
            set.color = color
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set)
            val data = BarData(dataSets)
            data.barWidth = 0.5f
            barChart.data = data
        }

        for (set in barChart.data.dataSets) {
            set as BarDataSet
            set.j = false
        }
        barChart.c()
        barChart.invalidate()
        // Shown with two decimals, following the "0.00" pattern.
        mBind.tvTotalCalories.text = "${AppHelper.roundFloat(totalCalories, "0.00")}"
        // Divides by the number of step records, not by 7 days. For example, 900 calories over 3
        // records gives 300. With no records, 0/0 is NaN, and its toInt() shows 0.
        val avg = totalCalories / barEntries.size

        AppHelper.logDebug(
            "输出caloriesSet=$barEntries++$totalCalories++${barEntries.size}"
        )
        mBind.tvAverageCalories.text = "${avg.toInt()}${OSportApplication.getContext().resources.getString(
            StringRes.caloriesunit
        )}"

        mBind.tvGoalCalories.text = "$goalCalories"

    }

    override fun g() {

    }

    override fun v() {

    }
}
