/*
 * Shows one day's calories as hourly bars with a total, a percentage of the goal and the goal
 * itself. A sticky "TodayDate" event drives it. onGetEvent stores the date, moves the day picker,
 * has loadData refill barEntries and totalCalories, and then has updateChart hand that shared
 * state to the chart and the text views. loadData must run before updateChart, because the chart
 * reads only what the last load left. Events arrive only between onStart and onStop, and
 * lazyLoadData is empty, so the event is the only path that fills the view.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.day

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.just.agentweb.R
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailDayBinding
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils

import app.log.AppHelper
import app.ui.click.ErrorLogger

import events.EventMessage
import daypicker.DayDateListener
import n3.d

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList
import java.util.Date

import launcher.CoroutineLauncher

/**
 * Holds the state that loadData writes and updateChart reads; the fragment registers itself as the
 * chart's value-selected listener.
 */
class CaloriesDetailDayFragment : BaseFragment<FragmentCaloriesDeatailDayBinding>(), d {
    /**
     * Read once when the fragment is constructed; loadData uses it to pick the query flag for the
     * hourly records.
     */
    private val deviceType =
        UserDataRepository.getDeviceType()
    /**
     * Replaced by loadData with the day's total and shown by updateChart; it is not summed from
     * the bars.
     */
    private var totalCalories = 0f
    /**
     * The same list is reused on every load and is handed to the chart dataset by updateChart;
     * loadData clears it first so bars from a previous day never remain.
     */
    private val barEntries = ArrayList<BarEntry>()
    /**
     * Read once at construction, so a later goal change is not shown here until the fragment is
     * recreated.
     */
    private val calorieGoal = UserDataRepository.sharedInstance.userInfo.caloriesGoal.toFloat()
    var selectedDate: Date = Date()
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_calories_deatail_day
    }

    override fun initInjector() {


    }

    /**
     * Theme colours are applied only when globalTextColor1 is non-empty; otherwise the layout's
     * own colours stay.
     */
    override fun initView() {


        mBind.dayPick.setListener(
            DayDateListener(
                this
            )
        )
        if (globalTextColor1!=""){
            mBind.todayTotalData.setTextColor(ColorUtils.parseColor(globalTextColor1))
            mBind.dayProgressText.setTextColor(ColorUtils.parseColor(globalTextColor1))
            mBind.calorieGoalTitle.setTextColor(ColorUtils.parseColor(globalTextColor1))
            mBind.todayTotal.setTextColor(ColorUtils.parseColor(grayTextColor1))
            mBind.calorieGoalUnitTv.setTextColor(ColorUtils.parseColor(grayTextColor1))
            // Exactly two colours give a left-to-right gradient; any other count uses only the
            // first colour as a solid fill (a list of three ignores the last two).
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

    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if ("TodayDate" == event.key) {
            selectedDate = event.data as Date
            mBind.dayPick.setDayTime(selectedDate)
            ErrorLogger.log("onGetEvent ", selectedDate)
            loadData(selectedDate)
            updateChart()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so no event reaches the binding while the fragment
        // is stopped.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /**
     * The axes are configured again on every call. Only the dataset is created once; later calls
     * reuse it.
     */
    fun updateChart() {
        val barChart = mBind!!.bcCaloriesDetail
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
        xAxis.g(25f)
        xAxis.h(-0.5f)  // 稍微偏移一下
        xAxis.l(xAxis.f())

        if (globalTextColor1!=""){
            xAxis.textColor = if(globalTextColor1!="" &&!TextUtils.isEmpty(globalTextColor1)) Color.parseColor(globalTextColor1) else Color.WHITE
            xAxis.axisLineColor = if(globalTextColor1!="" &&!TextUtils.isEmpty(globalTextColor1)) Color.parseColor(globalTextColor1) else Color.WHITE
        }

        //Y轴
        val axisLeft = barChart.axisLeft
        axisLeft.setLabelCount(10, false)
        axisLeft.M = 1
        axisLeft.K = 10f
        axisLeft.h(0f)
        // The goal is read fresh here, not taken from calorieGoal; a goal of 300 gives 600.
        axisLeft.g((UserDataRepository.sharedInstance.userInfo.caloriesGoal*2).toFloat())
        axisLeft.c(5f, 5f)
        if (globalTextColor1!=""){
            axisLeft.textColor = ColorUtils.parseColor(globalTextColor1)
            axisLeft.gridColor = ColorUtils.parseColor(themeColor?.globalTextColor)
            axisLeft.axisLineColor = ColorUtils.parseColor(themeColor?.globalTextColor)
        }
        val axisRight = barChart.axisRight
        axisRight.isEnabled = false
        val legend = barChart.legend
        legend.isEnabled = false
        val chart = mBind!!.bcCaloriesDetail

        // 从资源颜色加载颜色
        val entries = barEntries

        // The colour matters only when the dataset is first created; a reused dataset keeps its
        // existing colour.
        val color = ContextCompat.getColor(
            OSportApplication.getContext(),
            ColorIds.red_heart_color
        )
        // On the first call a new BarDataSet is built around barEntries; on later calls the
        // existing first dataset receives the refreshed entries and the chart is notified.
        if (chart.data != null && chart.data.dataSetCount > 0
        ) {
            val set1 =
                chart.data.getDataSetByIndex(0) as BarDataSet
            set1.r(entries)
            chart.data.a()
            chart.m()
        } else {
            // create a dataset and give it a type
            val set1 =
                BarDataSet(entries)
            set1.p(color)
            val dataSets =
                java.util.ArrayList<BarDataSet>()
            dataSets.add(set1)
            val data = androidx.health.connect.client.records.b.g(dataSets)
            data.j = 0.5f
            chart.data = data
        } //移除显示

        // Runs for every dataset after either branch, so a fresh dataset and a reused one end up
        // with the same setting.
        for (set in chart.data.i) {
            (set as BarDataSet).j = false
        }
        chart.c()
        chart.invalidate()

        mBind.todayTotalData.text=  ""+ AppHelper.roundFloat(
            totalCalories.toFloat(),
            "0.00"
        )
        // Truncated toward zero: 150 of a 400 goal gives 37.5, shown as 37. A goal of 0 makes the
        // quotient infinite, so toInt gives Int.MAX_VALUE; when the total is also 0 the result is
        // NaN, so toInt gives 0.
        val progressPercent = (totalCalories/calorieGoal*100).toInt()


        mBind.dayProgressText.text=  "$progressPercent %"
        // Shown as a Float, so a goal of 300 reads "300.0".
        mBind.calorieGoalData.text=  "$calorieGoal"


    }

    override fun g() {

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
        // Resetting both fields first means a day without records leaves no bars.
        barEntries.clear()
        totalCalories = 0f
        var step = 0
        // "DEVICE_MRD" queries with false and every other device with true; the result only feeds
        // the bars, not the total.
        val dayData: List<StepModel> = if (deviceType == "DEVICE_MRD") {
            AlarmStorage.queryStepsByHistory(
                beginTime,
                false
            )
        } else {
            AlarmStorage.queryStepsByHistory(
                beginTime,
                true
            )
        }
        dayData.forEach {
            // Record time is in seconds, so it is multiplied by 1000 for Date; two records in the
            // same hour give two entries at the same x.
            val startHourTime = CoroutineLauncher.getHourOfDay(Date(it.time * 1000)).toFloat()
            barEntries.add(BarEntry(startHourTime, it.calorie))
        }
        // Today uses the first record of the false query as is, or an empty StepModel when there
        // is none.
        val resultData = if (DateUtils.isSameDay(beginTime)) { //今天
            AlarmStorage.queryStepsByHistory(
                beginTime, false
            ).takeIf { it.isNotEmpty() }?.first() ?: StepModel()
        } else {
            val historyData = AlarmStorage.queryStepsByHistory(
                beginTime,
                true
            )
            // For a past day, steps are summed over the true query and compared with the first
            // stored record.
            for (stepData in historyData) {
                step += stepData.step
            }
            val stepModelList = AlarmStorage.queryStepsByHistory(
                beginTime, false
            )
            if (stepModelList.isNotEmpty()) {
                //如果数据库有数据 要计算一下数据库的数据和计算的是否对应，不对应的话要按照比例计算数据
                val stepModel = stepModelList.first()

                if (stepModel.step == step) {
                    stepModel
                } else {
                    // Distance and calories are scaled per step. For example, a stored record of
                    // 5000 steps and 250 kcal, against a sum of 4000 steps, gives 0.05 kcal per
                    // step and 200 kcal.
                    val picPerPirceD =
                        stepModel.distance.toDouble() * 1f / stepModel.step
                    val picPerPirceC =
                        stepModel.calorie.toDouble() * 1f / stepModel.step
                    StepModel().apply {
                        this.step = step
                        this.distance = (step * picPerPirceD).toFloat()
                        this.calorie = (step * picPerPirceC).toFloat()
                    }
                }
            } else {
                //没有数据的话直接根据计算模式进行计算
                StepModel().apply {
                    this.step = step
                    val totalDistance = ColorUtils.stepsToDistance(step)
                    // This local shadows the field; the field changes only at the assignment
                    // below.
                    val totalCalories = ColorUtils.calculateCalorieFraction(totalDistance)
                    this.step = step
                    this.distance = totalDistance
                    this.calorie = totalCalories
                }
            }
        }

        // The total for the percentage comes from this derived record, not from the bar values.
        totalCalories =  resultData.calorie

    }
}
