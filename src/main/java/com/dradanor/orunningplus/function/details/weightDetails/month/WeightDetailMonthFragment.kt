/*
 * Shows one month of weight readings as a line chart, with day of month on the x axis, and the
 * latest reading as headline text. loadWeightData queries weight records between the start and end
 * of the month holding selectedDate. It turns them into one entry per day in the shared entries
 * list and formats each value through formatWeight, which also raises maxWeight. setupChart then
 * reads entries and maxWeight to build the dataset and size the Y axis, so it has to run after a
 * load. initView, the month view's listener and the unit-change event each repeat that
 * load-then-chart sequence, and weightUnit drives the labels, the number format and the axis
 * bounds.
 */
package com.dradanor.orunningplus.function.details.weightDetails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.obvelio.fundo.dfu.m0_2
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailMonthBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import dp.b
import event.EventMessage
import com.github.mikephil.charting.data.LineData as l_2
import com.github.mikephil.charting.data.LineDataSet as m_2
import io.realm.kotlin.internal.b2_2
import java.util.Calendar
import java.util.Date
import n3.d
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes
import tools.ToolsHolder
import app.melritec.ops.AppUtils as ActivityUtils

class WeightDetailMonthFragment : BaseFragment<FragmentWeightDeatailMonthBinding?>(), d {

