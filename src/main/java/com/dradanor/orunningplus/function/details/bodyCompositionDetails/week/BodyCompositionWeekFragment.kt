/*
 * Charts one week of stored body composition readings as a seven-point line chart. initView, and
 * the unit-change event, first run loadWeekData, which picks the week's first day from the
 * "time_format_week" preference, queries history records for those seven days and refills
 * currentModel with at most one point per day. setupChart then builds the chart from currentModel
 * and writes the seven day/month strings into xLabel, so the two must run in that order.
 * selectDayCalendar, isWeightMetric and label are shared state that the sticky event handler
 * replaces. The fragment is on the event bus from onStart until onDetach.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.week

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailWeekBinding
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore

import app.log.AppHelper

import app.ui.click.ErrorLogger

import launcher.CoroutineLauncher

import com.dradanor.orunningplus.R.string as StringRes

import event.EventMessage

import listener.BirthdayClickListener
import listener.BirthdayWheelListener
import listener.WeekClickListener

import com.github.mikephil.charting.data.LineData as l_2
import com.github.mikephil.charting.data.LineDataSet as m_2

import io.realm.kotlin.internal.b2_2

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import view.BaseView

/**
 * The layout comes from getLayoutId, and its generated binding is reached through mBind in every
 * method below.
 */
class BodyCompositionWeekFragment : BaseFragment<FragmentBodyCompositionDeatailWeekBinding>(),BaseView{
    /**
     * The date whose week is shown; every week-start computation below starts from it, and a
     * "TodayDate" event replaces it.
     */
    var selectDayCalendar: Date = Date()


    private var convertList: ArrayList<String> = ArrayList()
    private var convertListF: ArrayList<String?>? = ArrayList()

