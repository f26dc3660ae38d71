/*
 * Shows one week of weight records as a seven-point line chart with a current-weight readout,
 * switching weeks through the picker, the previous/next controls and bus events. loadWeekData runs
 * first: it fills entries, sets the current-weight text, and raises maxValue as a side effect of
 * formatWeight. setupChart then plots entries and builds weekLabels. Every reload follows that
 * order. The time_format_week preference chooses the week's first day through the same three-way
 * choice in several places, and the copies must stay in step so that labels and data cover the
 * same days.
 */
package com.dradanor.orunningplus.function.details.weightDetails.week

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailWeekBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.obvelio.fundo.dfu.StringResourceUtils
import app.log.AppHelper
import com.github.mikephil.charting.data.LineData as l_2
import com.github.mikephil.charting.data.LineDataSet as m_2
import io.realm.kotlin.internal.b2_2
import formatter.AxisLabelFormatter
import listener.WeekPickerListener
import mvp.BaseView
import org.greenrobot.eventbus.Subscribe as j_2
import org.greenrobot.eventbus.ThreadMode
import app.melritec.ops.AppUtils as DateFields
import com.dradanor.orunningplus.R.string as StringRes
import bus.EventMessage
import query.SortOrder
import java.util.Calendar
import java.util.Date

class WeightDetailWeekFragment : BaseFragment<FragmentWeightDeatailWeekBinding>(), BaseView {
    var weekDate = Date()
    /**
     * Read once when the fragment is built; after that it changes only in onGetEvent. 0 is
     * kilograms, 2 is stones and any other value is pounds, as in formatWeight, updateUnitLabels
     * and setupChart.
     */
    var unitType = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
    /**
     * Snapshot of the profile taken at construction; its weight fills days that have no record and
     * is the first value shown as the current weight.
     */
    val userInfo: UserInfoModel = CommonUtils.getUserInfo()

    // Theme and night-mode state are read on creation; the results are not kept
    init {
        AppHelper.getInstance()
        PreferenceStore.getBoolean("IS_NIGHT", false)
        AppHelper.getInstance()
    }

    /**
     * Shared between loadWeekData, which clears and refills it, and setupChart, which plots it; x
     * is the day index 0..6.
     */
    val entries = ArrayList<Entry>()
    val weekLabels = arrayOfNulls<String>(7)

    /**
     * Only ever raised, by formatWeight, never reset, so it holds the largest value formatted so
     * far, in whatever unit was active then. It starts at 80.
     */
    var maxValue = 80f

    init {
        PopupWindow(-1, -2)
    }