    /**
     * Read when the fragment is built and re-read on every month change and "event_change_unit"
     * event. formatWeight, updateUnitLabels and the Y-axis bounds all switch on it, so it must be
     * current before any of them run.
     */
    private var weightUnit: Int = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0) // 0:kg 1:lb 2:st
    /**
     * Only its month and year matter, because loadWeightData widens it to the month's start and
     * end times.
     */
    private var selectedDate: Date = Date()
    /**
     * Fetched once at construction. Its weight fills days that have no record, and it becomes the
     * headline when the month has no records.
     */
    private val userInfo: UserInfoModel =
        CommonUtils.getUserInfo()
    /**
     * The same list instance is cleared and refilled by loadWeightData and then handed to
     * setupChart. Each entry's x is a day number from 1 to 31 and its y is the weight formatted in
     * the current unit.
     */
    private var entries = ArrayList<Entry>()
    /**
     * Starts at 80 and is only ever raised by formatWeight, never reset. Example: in kg, a 92.4
     * reading sets it to 92.4, and the axis top becomes 112.4 for every later month too.
     */
    private var maxWeight: Float = 80f
    private var latestWeight: Float = 0f
    /**
     * Builds a fresh dataset from entries on each call. The axis styling goes through
     * mBind!!.lcWeightMonth rather than the chart parameter, and every caller passes that same
     * chart.
     */
    private fun setupChart(chart: LineChart, entries: ArrayList<Entry>) {
        val dataSet = m_2(entries)
        dataSet.s(3f)
        val color1 = ContextCompat.getColor(
            OSportApplication.getContext(),
            ColorIds.gray_heart_color
        )
        val color = ContextCompat.getColor(
            OSportApplication.getContext(),
            ColorIds.green_heart_color
        )
        dataSet.o(color1)
        dataSet.t(color)
        dataSet.I = true
        // x轴
        val xAxis = mBind!!.lcWeightMonth.getXAxis()
        xAxis.H = 2
        mBind!!.lcWeightMonth.getAxisRight().a = false
        mBind!!.lcWeightMonth.getLegend().a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.5f)
        // The x-axis colours change only when the theme text colour is non-empty.
        if (getglobalTextColor1() != "") {
            xAxis.i =
                if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor(
                    getglobalTextColor1()
                ) else Color.WHITE
            xAxis.e =
                if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor(
                    getglobalTextColor1()
                ) else Color.WHITE
        }
        val description = mBind!!.lcWeightMonth.getDescription()
        description.a = false
        // y轴
        val leftAxis = mBind!!.lcWeightMonth.getAxisLeft()?.apply {
            k(10, false)
            s = false
            c(5f, 5f)
        }
        // 动态生成 Y 轴最小值和最大值
        when (weightUnit) {
            DEFAULT_UNIT -> {
                leftAxis!!.h(10f) // Default Unit: 10 kg as minimum
                leftAxis?.g((maxWeight + 20f)) // 最大值加20
            }

            2 -> {
                leftAxis!!.h(1f) // Non-default Unit: 1 as minimum
                leftAxis?.g((maxWeight + 10f))  //最大值加10
            }

            else -> {
                leftAxis!!.h(22f)
                leftAxis?.g((maxWeight + 50f))  //最大值加50
            }
        }


        leftAxis.let {
            if (getglobalTextColor1() != "") {
                it.e = ColorUtils.parseColor(getglobalTextColor1())
                it.g = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
                it.i = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
            }
        }
        // 激活与绑定
        val lineData = l_2(dataSet)
        lineData.i()
        // setData replaces any data set by an earlier call, so repeated calls don't stack
        // datasets.
        chart.setData(lineData)
        chart.invalidate()
        dataSet.u()
        // 动画
        chart.d(1000)
        chart.setScaleEnabled(true)
        chart.setScaleYEnabled(true)
        chart.setScaleXEnabled(true)
        chart.setPinchZoom(true)
        chart.setTouchEnabled(true)
        chart.setNoDataText(OSportApplication.getContext().resources.getString(StringRes.heart_rate_nozone))
        chart.getAxisLeft().k(3, true)
        xAxis.g(31f)
        xAxis.j(11)
        xAxis.h(1f)
        xAxis.i()
        xAxis.l(xAxis.f())
    }


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_weight_deatail_month
    }

    public override fun initInjector() {
        // Each month change re-reads the unit and reloads entries, which also rewrites the
        // headline text. It then refreshes the chart's current data and rebuilds the chart through
        // setupChart.
        mBind!!.monthView.setListener { localDate ->
            run {
                selectedDate = localDate
                weightUnit = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
                loadWeightData()
                // Update chart
                mBind!!.lcWeightMonth.getLineData().notifyDataChanged()
                mBind!!.lcWeightMonth.notifyDataSetChanged()
                mBind!!.lcWeightMonth.invalidate()
                setupChart(mBind!!.lcWeightMonth, entries)
            }
        }
    }

    override fun initView() {
        if (getglobalTextColor1() != "") {
            // Theme background and text colours are applied only when the theme text colour is
            // non-empty.
            mBind!!.cardLayout.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1())) // CONTEXT: 适应主题皮肤色
            mBind!!.previousButton.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1())) // CONTEXT: 适应主题皮肤色
            mBind!!.weightText.setTextColor(ColorUtils.parseColor(getglobalTextColor1())) // CONTEXT: 适应主题皮肤色
            mBind!!.unitLabel.setTextColor(ColorUtils.parseColor(getglobalTextColor1())) // CONTEXT: 适应主题皮肤色

            // Exactly two theme colours produce a left-to-right gradient. Any other count uses
            // only the first entry.
            if (getBackGroundColorLists()?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind!!.backgroundView.setBackground(gradientDrawable)
            } else {
                mBind!!.backgroundView.setBackgroundColor(
                    ColorUtils.parseColor(
                        getBackGroundColorLists()?.get(
                            0
                        )
                    )
                )
            }
        }

        mBind!!.previousButton.setOnClickListener { mBind!!.monthView.pre() }
        // This button doesn't move the month view directly. It posts a "TodayDate" event, which
        // onGetEvent in this fragment handles along with any other subscriber.
        mBind!!.todayButton.setOnClickListener {
            EventBus.getDefault().post(
                EventMessage(
                    "TodayDate",
                    Date()
                )
            )
        }
        mBind!!.nextButton.setOnClickListener { mBind!!.monthView.next() }
        // 加载数据
        updateUnitLabels()
        loadWeightData()
        val chart = mBind!!.lcWeightMonth as LineChart
        setupChart(chart, entries)
    }

    override fun lazyLoadData() {
    }

    override fun g() {
    }

    override fun v() {
    }

    override fun viewResume() {
    }

    /**
     * Events reach this fragment from onStart until onDetach, when it unregisters.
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
     * Being sticky, the handler also receives the last matching event posted before registration.
     * POSTING runs it on the thread that posted.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.tag) {
            "event_change_unit" -> {
                weightUnit = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
                // Reload (and map) data into chart entries
                loadWeightData()
                updateUnitLabels()
                setupChart(mBind!!.lcWeightMonth, entries)
            }

            "TodayDate" -> {
                // The event data must be a Date or this cast throws.
                selectedDate = event.data as Date
                mBind!!.monthView.setMonthTime(selectedDate)
            }
        }
    }

    private fun updateUnitLabels() {

        // Code 0 shows the kg string and code 2 shows a literal "st". Every other code falls
        // through to the lb string.
        when (weightUnit) {
            0 -> {
                mBind!!.unitText.text =
                    OSportApplication.getContext().resources.getString(StringRes.kg)
                mBind!!.unitLabel.setText(
                    OSportApplication.getContext().resources.getString(
                        StringRes.kg
                    )
                )
            }

            2 -> {
                mBind!!.unitText.text = "st"
                mBind!!.unitLabel.text = "st"
            }

            else -> {
                mBind!!.unitText.text =
                    OSportApplication.getContext().resources.getString(StringRes.lb)
                mBind!!.unitLabel.setText(
                    OSportApplication.getContext().resources.getString(
                        StringRes.lb
                    )
                )
            }
        }
    }

    private fun loadWeightData() {
        val realm = com.bumptech.glide.d.s as b2_2
        val date = selectedDate
        // 获取月初
        val monthStart = ActivityUtils.getMonthStartTime(date)
        // 获取月末
        val monthEnd = ActivityUtils.getMonthEndTime(date)
        // Both bounds are inclusive.
        val query = realm.j(
            WeightModel::class,
            "time >= $0 AND time <= $1",
            monthStart, monthEnd
        )
        // 按日期升序排序
        val results: List<WeightModel> = m0_2.k(query, b.ASCENDING)
        // Cleared first so a reload replaces the previous month's points instead of appending to
        // them.
        entries.clear()
        val calendar = Calendar.getInstance()
        // Runs 1 to 31 for every month, and each day scans all results. Record time is in seconds
        // and is placed on a day in the device's default time zone. Because results are ascending,
        // the last record on a given day wins.
        for (d in 1..31) {
            var weightValue = 0.0f
            for (i in results) {
                // 记录时间以秒为单位，取其所在的日
                calendar.timeInMillis = i.time * 1000L
                if (calendar.get(Calendar.DAY_OF_MONTH) == d) {
                    weightValue = i.weight
                }
            }
            // A day with a record is plotted when the selected month is the current one or
            // earlier. For a later month, it is plotted only for days before today's day number.
            if (weightValue > 0f) {
                val calendar1 = Calendar.getInstance()
                calendar1.time = Date()
                val currentDay = calendar1[Calendar.DAY_OF_MONTH]
                if (monthIndex(Date()) >= monthIndex(selectedDate)) {
                    entries.add(Entry(d.toFloat(), formatWeight(weightValue).toFloat()))
                } else if (d < currentDay) {
                    entries.add(Entry(d.toFloat(), formatWeight(weightValue).toFloat()))
                }
            } else {
                val calendar1 = Calendar.getInstance()
                calendar1.time = Date()
                val currentDay = calendar1[Calendar.DAY_OF_MONTH]
                if (monthIndex(Date()) > monthIndex(selectedDate)) {
                    entries.add(Entry(d.toFloat(), formatWeight(userInfo.weight).toFloat()))
                } else if (d <= currentDay) {
                    entries.add(Entry(d.toFloat(), formatWeight(userInfo.weight).toFloat()))
                }
            }
        }

        // --- 处理顶部数值展示 ---
        if (results.isNotEmpty()) {
            val lastRecord = results.lastOrNull()
            lastRecord?.let {
                latestWeight = it.weight
                mBind!!.weightText.text = formatWeight(latestWeight)
            }
        } else {
            mBind!!.weightText.text = formatWeight(userInfo.weight)
        }


    }

    /**
     * 格式化体重显示
     * @param value 体重值
     * @return 格式化后的字符串
     */
    private fun formatWeight(value: Float): String {
        val weightUnitValue = userInfo.weight
        var formattedWeight = ""
        when (weightUnit) {
            DEFAULT_UNIT -> {// kg格式
                formattedWeight =
                    CommonUtils.floatToString(ToolsHolder.roundFloat(value, "0.0"))
                if (ToolsHolder.roundFloat(value, "0.0") > maxWeight) {
                    maxWeight = ToolsHolder.roundFloat(value, "0.0")
                }
            }

            2 -> {// st格式
                // stValue is value times 2.2046225, and pounds is its remainder after whole
                // multiples of 14. The result reads as whole stones with the remainder as
                // decimals. Example: 70 kg gives 154.32, a remainder of 0.32 and 11 stones, so
                // 11.03 before the "0.0" rounding.
                val stValue = (value * 2.2046225f)
                val pounds = (stValue % 14)
                // A remainder above 9 takes two decimal digits. Between 9 and 11 it becomes whole
                // stones plus ".10", so 74 kg (remainder 9.14) gives "11.10". Up to 13 it goes
                // through the "0.00" pattern, so 75 kg gives about 11.11. Above 13 it rolls to the
                // next stone with ".0", so 76 kg gives "12.0".
                if (pounds.toString().toFloat() > 9f || pounds.toString().toFloat() < -9f) {
                    if (pounds < 11) {
                        formattedWeight = "${((pounds / 100) + ((stValue - pounds) / 14)).toInt()}" + ".10"
                    } else {
                        formattedWeight =
                            CommonUtils.floatToString(
                                ToolsHolder.roundFloat(
                                    (pounds / 100) + ((stValue - pounds) / 14),
                                    "0.00"
                                )
                            )
                    }
                    if (pounds > 13) {
                        formattedWeight = "${((pounds / 100) + ((stValue - pounds) / 14)).toInt() + 1}" + ".0"
                    }
                } else {
                    formattedWeight =
                        CommonUtils.floatToString(
                            ToolsHolder.roundFloat(
                                (pounds / 10) + ((stValue - pounds) / 14),
                                "0.0"
                            )
                        )
                }

                // Tracks the one-digit form, unrounded, whichever string branch was taken.
                if (((pounds / 10) + ((stValue - pounds) / 14)) > maxWeight) {
                    maxWeight = ((pounds / 10) + ((stValue - pounds) / 14))
                }
            }

            else -> {//  lb格式
                formattedWeight =
                    CommonUtils.floatToString(ToolsHolder.roundFloat(value / 0.45359236f, "0.0"))
                if (ToolsHolder.roundFloat(value / 0.45359236f, "0.0") > maxWeight) {
                    maxWeight = ToolsHolder.roundFloat(value / 0.45359236f, "0.0")
                }
            }
        }

        return formattedWeight
    }

    /**
     * Gives months a single running count, so comparisons cross year ends correctly. Example:
     * December (month 11) of one year and January of the next differ by exactly 1.
     */
    private fun monthIndex(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal[Calendar.YEAR] * 12 + cal[Calendar.MONTH]
    }

    companion object {
        const val DEFAULT_UNIT: Int = 0

    }
}