    /**
     * Unit code read from "CURR_UNIT_WEIGHT": 1 is lbs, 2 is st, and 0 or any other value is kg,
     * going by the label mapping; the axis values and formatWeight branch on it, and it is re-read
     * only on "event_change_unit".
     */
    var isWeightMetric = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)

    /**
     * Read once, when the fragment object is constructed; defaultWeight and defaultHeight copy
     * from this same instance.
     */
    val userInfo: UserInfoModel = CommonUtils.getCurrentUserInfo()

    private val defaultWeight = userInfo.weight
    private  val defColor = PreferenceStore.getBoolean("IS_NIGHT", false)
    private val defaultHeight = userInfo.height

    /**
     * Chart entries with x as the day index 0 to 6 and y as the formatted value; loadWeekData
     * clears and refills it, and setupChart wraps it.
     */
    val currentModel: ArrayList<Entry> = ArrayList()
    private val weekList = ArrayList<DataColorModel>()
    /**
     * One slot per charted day, filled by setupChart as "day/month"; all seven stay null until
     * setupChart has run.
     */
    val xLabel = arrayOfNulls<String>(7)
    var label: String = "kg/㎡"

    override fun getLayoutId() = LayoutIds.fragment_body_composition_deatail_week
    @SuppressLint("SetTextI18n")
    override fun initInjector() {
        mBind.weekSelector.setListener(WeekClickListener(this))
    }

    @SuppressLint("ResourceType")
    override fun initView() {

        // Theme colours are applied only when a global text colour is set; otherwise the layout's
        // own backgrounds stay.
        if (getglobalTextColor1() != "") {
            mBind.headerView.setBackgroundColor(
                ColorUtils.toColorInt(
                    getHomeCellBackColor1()
                )
            )

            mBind.prevButton.setBackgroundColor(
                ColorUtils.toColorInt(
                    getHomeCellBackColor1()
                )
            )
            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two colours give a left-to-right gradient; any other size, including three
            // or more, falls to the solid branch, which uses only entry 0.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                // 有两个颜色：创建渐变背景
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ColorUtils.toColorInt(getBackGroundColorLists()?.get(0)),
                        ColorUtils.toColorInt(getBackGroundColorLists()?.get(1))
                    ))

                mBind.backgroundView.background = gradientDrawable
            } else {
                // 只有一个颜色：设置纯色背景
                mBind.backgroundView.setBackgroundColor(
                    ColorUtils.toColorInt(
                        getBackGroundColorLists()?.get(0)
                    )
                ) // 使用第一个颜色
            }


        }


        // The label must stay in step with isWeightMetric; onGetEvent repeats this mapping after a
        // unit change.
        if (isWeightMetric == 1) {
            label = "lbs/㎡"
        } else if (isWeightMetric == 2) {
            label = "st/㎡"
        } else {
            label = "kg/㎡"
        }
        // Both buttons share one listener type, told apart by the second argument: 0 for prev and
        // 1 for next.
        mBind.prevButton.setOnClickListener(BirthdayClickListener(this, 0))
        mBind.nextButton.setOnClickListener(BirthdayClickListener(this, 1))


        // loadWeekData must fill currentModel before setupChart wraps it in the data set.
        loadWeekData()
        setupChart(mBind.lcBodyCompositionWeek, currentModel)
    }

    override fun lazyLoadData() {
    }

    override fun onDataRefresh() {
    }

    /**
     * 初始化图表
     *
     * @param lineChart
     */
    fun setupChart(lineChart: LineChart, models: ArrayList<Entry>) {
        // At both call sites models is currentModel itself, so the data set uses the entries
        // loadWeekData just built.
        val lineDataSet = m_2(models)
        lineDataSet.s(3f)

        lineDataSet.o(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorIds.gray_heart_color
            )
        ) // 线本身的颜色
        lineDataSet.t(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorIds.green_heart_color
            )
        ) // 点的颜色

        lineDataSet.I = true
        // The axes are read from mBind.lcBodyCompositionWeek rather than the lineChart parameter;
        // both callers pass that same chart, so they coincide.
        val xAxis = mBind.lcBodyCompositionWeek.xAxis
        xAxis.H = 2
        mBind.lcBodyCompositionWeek.axisRight.a = false
        mBind.lcBodyCompositionWeek.legend.a = false
        xAxis.s = true
        xAxis.r = false //参考水平线
        xAxis.h(-0.5f) ///首尾缩进
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, so the
            // theme colour must be a form such as "#RRGGBB".
            xAxis.e = (if ((textColor != "") && (!TextUtils.isEmpty(
                    textColor))) Color.parseColor(
                textColor
            ) else Color.WHITE)
            val axisLineColor = getglobalTextColor1()
            xAxis.i = (if ((axisLineColor != "") && (!TextUtils.isEmpty(
                    axisLineColor))) Color.parseColor(
                axisLineColor
            ) else Color.WHITE)
        }

        //Description
        mBind.lcBodyCompositionWeek.description.a = false
        val axisLeft = mBind.lcBodyCompositionWeek.axisLeft
        axisLeft.k(10, false)
        axisLeft.s = false
        axisLeft.c(5f, 5f)
        // Each unit code gets its own value pair: 0 and 40 for code 0, 0 and 7 for code 2, and 0
        // and 80 for code 1 or any other code.
        if (isWeightMetric == 0) {
            axisLeft.h(0f)
            axisLeft.g(40f)
        } else if (isWeightMetric == 2) {
            axisLeft.h(0f)
            axisLeft.g(7f)

        } else {
            // 英制
            axisLeft.h(0f)
            axisLeft.g(80f)
        }
        if (getglobalTextColor1() != "") {
            // 左侧标签的颜色
            axisLeft.e = ColorUtils.toColorInt(getglobalTextColor1())

            // 网格线颜色
            axisLeft.g = ColorUtils.toColorInt(getThemeColor()?.globalTextColor)

            // Y轴线条本身的颜色
            axisLeft.i = ColorUtils.toColorInt(getThemeColor()?.globalTextColor)
        }
        //以线的形式添加数据
        val lineData = l_2(lineDataSet)
        lineData.i()
        // The data is attached only after the data set and axes are configured; invalidate then
        // redraws the chart with it.
        lineChart.setData(lineData) //添加数据

        lineChart.invalidate()
        lineDataSet.u()


        lineChart.d(1000) //数据显示动画
        lineChart.setScaleEnabled(false) //关闭缩放
        lineChart.setTouchEnabled(false) //触碰
        // MPAndroidChart shows this text when the chart has no data, here a heart-rate string
        // resource.
        val noDataText: String =
            OSportApplication.getContext().resources.getString(
                StringRes.heart_rate_nozone
            )
        lineChart.setNoDataText(noDataText)
        lineChart.axisLeft.k(3, true)
        // 6 is the index of the last day, since entries run from x 0 to x 6.
        xAxis.g((7 - 1).toFloat())  ///首尾缩进
        //设置标签数量
        xAxis.j(7)
        xAxis.h(-0.5f)
        xAxis.i()

        // The first day follows "time_format_week": 0 gives getWeekEndAtMidnight, 1 gives
        // getWeekStartAtMidnight, and any other value, including the default 2, gives
        // getWeekStartMonday. The same choice appears three more times in loadWeekData, so labels
        // and points line up only while all four agree.
        var from50 = DateUtils.getWeekStartAtMidnight(this.selectDayCalendar)
        if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            from50 = DateUtils.getWeekEndAtMidnight(this.selectDayCalendar)
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            from50 = DateUtils.getWeekStartAtMidnight(this.selectDayCalendar)

        } else {
            from50 = DateUtils.getWeekStartMonday(this.selectDayCalendar)
        }
        // Each label is the day of month, a slash, then the month, and each step moves one day on,
        // so slot i names the same day as the entry with x equal to i.
        for(i in 0..6) {

            val monthAndDate = (DateUtils.getDayOfMonth(from50).toString() + "/" + DateUtils.getMonth(
                from50
            ))
            xLabel[i] = monthAndDate
            from50 = DateUtils.getNextDay(from50)
        }

        // 自定义 X 轴标签
        xAxis.l(BirthdayWheelListener(this, 0))
    }
    /**
     * Builds currentModel for the selected week: it queries the seven days' history records once,
     * then for each day index groups the matching records and adds one entry from them, skipping
     * days without data.
     */
    fun loadWeekData() {
        val time =  selectDayCalendar

        val mCurrentMac = androidx.health.connect.client.records.b.h()
        val from50: Date
        if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            from50 = DateUtils.getWeekEndAtMidnight(time)
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            from50 = DateUtils.getWeekStartAtMidnight(time)

        } else {
            from50 = DateUtils.getWeekStartMonday(time)
        }
        // The range end is the start plus six days, set to 23:59:59; milliseconds are not reset,
        // so they carry over from from50.
        val to50 = Calendar.getInstance()

        to50.setTime(from50)

        to50.add(Calendar.DATE, 6)
        to50[Calendar.HOUR_OF_DAY] = 23
        to50[Calendar.MINUTE] = 59
        to50[Calendar.SECOND] = 59
        AppHelper.logDebug("开始日期：$from50")
        ErrorLogger.logWithValue("结束日期：", to50.getTime())
        // Realm binds $0, $1 and $2 in order to the mac value, the start and the end. Both bounds
        // are divided by 1000 because record times are in seconds, which the lookup below converts
        // back with time * 1000.
        val weekassessment =
            CommonUtils.queryList(com.bumptech.glide.d.s as b2_2, BodyCompositionModel::class,
                "mac == \$0 AND time >= \$1 AND time <= \$2 AND isHistory == true",
                mCurrentMac, from50.time / 1000, to50.time.time / 1000
            )

        // Sets the unit text shown beside the chart from label.
        mBind.weightUnitText.setText(label)

        var dayDate = DateUtils.getWeekStartAtMidnight(selectDayCalendar)
        if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            dayDate = DateUtils.getWeekEndAtMidnight(selectDayCalendar)
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            dayDate = DateUtils.getWeekStartAtMidnight(selectDayCalendar)

        } else {
            dayDate = DateUtils.getWeekStartMonday(selectDayCalendar)
        }

        // This local list shadows the field of the same name and serves as the per-day bucket,
        // emptied again after each day.
        val weekList = java.util.ArrayList<BodyCompositionModel>()
        val dayOfWeek = DateUtils.getWeekOfYear(selectDayCalendar)

        val date = DateUtils.formatDate("yyyy-MM-dd", dayDate)
        AppHelper.logDebug("weekStartweight=" + weekassessment+" +"+dayOfWeek +"  "+date)
        weekList.clear()
        currentModel.clear()
        for (i in 0..6) {
            // The day number is read before the date is advanced to the next day.
            val year = CoroutineLauncher.getYear(dayDate)
            val month = CoroutineLauncher.getMonth(dayDate)
            var day = CoroutineLauncher.getDay(dayDate)
            dayDate = DateUtils.getNextDay(dayDate)
            for (model in weekassessment) {
                // Only the day of month is compared; the seven consecutive days queried carry
                // seven different day numbers, so a record falls into exactly one day.
                if (DateUtils.getDayOfMonth(Date(model.time * 1000)) == day) {
                    weekList.add(model)

                }
            }
            // The sum truncates each value with toInt and serves only as a test for more than
            // zero; the plotted value is the first matching record's. For records 21.7 and 22.4,
            // weight is 21 + 22 = 43, and aveweight is 21.7. A day whose records are all below 1
            // sums to 0 and gets no point.
            var weight = 0
            for (model in weekList) {

                weight += model.weight.toInt()

            }

            var aveweight = 0f
            if (weight > 0) {
                aveweight = weekList[0].weight
            }
            if (aveweight > 0.0f) {
                // Calendar.DAY_OF_WEEK for today runs from 1 for Sunday to 7 for Saturday.
                val cal = Calendar.getInstance()
                cal.time = Date()
                val day_of_week = cal[Calendar.DAY_OF_WEEK]
                // The week starts are compared as "yyyy-MM-dd" strings; with fixed-width,
                // zero-padded fields, string order matches date order.
                val currentWeek = DateUtils.formatDate("yyyy-MM-dd", if (PreferenceStore.getInt("time_format_week", 2) == 0) DateUtils.getWeekEndAtMidnight(Date())
                    else if (PreferenceStore.getInt("time_format_week", 2) == 1) DateUtils.getWeekStartAtMidnight(Date()) else DateUtils.getWeekStartMonday(Date()))
                val choice = DateUtils.formatDate("yyyy-MM-dd", from50)

                // Earlier weeks (by their first day) keep every point. For the current week,
                // points are kept only for i below DAY_OF_WEEK - 1, where Sunday is 1 and keeps
                // every i. On a Wednesday (value 4), only i 0 to 2 are plotted.
                if (currentWeek > choice) {
                    currentModel.add(Entry(i.toFloat(), formatWeight(aveweight).toFloat()))
                } else {


                    if (i < (day_of_week - 1) || day_of_week == Calendar.SUNDAY) {
                        currentModel.add(Entry(i.toFloat(), formatWeight(aveweight).toFloat()))

                    }
                }
            }
            weekList.clear()

        }
    }

    /**
     * Turns a stored value into display text for the current unit. Code 0 rounds to one decimal.
     * Any code other than 0 or 2 divides by 0.45359236: 22.0 gives 48.50…, shown as "48.5". Code 2
     * converts to pounds, takes the remainder after whole 14-pound stones and writes that
     * remainder into the decimal part.
     */
    fun formatWeight(weight: Float): String {
        userInfo.weight
        var aveweightText = ""
        var aveWeight: Float = 0f
        if (isWeightMetric == 0) {
            aveWeight =
                AppHelper.roundFloat(weight, "0.0")
            aveweightText = CommonUtils.floatToString(aveWeight)
        } else if (isWeightMetric == 2) {
            // For 22.0: 22.0 × 2.2046225 = 48.50… lb, and 48.50 % 14 = 6.50, within ±9, so the
            // result is 3 + 0.650 = 3.650…, rounded with the "0.0" pattern.
            val aveweightTextSt = weight * 2.2046225f
            val pound_st = 14f
            val side_pounds: Float = aveweightTextSt % pound_st
            if (!(side_pounds.toString().toFloat() > 9f) && !(side_pounds.toString().toFloat() < -9f)) {
                val stones_fplb = (aveweightTextSt - side_pounds) / pound_st
                val stones_fpst: Float = stones_fplb + (side_pounds / 10)
                aveweightText = CommonUtils.floatToString(
                    AppHelper.roundFloat(
                        stones_fpst, "0.0"
                    )
                )
                AppHelper.logDebug("输出texttext=" + stones_fpst + "++" + aveweightTextSt + "+" + stones_fplb + "+" + side_pounds + " +" + side_pounds)
            } else {
                // Remainders past ±9 go into hundredths. 38.2 lb leaves 10.2, so "2.10". 40 lb
                // leaves 12, so 2.12 with the "0.00" pattern. 41.5 lb leaves 13.5, which gives
                // 2.135 and is then replaced by "3.0" below.
                val stones_fpst: Float =
                    (aveweightTextSt - side_pounds) / pound_st + (side_pounds / 100)
                if (side_pounds < 11f) {
                    aveweightText = stones_fpst.toInt().toString() + ".10"
                } else {
                    aveweightText = CommonUtils.floatToString(
                        AppHelper.roundFloat(
                            stones_fpst, "0.00"
                        )
                    )
                }
                if (side_pounds > 13f) {
                    aveweightText =
                        (stones_fpst.toInt() + 1).toString() + ".0"
                }
            }
        } else {
            aveweightText =
                CommonUtils.floatToString(
                    AppHelper.roundFloat(
                        (weight / 0.45359236f), "0.0"
                    )
                )
        }
        return aveweightText
    }


    override fun viewResume() {

    }
    @SuppressLint("SuspiciousIndentation")
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        val tag = eventMessage.tag
        // Data must be a Date, or the cast throws ClassCastException. Because the subscription is
        // sticky, the last posted event arrives on registration. This branch updates only the date
        // and the selector; currentModel and the chart are not rebuilt here.
        if (tag == "TodayDate") {
            val data = eventMessage.data
            selectDayCalendar = data as Date
            mBind.weekSelector.setWeekTime(selectDayCalendar)
            r4_2.c_3.getPackageName(OSportApplication.getContext())

        }else if(tag == "event_change_unit"){
            // 处理本地存储的单位更改
            isWeightMetric = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
            label = if (isWeightMetric == 1) "lbs/㎡" else if (isWeightMetric == 2) "st/㎡" else "kg/㎡"
            loadWeekData()
            setupChart(mBind.lcBodyCompositionWeek, currentModel)
        }
    }
    override fun onStart() {
        super.onStart()
        // Registering in onStart lets sticky events posted earlier reach onGetEvent as soon as the
        // fragment starts.
        registerEventBus(this)
    }
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    override fun onFragmentHidden() {

    }

    companion object {
         /**
          * Equals the 0 default used when reading "CURR_UNIT_WEIGHT", the kg code.
          */
         const val DEFAULT_UNIT = 0
    }

}

// The day value this page charts, under the name it reads it by: the body composition record
// keeps no weight of its own, and the day and month pages chart its BMI the same way.
private val BodyCompositionModel.weight: Float get() = bmi
