/*
 * Shows one month of distance records as a bar chart, with a total, a per-record average and the
 * goal. The month wheel's listener and the sticky "TodayDate" event drive reloads, and
 * lazyLoadData runs the first load. loadData must run before setupChart, because it refills the
 * shared entries list and the totalDistance field that setupChart passes to the chart and the text
 * views. Distances stay in their stored unit and are scaled only for display when the CURR_UNIT
 * preference is 1, with the unit label taken from the same index.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailMonthBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.R.string as StringRes
import app.log.AppHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage
import monthlistener.DistanceMonthWheelListener
import java.util.Calendar
import java.util.Date

class DistanceDetailMonthFragment: BaseFragment<FragmentDistanceDeatailMonthBinding>(), OnChartValueSelectedListener {

    /**
     * Sum of the month's record distances in stored units. loadData resets and refills it, and
     * setupChart reads it for the total text.
     */
    private var totalDistance: Float= 0f
    /**
     * One bar entry per record, with x set to the day of the month. loadData clears the list each
     * time, and the same list object is handed to the chart's data set.
     */
    private val entries = ArrayList<BarEntry>()
    /**
     * Read once when the fragment is constructed, so later goal changes do not reach this field.
     * The y-axis maximum in setupChart reads the repository again on each call.
     */
    private val goalDistance:Float = UserDataRepository.getInstance().userInfo.distanceGoal
    /**
     * Month to display. The TodayDate event replaces it, and lazyLoadData loads it.
     */
    var currentDate= Date()

    override fun onNothingSelected() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_distance_deatail_month
    }

    override fun initInjector() {
    }

    override fun initView() {
        // The wheel's listener is given this fragment so that turning the wheel can call back into
        // it.
        this@DistanceDetailMonthFragment.mBind.monthWheel.setListener(
            DistanceMonthWheelListener(
                this@DistanceDetailMonthFragment
            )
        )
        // Theme colors are applied only when a global text color is set. Otherwise the layout's
        // own colors stay.
        if(this@DistanceDetailMonthFragment.getglobalTextColor1()!=""){
            this@DistanceDetailMonthFragment.mBind.tvTotalDistance.setTextColor(
                ColorUtils.parseColor(
                    this@DistanceDetailMonthFragment.getglobalTextColor1()
                )
            )
            this@DistanceDetailMonthFragment.mBind.tvAverageDistance.setTextColor(ColorUtils.parseColor(this@DistanceDetailMonthFragment.getglobalTextColor1()))
            this@DistanceDetailMonthFragment.mBind.tvTotalLabel.setTextColor(ColorUtils.parseColor(this@DistanceDetailMonthFragment.getglobalTextColor1()))
            this@DistanceDetailMonthFragment.mBind.tvGoalLabel.setTextColor(ColorUtils.parseColor(this@DistanceDetailMonthFragment.getglobalTextColor1()))
            this@DistanceDetailMonthFragment.mBind.tvUnitTotal.setTextColor(ColorUtils.parseColor(this@DistanceDetailMonthFragment.getgrayTextColor1()))
            this@DistanceDetailMonthFragment.mBind.tvUnitAverage.setTextColor(ColorUtils.parseColor(this@DistanceDetailMonthFragment.getgrayTextColor1()))
            // Exactly two background colors give a left-to-right gradient. Any other count uses
            // the first entry as a solid color.
            if(this@DistanceDetailMonthFragment.backGroundColorLists?.size == 2){
                val colorBackground = intArrayOf(
                    ColorUtils.parseColor(this@DistanceDetailMonthFragment.backGroundColorLists?.get(0)),
                    ColorUtils.parseColor(this@DistanceDetailMonthFragment.backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorBackground)
                this@DistanceDetailMonthFragment.mBind.vBackground.background=gradientDrawable
            }else{
                this@DistanceDetailMonthFragment.mBind.vBackground.setBackgroundColor(ColorUtils.parseColor(this@DistanceDetailMonthFragment.backGroundColorLists?.get(0)))
            }
        }
    }

    override fun lazyLoadData() {
        // The order matters: setupChart reads entries and totalDistance, which loadData has just
        // filled.
        loadData(currentDate)
        setupChart()
    }

    /**
     * Sticky, so registering in onStart delivers the last posted "TodayDate" at once. It runs on
     * the posting thread and moves the month wheel, whose listener reloads the chart. A payload
     * under this key that is not a Date throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if(event.key == "TodayDate"){
            currentDate=event.data as Date
            this@DistanceDetailMonthFragment.mBind.monthWheel.setMonthTime(this@DistanceDetailMonthFragment.currentDate)
        }
    }

    override fun onStart() {
        super.onStart()
        // The subscriber is registered only between onStart and onStop, so events arrive only
        // while the fragment is started. The sticky event is replayed on every start.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun viewResume() {
    }

    fun loadData(date:Date){
        // Both fields are reset first so that totals and bars from an earlier month never carry
        // over.
        this@DistanceDetailMonthFragment.totalDistance = 0f
        this@DistanceDetailMonthFragment.entries.clear()
        // The sum is kept as a Double and narrowed to Float only once, after the loop.
        var totalDistance = 0.0
        val detailInfos = AlarmStorage.queryCurrentSteps(date)
        for (model in detailInfos) {
            totalDistance += model.distance.toDouble()
        }
        this@DistanceDetailMonthFragment.totalDistance = totalDistance.toFloat()
         // 计算平均距离
        if (detailInfos.isNotEmpty()) {
            // The average divides by the number of records, not by the days in the month. For
            // example, 12.4 over 4 records gives 3.1. With unit 1 it gives 12.4 × 0.6213712 / 4 ≈
            // 1.93 before rounding to the 0.0 pattern and adding the unit label.
            val units = arrayOf(
                OSportApplication.getContext().resources.getString(
                    StringRes.kmdistanceunit
                ), OSportApplication.getContext().resources.getString(
                    StringRes.imdistanceunit
                )
            )
            // Only 0 and 1 index the units array. Any other stored value throws
            // ArrayIndexOutOfBoundsException at units[currentUnit].
            val currentUnit = PreferenceStore.getInt("CURR_UNIT", 0) //0公制  1英制
            val averageDistance = if (currentUnit == 1) {
                this@DistanceDetailMonthFragment.totalDistance * 0.6213712f
            } else {
                this@DistanceDetailMonthFragment.totalDistance
            } / detailInfos.size
            val averageDistanceStr =
                CommonUtils.floatToString(AppHelper.roundFloat(averageDistance, "0.0"))
            this@DistanceDetailMonthFragment.mBind.tvAverageDistance.text =
                "$averageDistanceStr${units[currentUnit]}"
        }else{
            // With no records the average shows a bare "0" with no unit suffix.
            this@DistanceDetailMonthFragment.mBind.tvAverageDistance.text ="0"
        }
        val calendar = Calendar.getInstance()
        for (i in detailInfos.indices) {
            val model = detailInfos[i]
            // The day-of-month field of each record's time becomes the bar's x position, so a
            // record on the 15th is drawn at x = 15. Two records on the same day give two entries
            // at the same x.
            val dayIndex = TodaySpecificHelper.getCalendarField(
                model.time,
                1000,
                calendar,
                Calendar.DATE
            )
            entries.add(
                BarEntry(
                    dayIndex.toFloat(),
                    model.distance
                )
            )
        }
    }

    fun setupChart() {
        val targetView = this@DistanceDetailMonthFragment.mBind.bcDistanceMonthDetail
        // Highlighting is switched off for every data set further down, so the empty selection
        // callbacks receive nothing to act on.
        targetView.setOnChartValueSelectedListener(this@DistanceDetailMonthFragment)
        targetView.setDrawBarShadow(false)
        targetView.isScaleXEnabled = false
        targetView.setDrawValueAboveBar(true) // 设置在条形上方绘制数值
        targetView.description.isEnabled = false
        // MPAndroidChart stops drawing value labels when more entries than this are visible. A
        // month with more than 24 records therefore shows bars without numbers.
        targetView.setMaxVisibleValueCount(24)
        targetView.setPinchZoom(false)
        targetView.setDrawGridBackground(false)
        val barChart = targetView
        val xAxis = barChart.xAxis
        xAxis.position = XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // A granularity of 1 keeps labels on whole day numbers. The range -0.5 to 31 spans days 1
        // to 31.
        xAxis.granularity = 1f
        xAxis.setLabelCount(7)
        xAxis.axisMaximum = 31f
        xAxis.axisMinimum = -0.5f
        xAxis.valueFormatter = xAxis.valueFormatter
        if(this@DistanceDetailMonthFragment.getglobalTextColor1()!=""){
            val labelColor = this@DistanceDetailMonthFragment.getglobalTextColor1()
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            xAxis.textColor = if (labelColor != "" && !TextUtils.isEmpty(labelColor)
            ) Color.parseColor(labelColor) else Color.WHITE
            val lineColor = this@DistanceDetailMonthFragment.getglobalTextColor1()
            xAxis.axisLineColor = if (lineColor != "" && !TextUtils.isEmpty(lineColor)
            ) Color.parseColor(lineColor) else Color.WHITE
        }
        val axisLeft = barChart.axisLeft
        axisLeft.setLabelCount(10, false)
        axisLeft.position = YAxisLabelPosition.OUTSIDE_CHART
        axisLeft.spaceTop = 10.0f
        axisLeft.axisMinimum = 0f
        // The y axis is fixed from 0 to twice the current goal, whatever the month's values are.
        // For example, a goal of 10 gives an axis from 0 to 20.
        axisLeft.axisMaximum =
            UserDataRepository.getInstance().userInfo.distanceGoal * 2
        axisLeft.enableGridDashedLine(5.0f, 5.0f, 0f)
        if(this@DistanceDetailMonthFragment.getglobalTextColor1()!=""){
            axisLeft.textColor = ColorUtils.parseColor(this@DistanceDetailMonthFragment.getglobalTextColor1())
            axisLeft.gridColor = ColorUtils.parseColor(
                this@DistanceDetailMonthFragment.themeColor?.globalTextColor
            )
            axisLeft.axisLineColor = ColorUtils.parseColor(
                this@DistanceDetailMonthFragment.themeColor?.globalTextColor
            )
        }
        val axisRight = barChart.axisRight
        axisRight.isEnabled = false
        val legend = targetView.legend
        legend.isEnabled = false
        val mChart = this@DistanceDetailMonthFragment.mBind.bcDistanceMonthDetail
        val yVals1 = this@DistanceDetailMonthFragment.entries
        val colorHeart = ColorIds.green_heart_color
        val color = ContextCompat.getColor(
            OSportApplication.getContext(), colorHeart
        )
        var set1: BarDataSet
        // On a reload, the existing data set is kept and given the entries list again.
        // notifyDataChanged recomputes the data bounds, and notifyDataSetChanged lets the chart
        // recompute its axes. The first call builds a new data set with the bar color and a width
        // of 0.5 instead.
        if (mChart.data != null && mChart.data.dataSetCount > 0) {
            set1 = mChart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = yVals1
            mChart.data.notifyDataChanged()
            mChart.notifyDataSetChanged()
        } else {
            set1 = BarDataSet(yVals1, "")
            set1.color = color
            val dataSets = ArrayList<IBarDataSet?>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.barWidth = 0.5f //设置 柱状图宽度
            mChart.data = data
        }
        // Turns off tap highlighting on every data set, including a reused one.
        for (iSet in mChart.data.dataSets) {
            (iSet as BarDataSet).isHighlightEnabled = false
        }
        // Offsets are recalculated before invalidate so that the redraw lays out the chart with
        // the new data.
        mChart.calculateOffsets()
        mChart.invalidate()
        this@DistanceDetailMonthFragment.mBind.tvTotalDistance.text =
            ColorUtils.formatFloat(this@DistanceDetailMonthFragment.totalDistance, "0.00")
        val units = arrayOf(
            OSportApplication.getContext().resources.getString(
                StringRes.kmdistanceunit
            ), OSportApplication.getContext().resources.getString(
                StringRes.imdistanceunit
            )
        )
        // The unit is read again here, so the total and the goal follow the same preference as the
        // average in loadData.
        val currentUnit = PreferenceStore.getInt("CURR_UNIT", 0) //0公制  1英制
        var distance = this@DistanceDetailMonthFragment.totalDistance
        var goalDistance = this@DistanceDetailMonthFragment.goalDistance
        if (currentUnit == 1) {
            distance = distance * 0.6213712f
            goalDistance = goalDistance * 0.6213712f
        }
        this@DistanceDetailMonthFragment.mBind.tvGoalDistance.text =
            ColorUtils.formatFloat(goalDistance, "0.0")
        this@DistanceDetailMonthFragment.mBind.tvUnitTotal.text = units[currentUnit]
        this@DistanceDetailMonthFragment.mBind.tvUnitAverage.text = units[currentUnit]
        // Replaces the total text set above with the value in the chosen unit. For example, a
        // stored 10 becomes 6.213712 in unit 1 and is then formatted with the 0.00 pattern.
        this@DistanceDetailMonthFragment.mBind.tvTotalDistance.text =
            ColorUtils.formatFloat(distance, "0.00")
    }

}
