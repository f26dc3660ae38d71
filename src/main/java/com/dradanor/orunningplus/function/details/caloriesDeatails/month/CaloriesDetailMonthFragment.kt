/*
 * Shows one month's calories as day-of-month bars with the month total, a per-day average and the
 * goal. lazyLoadData runs loadData and then updateChart on selectedDate: loadData fills barEntries
 * and totalCalories, and updateChart pushes them into the chart and the text views. A sticky
 * "TodayDate" event only stores the date and moves the month picker. The event bus is registered
 * only between onStart and onStop.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.just.agentweb.R
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailMonthBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils

import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes

import events.EventMessage
import monthpicker.MonthDateListener
import n3.d

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CaloriesDetailMonthFragment : BaseFragment<FragmentCaloriesDeatailMonthBinding>(), d  {
    /**
     * Set by loadData as the sum of every record's calories; also the numerator of the daily
     * average.
     */
    private var totalCalories = 0f
    /**
     * Reused across loads and handed to the chart dataset; it holds one entry per record, with x
     * as the record's day of month.
     */
    private val barEntries = ArrayList<BarEntry>()
    /**
     * Read once at construction; the y-axis maximum below re-reads the goal instead.
     */
    private val calorieGoal = UserDataRepository.sharedInstance.userInfo.caloriesGoal.toFloat()
    var selectedDate: Date = Date()


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_calories_deatail_month
    }

    override fun initInjector() {

    }

    override fun g() {

    }

    override fun initView() {


        mBind.monthPick.setListener(
            MonthDateListener(this)
        )

        // As in the day view, colours apply only when globalTextColor1 is non-empty; exactly two
        // background colours give a gradient, and otherwise only the first is used.
        if (globalTextColor1!=""){
            mBind.todayTotalTitle.setTextColor(ColorUtils.parseColor(globalTextColor1))
            mBind.todayTotalData.setTextColor(ColorUtils.parseColor(globalTextColor1))
            mBind.dayAverage.setTextColor(ColorUtils.parseColor(globalTextColor1))
            mBind.dayProgressText.setTextColor(ColorUtils.parseColor(globalTextColor1))
            mBind.dayAverageData.setTextColor(ColorUtils.parseColor(globalTextColor1))
            mBind.todayTotal.setTextColor(ColorUtils.parseColor(grayTextColor1))
            mBind.calorieGoalUnitTv.setTextColor(ColorUtils.parseColor(grayTextColor1))
            if (backGroundColorLists!=null && backGroundColorLists?.size==2){
                val colors = intArrayOf( ColorUtils.parseColor(backGroundColorLists?.get(0)),ColorUtils.parseColor(backGroundColorLists?.get(1)))
                //创建GradientDrawable类的对象shape
                val shape = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.progressColor.background = shape
            }else{
                mBind.progressColor.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }

    }

    override fun lazyLoadData() {

        // Uses the current date unless a sticky event has already replaced selectedDate; the load
        // must come first because updateChart reads only the fields it fills.
        loadData(selectedDate)
        updateChart()
    }

    /**
     * Sticky, so the last posted date reaches this fragment on registration. It moves the
     * picker, whose listener reloads the chart.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if ("TodayDate" == event.key) {
            // Keeping the date means a later lazyLoadData loads the same month the picker shows.
            selectedDate = event.data as Date
            mBind.monthPick.setMonthTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }


    override fun v() {

    }

    override fun viewResume() {
    }

    /**
     * 获取指定日期的数据
     * @param beginTime 时间
     */
    fun loadData(beginTime: Date) {
        totalCalories = 0f
        barEntries.clear()
        val monthData = AlarmStorage.queryCurrentSteps(beginTime)
        // Summed as Double, then narrowed; records of 100.5, 120 and 80 give 300.5.
        totalCalories= monthData.sumOf {
            it.calorie.toDouble()
        }.toFloat()
        // One Calendar instance is reused for every record instead of being created per entry.
        val calendar: Calendar = Calendar.getInstance()
        monthData.forEach{
            val startDayTime =
                TodaySpecificHelper.getCalendarField(it.time, 1000, calendar, Calendar.DAY_OF_MONTH)
            barEntries.add(BarEntry(startDayTime.toFloat(), it.calorie))
        }

    }
    /**
     * Configures the axes on each call. The dataset is created on the first call and refilled with
     * barEntries afterwards, as in the day view.
     */
    fun updateChart(){
        val barChart = mBind!!.bcCaloriesMonthDetail
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setScaleXEnabled(false)
        barChart.setDrawValueAboveBar(true)
        barChart.description.isEnabled = false
        // shared chart setup, returns the x axis
        val xAxis = androidx.health.connect.client.records.b.f(barChart, 24, false, false, "barChart.xAxis")
        xAxis.H = 2
        xAxis.r = false
        xAxis.i()
        xAxis.j(7)
        xAxis.g(31f)
        xAxis.h(-0.5f)  // 稍微偏移一下
        xAxis.l(xAxis.f())

        if (globalTextColor1!=""){
            xAxis.textColor = if(globalTextColor1!="" &&!TextUtils.isEmpty(globalTextColor1)) Color.parseColor(globalTextColor1) else Color.WHITE
            xAxis.axisLineColor = if(globalTextColor1!="" &&!TextUtils.isEmpty(globalTextColor1)) Color.parseColor(globalTextColor1) else Color.WHITE
        }

        //Y轴
        val leftYAxis = barChart.axisLeft


        leftYAxis.setLabelCount(10, false)
        leftYAxis.M = 1
        leftYAxis.K = 10f
        leftYAxis.h(0f)
        // Twice the current goal: 300 kcal gives 600.
        leftYAxis.g((UserDataRepository.sharedInstance.userInfo.caloriesGoal*2).toFloat())
        leftYAxis.c(5f, 5f)
        if (globalTextColor1!=""){
            leftYAxis.textColor = ColorUtils.parseColor(globalTextColor1)
            leftYAxis.gridColor = ColorUtils.parseColor(themeColor?.globalTextColor)
            leftYAxis.axisLineColor = ColorUtils.parseColor(themeColor?.globalTextColor)
        }
        val rightYAxis = barChart.axisRight
        rightYAxis.isEnabled = false

        val legend = barChart.legend
        legend.isEnabled = false
        val chart = mBind!!.bcCaloriesMonthDetail

        // 从资源颜色加载颜色
        val entries = barEntries
        val color = ContextCompat.getColor(
            OSportApplication.getContext(),
            ColorIds.red_heart_color
        )
        // The new dataset's colour is applied only in the else branch, so a reused dataset keeps
        // its colour.
        if (chart.data != null && chart.data!!.getDataSetCount() > 0) {
            val set1 = chart.data!!
                .getDataSetByIndex(0) as BarDataSet
            set1.r(entries)
            chart.data!!.a()
            chart.m()
        } else {
            // create a dataset and give it a type
            val set1 = BarDataSet(entries)
            set1.p(color)
            val dataSets: java.util.ArrayList<BarDataSet?> =
                java.util.ArrayList()
            dataSets.add(set1)
            val data = androidx.health.connect.client.records.b.g(dataSets)
            data.j = 0.5f
            chart.data = data
        } //移除显示
        for (set in chart.data!!.i) {
            (set as BarDataSet).j = false
        }
        chart.c()
        chart.invalidate()


        mBind.todayTotalData.text=  ""+ AppHelper.roundFloat(
            totalCalories.toFloat(),
            "0.00"
        )
        // Average over days that have records, not calendar days, truncated: 3000 kcal over 12
        // recorded days gives 250. A month with no records divides 0 by 0, and NaN.toInt() gives
        // 0.
        mBind.dayAverageData.text=  ""+  (totalCalories/entries.toList().size).toInt() +OSportApplication.getContext().resources.getString(
            StringRes.caloriesunit)

        // The goal is shown as a Float, such as "300.0".
        mBind.calorieGoalData.text=  "$calorieGoal"


    }


}
