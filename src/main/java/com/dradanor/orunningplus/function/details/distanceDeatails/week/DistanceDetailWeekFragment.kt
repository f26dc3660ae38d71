/*
 * Shows one week of distance records as a bar chart, with seven day labels, a total, a per-record
 * average and the goal. The week wheel's listener and the sticky "TodayDate" event drive reloads,
 * and lazyLoadData runs the first load. loadData fills weekLabels, the shared entries list and the
 * totalDistance field, and setupChart passes these to the chart and the text views, so loadData
 * must run first. The time_format_week preference (default 2) picks the day the week starts on,
 * and both the labels and each record's bar slot follow that choice.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.week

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
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailWeekBinding
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTag
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.R.string as StringRes
import app.log.AppHelper
import formatter.WeekAxisFormatter
import weeklistener.DistanceWeekWheelListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage
import java.util.Calendar
import java.util.Date

class DistanceDetailWeekFragment : BaseFragment<FragmentDistanceDeatailWeekBinding>(), OnChartValueSelectedListener {
    /**
     * Sum of the week's record distances in stored units. loadData resets and fills it, and
     * setupChart scales it for display.
     */
    private var totalDistance: Float= 0f
    /**
     * One bar entry per record, with x set to the weekday slot 0–6. The list is cleared on each
     * load, and the same list object goes into the chart's data set.
     */
    private val entries = ArrayList<BarEntry>()
    /**
     * Eight slots: seven "day/month" labels and a blank eighth for axis position 7. The same array
     * is passed to the axis formatter in setupChart.
     */
    private val weekLabels = arrayOfNulls<String>(8)
    /**
     * Read once when the fragment is constructed. The y-axis maximum reads the repository again on
     * every setupChart call.
     */
    private val goalDistance:Float = UserDataRepository.getInstance().userInfo.distanceGoal
    /**
     * Week to display. The TodayDate event replaces it, and the labels in loadData are built from
     * it.
     */
    var currentDate= Date()

    override fun onNothingSelected() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_distance_deatail_week
    }

    override fun initInjector() {
    }

    override fun initView() {
        // The listener is given this fragment so that wheel changes can call back into it.
        this@DistanceDetailWeekFragment.mBind.weekWheel.setListener(
            DistanceWeekWheelListener(
                this@DistanceDetailWeekFragment
            )
        )
        // Theme colors are applied only when a global text color exists. Otherwise the layout's
        // colors stay.
        if(this@DistanceDetailWeekFragment.getglobalTextColor1()!=""){
            this@DistanceDetailWeekFragment.mBind.tvTotalDistance.setTextColor(
                ColorUtils.parseColor(
                    this@DistanceDetailWeekFragment.getglobalTextColor1()
                )
            )
            this@DistanceDetailWeekFragment.mBind.tvTotalLabel.setTextColor(ColorUtils.parseColor(this@DistanceDetailWeekFragment.getglobalTextColor1()))
            this@DistanceDetailWeekFragment.mBind.tvAverageDistance.setTextColor(ColorUtils.parseColor(this@DistanceDetailWeekFragment.getglobalTextColor1()))
            this@DistanceDetailWeekFragment.mBind.tvGoalLabel.setTextColor(ColorUtils.parseColor(this@DistanceDetailWeekFragment.getglobalTextColor1()))
            this@DistanceDetailWeekFragment.mBind.tvUnitTotal.setTextColor(ColorUtils.parseColor(this@DistanceDetailWeekFragment.getgrayTextColor1()))
            this@DistanceDetailWeekFragment.mBind.tvUnitAverage.setTextColor(ColorUtils.parseColor(this@DistanceDetailWeekFragment.getgrayTextColor1()))
            // Exactly two background colors give a left-to-right gradient. Any other count uses
            // the first entry as a solid color.
            if(this@DistanceDetailWeekFragment.backGroundColorLists?.size == 2){
                val colorBackground = intArrayOf(
                    ColorUtils.parseColor(this@DistanceDetailWeekFragment.backGroundColorLists?.get(0)),
                    ColorUtils.parseColor(this@DistanceDetailWeekFragment.backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorBackground)
                this@DistanceDetailWeekFragment.mBind.vBackground.background=gradientDrawable
            }else{
                this@DistanceDetailWeekFragment.mBind.vBackground.setBackgroundColor(ColorUtils.parseColor(this@DistanceDetailWeekFragment.backGroundColorLists?.get(0)))
            }
        }
    }

    override fun lazyLoadData() {
        // The order matters: setupChart reads weekLabels, entries and totalDistance, which
        // loadData has just filled.
        loadData(currentDate)
        setupChart()
    }

    /**
     * Sticky, so registering in onStart delivers the last "TodayDate" at once, on the posting
     * thread. It moves the week wheel, whose listener reloads the chart. A payload that is not a Date
     * throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if(event.key == "TodayDate"){
            currentDate=event.data as Date
            this@DistanceDetailWeekFragment.mBind.weekWheel.setWeekTime(this@DistanceDetailWeekFragment.currentDate)
            r4_2.c_3.getPackageName(OSportApplication.getContext())

        }
    }

    override fun onStart() {
        super.onStart()
        // The subscriber is registered only while the fragment is started, and the sticky
        // TodayDate event is replayed on every start.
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
        // Resets the total and the bars first so that nothing from the previous week carries over.
        this@DistanceDetailWeekFragment.totalDistance = 0f
        this@DistanceDetailWeekFragment.entries.clear()
        val startDate: Date = DateUtils.getWeekStartAtMidnight(this@DistanceDetailWeekFragment.currentDate)
        // The label start depends on the mode. Mode 0 starts from getWeekEndAtMidnight, mode 1
        // from getWeekStartAtMidnight, and mode 2 (the default) from getWeekStartMonday. The
        // labels come from the currentDate field, while the records below come from the date
        // argument.
        var current = if(PreferenceStore.getInt("time_format_week",2) == 0) {
            DateUtils.getWeekEndAtMidnight(this@DistanceDetailWeekFragment.currentDate)
        } else if(PreferenceStore.getInt("time_format_week",2) == 1) {
            DateUtils.getWeekStartAtMidnight(
                this@DistanceDetailWeekFragment.currentDate)
        } else {
            DateUtils.getWeekStartMonday(this@DistanceDetailWeekFragment.currentDate)
        }
        // Writes seven consecutive days from the chosen start as "day/month". For example, a start
        // on the 3rd gives day parts 3 through 9.
        for (i in 0..6) {
            weekLabels[i] = "${DateUtils.getDayOfMonth(current)}/${DateUtils.getMonth(current)}"
            current = DateUtils
                .getNextDay(current)
        }
        // A blank label for position 7, which is the x-axis maximum, so the edge has no date.
        weekLabels[7] = ""
        val detailInfos =
            AlarmStorage.queryStepsByWeek(date)
        var totalDistance = 0.0
        for (model in detailInfos) {
            // Each record is cast to StepModel before its distance is summed as a Double.
            totalDistance += ((model) as StepModel).distance.toDouble()
        }
        this@DistanceDetailWeekFragment.totalDistance = totalDistance.toFloat()
        // 计算平均距离
        if (detailInfos.isNotEmpty()) {
            // The average divides by the number of records, not by seven days. For example, a
            // total of 9 over 3 records gives 3.0. With unit 1 it gives 9 × 0.6213712 / 3 ≈ 1.86
            // before rounding to the 0.0 pattern.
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
            var averageDistance = if (currentUnit == 1) {
                this@DistanceDetailWeekFragment.totalDistance * 0.6213712f
            } else {
                this@DistanceDetailWeekFragment.totalDistance
            } / detailInfos.size
            val averageDistanceStr =
                CommonUtils.floatToString(AppHelper.roundFloat(averageDistance, "0.0"))
            this@DistanceDetailWeekFragment.mBind.tvAverageDistance.text =
                "$averageDistanceStr${units[currentUnit]}"
        }else{
            // With no records the average shows a bare "0" without a unit.
            this@DistanceDetailWeekFragment.mBind.tvAverageDistance.text ="0"
        }

        for (i in detailInfos.indices) {
            val entity = detailInfos[i]
            // Logs the running total and the record count once for each record.
            LogTag.i(
                "输出totalDistance=" + this@DistanceDetailWeekFragment.totalDistance + "+" + detailInfos.size
            )
            // The record time is treated as seconds and multiplied by 1000 to get the milliseconds
            // that Date takes.
            val date = Date((entity.time)*1000)
            var dayOfWeekth = DateUtils.getWeekDayIndex(date)
            var numberDateOfWeek: Int
            // Mode 0 takes Calendar.DAY_OF_WEEK (1 for Sunday to 7 for Saturday) modulo 7, so the
            // first label's Saturday is 0. The other modes take DateUtils' 1-based index less one.
            if(PreferenceStore.getInt("time_format_week",2)==0){
                val calendar = Calendar.getInstance()
                calendar.time = date
                calendar.firstDayOfWeek = Calendar.SATURDAY
                numberDateOfWeek= calendar[Calendar.DAY_OF_WEEK] % 7
            }else if(PreferenceStore.getInt("time_format_week",2)==1){
                numberDateOfWeek = DateUtils.getWeekDayIndex(date) - 1
            }else{
                numberDateOfWeek = DateUtils.getWeekDayIndexMonday(date) - 1
            }
            // Each record becomes a bar at its weekday slot. Several records on the same day share
            // one x position as separate entries.
            entries.add(
                BarEntry(
                    (numberDateOfWeek).toFloat(),
                    entity.distance
                )
            )
        }
    }

    fun setupChart() {
        val targetView = this@DistanceDetailWeekFragment.mBind.bcDistanceEvriDor
        targetView.setOnChartValueSelectedListener(this@DistanceDetailWeekFragment)
        targetView.setDrawBarShadow(false)
        targetView.setDrawValueAboveBar(true) // 设置在条形上方绘制数值
        targetView.isScaleXEnabled = false
        targetView.description.isEnabled = false
        // MPAndroidChart draws no value labels when more than 24 entries are visible, so a week
        // with more records shows bars only.
        targetView.setMaxVisibleValueCount(24)
        targetView.setPinchZoom(false)
        targetView.setDrawGridBackground(false)
        val barChart = targetView
        val xAxis = barChart.xAxis.also {
            it.position = XAxisPosition.BOTTOM
            it.setDrawGridLines(false)
        }
        xAxis.granularity = 1f
        // Eight labels over the range -0.5 to 7 with granularity 1 line up with weekLabels indexes
        // 0–7.
        xAxis.setLabelCount(8)
        xAxis.axisMaximum = 7f
        xAxis.axisMinimum = -0.5f
        // The formatter takes the weekLabels array that loadData filled just before this call.
        xAxis.valueFormatter = WeekAxisFormatter(weekLabels, 3)
        if(this@DistanceDetailWeekFragment.getglobalTextColor1()!=""){
            val labelColor = this@DistanceDetailWeekFragment.getglobalTextColor1()
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            xAxis.textColor = if (labelColor != "" && !TextUtils.isEmpty(labelColor)
            ) Color.parseColor(labelColor) else Color.WHITE
            val lineColor = this@DistanceDetailWeekFragment.getglobalTextColor1()
            xAxis.axisLineColor = if (lineColor != "" && !TextUtils.isEmpty(lineColor)
            ) Color.parseColor(lineColor) else Color.WHITE
        }
        val userInfo = UserDataRepository.getInstance().userInfo
        val axisLeft = barChart.axisLeft
        axisLeft.setLabelCount(10, false)
        axisLeft.position = YAxisLabelPosition.OUTSIDE_CHART
        axisLeft.spaceTop = 10.0f
        axisLeft.axisMinimum = 0f
        // The y axis is fixed from 0 to twice the current goal. For example, a goal of 8 gives an
        // axis from 0 to 16, whatever the week's values are.
        axisLeft.axisMaximum =
            UserDataRepository.getInstance().userInfo.distanceGoal * 2
        axisLeft.enableGridDashedLine(5.0f, 5.0f, 0f)
        if(this@DistanceDetailWeekFragment.getglobalTextColor1()!=""){
            axisLeft.textColor = ColorUtils.parseColor(this@DistanceDetailWeekFragment.getglobalTextColor1())
            axisLeft.gridColor = ColorUtils.parseColor(
                this@DistanceDetailWeekFragment.themeColor?.globalTextColor
            )
            axisLeft.axisLineColor = ColorUtils.parseColor(
                this@DistanceDetailWeekFragment.themeColor?.globalTextColor
            )
        }
        val axisRight = barChart.axisRight
        axisRight.isEnabled = false
        val legend = targetView.legend
        legend.isEnabled = false
        val mChart = this@DistanceDetailWeekFragment.mBind.bcDistanceEvriDor
        val yVals1 = this@DistanceDetailWeekFragment.entries
        val colorHeart = ColorIds.green_heart_color
        val color = ContextCompat.getColor(
            OSportApplication.getContext(), colorHeart
        )
        var set1: BarDataSet
        // On a reload, the existing data set is kept and given the entries list again, and both
        // notify calls recompute the bounds and axes. The first call creates the data set with the
        // bar color and a bar width of 0.5.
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
        // Turns off tap highlighting on every data set, so onValueSelected is not reached by taps.
        for (iSet in mChart.data.dataSets) {
            (iSet as BarDataSet).isHighlightEnabled = false
        }
        // Offsets are recalculated before invalidate so that the redraw uses the new layout.
        mChart.calculateOffsets()
        mChart.invalidate()
        val units = arrayOf(
            OSportApplication.getContext().resources.getString(
                StringRes.kmdistanceunit
            ), OSportApplication.getContext().resources.getString(
                StringRes.imdistanceunit
            )
        )
        // The unit is read again here, so the goal and the total follow the same preference as the
        // average.
        val currentUnit = PreferenceStore.getInt("CURR_UNIT", 0) //0公制  1英制
        var distance = this@DistanceDetailWeekFragment.totalDistance
        var goalDistance = this@DistanceDetailWeekFragment.goalDistance

        if (currentUnit == 1) {
            distance = distance * 0.6213712f

            goalDistance = goalDistance * 0.6213712f
        }
        // The goal and the total are shown through AppHelper.roundFloat with the 0.0 and 0.00
        // patterns, after the unit scaling above.
        this@DistanceDetailWeekFragment.mBind.tvGoalDistance.text =
            "${AppHelper.roundFloat(goalDistance, "0.0")}"
        this@DistanceDetailWeekFragment.mBind.tvUnitTotal.text = units[currentUnit]
        this@DistanceDetailWeekFragment.mBind.tvUnitAverage.text = units[currentUnit]
        this@DistanceDetailWeekFragment.mBind.tvTotalDistance.text =
            "${AppHelper.roundFloat(distance, "0.00")}"
    }
}