    /**
     * Uses maxValue as left-axis input, so it depends on a preceding loadWeekData having formatted
     * this week's weights.
     */
    fun setupChart(chart: com.github.mikephil.charting.charts.LineChart, list: ArrayList<Entry>) {
        val dataSet = m_2(list)
        dataSet.s(3f)
        val grayColorHeart = ColorIds.gray_heart_color
        dataSet.o(ContextCompat.getColor(OSportApplication.getContext(), grayColorHeart))
        val greenColorHeart = ColorIds.green_heart_color
        dataSet.t(ContextCompat.getColor(OSportApplication.getContext(), greenColorHeart))

        dataSet.I = true

        val xAxis = mBind.lcWeightMonth.xAxis
        xAxis.H = 2
        mBind.lcWeightMonth.axisRight.a = false
        mBind.lcWeightMonth.legend.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.5f)
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            xAxis.e = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE
            val textColor1 = getglobalTextColor1()
            xAxis.i = if (textColor1 != "" && !TextUtils.isEmpty(textColor1)) Color.parseColor(textColor1) else Color.WHITE
        }
        mBind.lcWeightMonth.description.a = false

        val yAxis1 = mBind.lcWeightMonth.axisLeft
        yAxis1.k(10, false)
        yAxis1.s = false
        yAxis1.c(5f, 5f);
        // Same unit branches as formatWeight: 0 kg, 2 stones, anything else pounds, each with its
        // own margin above maxValue.
        if (unitType == UNIT_KG) {
            yAxis1.h(10f)
            yAxis1.g(maxValue + 20)
        } else if (unitType == 2) {
            yAxis1.h(1.0f)
            yAxis1.g(maxValue + 10)
        } else {
            yAxis1.h(22f)
            yAxis1.g(maxValue + 50)
        }

        if (getglobalTextColor1() != "") {
            yAxis1.e = ColorUtils.parseColor(getglobalTextColor1())
            yAxis1.g = ColorUtils.parseColor(themeColor?.globalTextColor)
            yAxis1.i = ColorUtils.parseColor(themeColor?.globalTextColor)
        }

        val data = l_2(dataSet)
        data.i()

        chart.setData(data)
        chart.invalidate()
        dataSet.u()

        chart.d(1000)
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)

        val appContext = OSportApplication.getContext()
        val no_data_tip = appContext.resources.getString(StringRes.heart_rate_nozone)
        chart.setNoDataText(no_data_tip)

        chart.axisLeft.k(3, true)

        xAxis.g(6f)
        xAxis.j(7)
        xAxis.h(-0.5f)
        xAxis.i()

        var startDate = DateUtils.getWeekStartAtMidnight(weekDate)

        // Same week-start choice as loadWeekData, so that label i names the same day as data point
        // i.
        var endDate = if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            DateUtils.getWeekEndAtMidnight(weekDate)
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            DateUtils.getWeekStartAtMidnight(weekDate)
        } else {
            DateUtils.getWeekStartMonday(weekDate)
        }

        // Builds seven "day/month" labels, one per consecutive day, starting at the chosen week
        // start.
        for (i in 0 until 7) {
            val day = DateUtils.getDayOfMonth(endDate)
            val month = DateUtils.getMonth(endDate)
            val strDate = androidx.health.connect.client.records.b.j(day, "/", month)
            weekLabels[i] = strDate
            endDate = DateUtils.getNextDay(endDate)
        }

        xAxis.l(AxisLabelFormatter(this, 2))
    }

    fun updateUnitLabels() {
        if (unitType == UNIT_KG) {
            mBind.tvWeightUnit.text = OSportApplication.getContext().resources.getString(StringRes.kg)
            mBind.tvCurrentWeightUnit.text = OSportApplication.getContext().resources.getString(StringRes.kg)
        } else if (unitType == 2) {
            mBind.tvWeightUnit.text = "st"
            mBind.tvCurrentWeightUnit.text = "st"
        } else {
            mBind.tvWeightUnit.text = OSportApplication.getContext().resources.getString(StringRes.lb)
            mBind.tvCurrentWeightUnit.text = OSportApplication.getContext().resources.getString(StringRes.lb)
        }
    }

    /**
     * Returns the weight text for the active unit and may raise maxValue as a side effect.
     * loadWeekData also turns this text back into the chart's y value.
     */
    fun formatWeight(number: Float): String {
        var result = ""
        if (userInfo.weight.toInt() == 0) {
        }
        if (unitType == UNIT_KG) {
            result = CommonUtils.floatToString(AppHelper.roundFloat(number, "0.0"))
            if (AppHelper.roundFloat(number, "0.0") > maxValue) {
                maxValue = AppHelper.roundFloat(number, "0.0")
            }
        } else if (unitType == 2) {
            // Kilograms become pounds, then whole stones (w) plus leftover pounds (y) placed after
            // the decimal point. For example, 70 kg gives x ≈ 154.32, y ≈ 0.32, w = 11 and text ≈
            // 11.032, which takes the "0.0" branch below.
            val x = number * 2.2046225f
            val y = x % 14f
            val w = (x - y) / 14f
            val text = w + (y / 10)
            // Leftover pounds beyond ±9 need two decimal places, so text1 divides by 100. For
            // example, 75 kg gives x ≈ 165.35, y ≈ 11.35 and text1 ≈ 11.1135, which is rounded
            // with "0.00" because y is between 11 and 13.
            if (y.toString().toFloat() > 9f || y.toString().toFloat() < -9f) {
                val text1 = w + (y / 100)
                if (y < 11) {
                    result = androidx.constraintlayout.core.parser.a_2.e(text1.toInt(), ".10")
                } else {
                    result = CommonUtils.floatToString(AppHelper.roundFloat(text1, "0.00"))
                }
                if (y > 13) {
                    result = androidx.constraintlayout.core.parser.a_2.e(text1.toInt() + 1, ".0")
                }
            } else {
                result = CommonUtils.floatToString(AppHelper.roundFloat(text, "0.0"))
                AppHelper.logDebug("输出texttext=$text++$x+$w+$y +$y")
            }
            // maxValue follows text, the one-decimal form, even when the text shown came from
            // text1.
            if (text > maxValue) {
                maxValue = text
            }
        } else {
            // Pounds are kilograms divided by 0.45359237; 70 kg gives about 154.3.
            result = CommonUtils.floatToString(AppHelper.roundFloat(number / 0.45359237f, "0.0"))
            if (AppHelper.roundFloat(number / 0.45359237f, "0.0") > maxValue) {
                maxValue = AppHelper.roundFloat(number / 0.45359237f, "0.0")
            }
        }

        return result
    }


    override fun getLayoutId(): Int = LayoutIds.fragment_weight_deatail_week

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initInjector() {
        // Picking a week in the picker reloads before redrawing, so maxValue and entries are
        // current when setupChart reads them.
        mBind.weekTimeView.setListener(object : WeekPickerListener {
            override fun changeDate(date: Date) {
                weekDate = date
                loadWeekData()
                val chart = mBind.lcWeightMonth
                setupChart(chart, entries)
            }
        })
    }

    override fun initView() {
        if (getglobalTextColor1() != "") {
            mBind.layoutWeight.setBackgroundColor(ColorUtils.parseColor(homeCellBackColor1))
            mBind.layoutPreviousWeek.setBackgroundColor(ColorUtils.parseColor(homeCellBackColor1))
            mBind.tvCurrentWeight.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvCurrentWeightUnit.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            // Two theme colors give a left-to-right gradient; any other count uses the first entry
            // as a solid color.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColor(
                        backGroundColorLists?.get(0)
                    ),
                    ColorUtils.parseColor(
                        backGroundColorLists?.get(1)
                    )
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.viewBackground.background = gradientDrawable
            } else {
                mBind.viewBackground.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }
        // Each week step updates weekDate, keeps the picker in sync, reloads and then redraws, in
        // that order.
        mBind.layoutPreviousWeek.setOnClickListener {
            weekDate = DateUtils.getLastWeek(weekDate)
            mBind.weekTimeView.setWeekTime(weekDate)
            loadWeekData()
            val chart = mBind.lcWeightMonth
            setupChart(chart, entries)
        }

        // Tapping the title only closes the picker's popup.
        mBind.layoutWeekTitle.setOnClickListener {
            mBind.weekTimeView.closePop()
        }

        mBind.layoutNextWeek.setOnClickListener {
            weekDate = DateUtils.getNextWeek(weekDate)
            mBind.weekTimeView.setWeekTime(weekDate)
            loadWeekData()
            val chart = mBind.lcWeightMonth
            setupChart(chart, entries)
        }

        updateUnitLabels()
        loadWeekData()

        val chart = mBind.lcWeightMonth
        setupChart(chart, entries)

    }

    fun loadWeekData() {
        // Every weight record, in the order findSorted returns for DESCENDING. The per-day
        // matching below searches this whole list, not only the range query.
        val result: List<WeightModel> = StringResourceUtils.findSorted(
            (com.bumptech.glide.d.s as b2_2).j(WeightModel::class, "TRUEPREDICATE"),
            SortOrder.DESCENDING
        )

        // The first assignment is always replaced; the preference branch decides the real start
        // day.
        var startDate = DateUtils.getWeekStartAtMidnight(weekDate)
        if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            startDate = DateUtils.getWeekEndAtMidnight(weekDate)
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            startDate = DateUtils.getWeekStartAtMidnight(weekDate)
        } else {
            startDate = DateUtils.getWeekStartMonday(weekDate)
        }
        val tmpList = ArrayList<WeightModel>()
        AppHelper.logDebug(
            "weekStartweight=$result +${DateUtils.getWeekOfYear(weekDate)}  ${DateUtils.functionDateToStr("yyyy-MM-dd", startDate)}"
        )

        val weekStart: Date = if (PreferenceStore.getInt("time_format_week", 2) == 0) DateUtils.getWeekEndAtMidnight(weekDate) else if (PreferenceStore.getInt(
                "time_format_week",
                2) == 1) DateUtils.getWeekStartAtMidnight(weekDate) else DateUtils.getWeekStartMonday(weekDate)
        // End of the window: six days after the week start, at 23:59:59.
        val calendar: java.util.Calendar = java.util.Calendar.getInstance()
        calendar.time = weekStart
        calendar.add(java.util.Calendar.DATE, 6)
        calendar[java.util.Calendar.HOUR_OF_DAY] = 23 // 小时数
        calendar[java.util.Calendar.MINUTE] = 59 // 分钟数
        calendar[java.util.Calendar.SECOND] = 59 // 秒数
        AppHelper.logDebug("输出weekStart=￥$weekStart calendar=${calendar.time}")
        // Times are stored in seconds, so both bounds are divided by 1000. The rows are only
        // written to the debug log.
        val results = (com.bumptech.glide.d.s as b2_2).j(WeightModel::class,
            "time >= $0 AND time <= $1",
            weekStart.time / 1000,
            calendar.time.time / 1000).c(SortOrder.DESCENDING).a()
        AppHelper.logDebug("weekStartweight==${results.toList()}")

        tmpList.clear()
        entries.clear()
        //最新体重
        mBind.tvCurrentWeight.text = formatWeight(userInfo.weight)
        val calendarNew: java.util.Calendar = java.util.Calendar.getInstance()
        // Start of the week containing today, chosen by the same preference rule, used to decide
        // whether this week is past, current or future.
        val nowWeekStart: Date = if (PreferenceStore.getInt("time_format_week", 2) == 0) DateUtils.getWeekEndAtMidnight(Date()) else if (PreferenceStore.getInt(
                "time_format_week",
                2) == 1) DateUtils.getWeekStartAtMidnight(Date()) else DateUtils.getWeekStartMonday(Date())
        for (i in 0 until 7) {
            // The day fields are read before startDate is advanced, so the match below uses the
            // current day.
            val nextYear = DateFields.getYear(startDate)
            val nextMonth = DateFields.getMonth(startDate)
            val nextDay = DateFields.getDayOfMonth(startDate)
            startDate = DateUtils.getNextDay(startDate)
            for (weekSportBean in result) {
                // Record times are seconds, so they are scaled to milliseconds. A null element in
                // the list would throw here.
                calendarNew.timeInMillis = weekSportBean!!.time * 1000

                val year = calendarNew[java.util.Calendar.YEAR]
                val month = calendarNew[java.util.Calendar.MONTH] + 1
                val day = calendarNew[java.util.Calendar.DAY_OF_MONTH]
                if (year == nextYear && month == nextMonth && day == nextDay) {
                    tmpList.add(weekSportBean)
                }
            }

            var textWeight = userInfo.weight.toFloat()
            var sum = 0
            for (weekSportBean in tmpList) {
                sum += weekSportBean.weight.toInt()
            }
            // Uses the first matching record of the day, in the list's order. When no record
            // matches, or the whole-number weights sum to 0, the profile weight stands in.
            if (sum > 0) {
                textWeight = tmpList[0].weight.toFloat()
                mBind.tvCurrentWeight.text = formatWeight(textWeight)
            }

            val calendar = Calendar.getInstance()
            calendar.setTime(Date())
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK];
            val dayLimit = if (dayOfWeek == Calendar.SUNDAY && PreferenceStore.getInt("time_format_week", 2) !in 0..1) 7 else dayOfWeek - 1
            // Earlier weeks get all 7 points and later weeks none. In the current week, only days
            // before today are plotted: DAY_OF_WEEK is 1 on Sunday, so on Monday (2) only index 0
            // is added, and a Monday-start week on Sunday gets all 7.
            if (dayKey(weekStart) < dayKey(nowWeekStart)){
                // The y value comes from the formatted text, so it is in the active unit.
                entries.add(Entry(i.toFloat(), formatWeight(textWeight)!!.toFloat()))
            }else{
                if (dayKey(weekStart) == dayKey(nowWeekStart) && i < dayLimit){
                    entries.add(Entry(i.toFloat(), formatWeight(textWeight)!!.toFloat()))

                }
            }
            // Emptied before the next day so matches do not carry over.
            tmpList.clear()
        }
    }


    /**
     * Packs a day into year*10000 + month*100 + day, so integer order is calendar order; month 12,
     * day 31 adds 1231, which stays below the next year's step of 10000.
     */
    private fun dayKey(date: Date): Int =
        DateFields.getYear(date) * 10000 + DateFields.getMonth(date) * 100 + DateFields.getDayOfMonth(date)

    override fun lazyLoadData() {}

    override fun viewResume() {}

    /**
     * Registered in onStart and removed in onDetach, so sticky events are delivered once the
     * fragment has started.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Sticky events on the posting thread: the last posted event of this type is delivered on
     * registration, on whichever thread posted it.
     */
    @j_2(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        // The unit is re-read before reloading, so formatWeight and the axis branches use the new
        // unit. maxValue keeps values from the old unit.
        if (event.key == "event_change_unit") {
            unitType = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0);
            loadWeekData()
            updateUnitLabels()
            val chart = mBind.lcWeightMonth
            setupChart(chart, entries)
        } else if (event.key == "TodayDate") {
            weekDate = event.data as Date
            mBind.weekTimeView.setWeekTime(weekDate)
            r4_2.c_3.getPackageName(OSportApplication.getContext())
        }
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    companion object {
        /**
         * Matches the preference default of 0, so kilograms apply when no unit has been saved.
         */
        const val UNIT_KG = 0
    }

}
