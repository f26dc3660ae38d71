/*
 * Draws one day of body-composition readings as a line chart, with each value shown in the user's
 * chosen weight unit. initView applies the theme colours and unit label, then calls loadEntries to
 * turn the records returned for selectedDate into chart points, and then setupChart to draw them.
 * Both methods share the weightUnit and entries fields, so loadEntries must run before setupChart.
 * A sticky EventBus handler, registered in onStart and removed in onDetach, reruns that pair when
 * the unit changes and moves the day selector when a new date arrives.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.day

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailDayBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import app.melritec.ops.AppUtils
import app.log.AppHelper
import listener.DayTimeWheelListener
import listener.ToggleClickListener
import n3.d
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import extensions.getHourOfDay
import extensions.getTotalMinutesOfDay
import com.dradanor.orunningplus.R.string as StringRes
import events.EventMessage
import java.util.Date

class BodyCompositionDayFragment : BaseFragment<FragmentBodyCompositionDeatailDayBinding>(), d {

    /**
     * Defaults to the current time; a TodayDate event replaces it, and loadEntries queries with
     * it.
     */
    var selectedDate: Date = Date()
    /**
     * Read once when the fragment is constructed and not refreshed afterwards.
     */
    private val userInfo: UserInfoModel = CommonUtils.getCurrentUserInfo()

    init {
        AppHelper.getInstance()
        PreferenceStore.getBoolean("IS_NIGHT", false)
        AppHelper.getInstance()
    }

    /**
     * Shared with setupChart; loadEntries clears and refills this same list instead of replacing
     * it.
     */
    val entries = ArrayList<Entry>()
    /**
     * Unit code: 1 maps to pounds and 2 to stones, and any other value is treated as kilograms. It
     * is read at construction and again on each event_change_unit.
     */
    private var weightUnit = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
    /**
     * Matches unit 0 until initView or a unit-change event recomputes it.
     */
    private var unitLabel = "kg/㎡"

    init {
        PopupWindow(-1, -2)
    }

    override fun initInjector() {
        mBind.stv.setListener(DayTimeWheelListener(this))
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_body_composition_deatail_day
    }

    override fun lazyLoadData() {

    }

    override fun initView() {
        val appColor = getglobalTextColor1()
        // Theme colours are applied only when a global text colour is configured; otherwise the
        // layout's own backgrounds stay.
        if (appColor != "") {
            mBind.tvTitle.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            mBind.xRecyclerview.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))

            // Exactly two configured colours give a left-to-right gradient; any other count uses
            // only the first colour.
            if (getBackGroundColorLists()?.size == 2) {
                val drawable1 = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.viewBg.background = drawable1
            } else {
                mBind.viewBg.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }

        unitLabel = when (weightUnit) {
            1 -> "lbs/㎡"
            2 -> "st/㎡"
            else -> "kg/㎡"
        }

        mBind.xRecyclerview.setOnClickListener(ToggleClickListener(this, DEFAULT_UNIT))
        mBind.tvTitle.setOnClickListener(ToggleClickListener(this, 1))
        // Must come before setupChart, which reads the entries this call fills.
        this.loadEntries()
        setupChart(mBind.lcBodyCompositionDay, entries)
    }

    override fun v() {

    }

    /**
     * Each returned record becomes one point, with x as its minutes since midnight divided by 10
     * and y as its value in the current unit.
     */
    fun loadEntries() {
        val arr =
            HealthDataDao.queryBodyComposition(selectedDate)
        mBind.unitTv.text = this.unitLabel
        AppUtils.getWeekStartAtMidnight(selectedDate)
        val finalWeek: Date = when {
            PreferenceStore.getInt("time_format_week", 2) == 0 -> AppUtils.getWeekEndAtMidnight(selectedDate)
            PreferenceStore.getInt("time_format_week", 2) == 1 -> AppUtils.getWeekStartAtMidnight(selectedDate)
            else -> AppUtils.getWeekStartMonday(selectedDate)
        }
        val array = ArrayList<BodyCompositionModel>()
        AppHelper.logDebug(
            "weekStartweight=" + arr + " +${
                AppUtils.getWeekOfYear(
                    selectedDate
                )
            }  ${AppUtils.formatDate("yyyy-MM-dd", finalWeek)}"
        )
        // Clearing first means a reload after a unit change replaces the old points instead of
        // adding more of them.
        array.clear()
        entries.clear()
        for (item in arr) {
            array.add(item)
            // item.time holds seconds, so it is multiplied by 1000 to get the milliseconds Date
            // expects.
            val min = Date(item.time * 1000).getTotalMinutesOfDay()
            val weight: Float = item.bmi
            val kWeight: Float = userInfo.weight
            var text: String
            // Stones branch: the whole stones go before the point and the leftover pounds after
            // it. Example: 70 gives 154.32 lb and a remainder of 0.32, so 11 + 0.032 rounds to
            // 11.0. Example: 68 gives 149.91 lb and a remainder of 9.91, which is above 9, so the
            // text is 10.10. Example: 69.7 leaves 13.66, which is above 13, so the text is 11.0.
            if (this.weightUnit == 2) {
                // stones, with the remaining pounds written after the decimal point
                val lbWeight: Float = weight * 2.2046225f
                val stValue: Float = lbWeight % 14f
                text = if (stValue.toString().toFloat() > 9 || stValue.toString().toFloat() < -9) {
                    val resultStr = (lbWeight - stValue) / 14f + stValue / 100f
                    val poundText = if (stValue < 11) resultStr.toInt().toString() + "." + 10 else CommonUtils.floatToString(
                        AppHelper.roundFloat(
                            resultStr,
                            "0.00"
                        )
                    )
                    if (stValue > 13) (resultStr.toInt() + 1).toString() + ".0" else poundText
                } else {
                    val resultStr = (lbWeight - stValue) / 14f + stValue / 10f
                    val stoneText = CommonUtils.floatToString(AppHelper.roundFloat(resultStr, "0.0"))
                    AppHelper.logDebug("输出text" + ("text=$resultStr++$lbWeight+${(lbWeight - stValue) / 14f}+$stValue +$stValue"))
                    stoneText
                }
            } else if (this.weightUnit != 0) {

                // Pounds: the value is divided by 0.45359236, so 70 gives 154.3.
                text = CommonUtils.floatToString(
                    AppHelper.roundFloat(
                        (weight / 0.45359236f),
                        "0.0"
                    )
                )
            } else {

                // Unit 0 keeps the stored value and rounds it to one decimal.
                text = CommonUtils.floatToString(AppHelper.roundFloat(weight, "0.0"))
            }
            // A full day of 1440 minutes scales to at most 144, the same value setupChart passes
            // to xAxis.g.
            val value2: Float = min / 10f
            // The rounded text is parsed back to a number, so the plotted value carries the same
            // rounding as the text.
            entries.add(Entry(value2, text.toFloat()))
        }

        if (arr.isEmpty()) {
            entries.clear()
        }

        AppHelper.logDebug("输出entries==" + entries)
        array.clear()
    }

    /**
     * Axis styling goes through mBind.lcBodyCompositionDay, while data and touch settings go
     * through barChart; every call here passes that same chart.
     */
    fun setupChart(
        barChart: LineChart, entries: ArrayList<Entry>
    ) {
        val barDataSet = LineDataSet(entries)
        barDataSet.s(3f)
        barDataSet.o(
            ContextCompat.getColor(
                OSportApplication.getContext(), ColorIds.gray_heart_color
            )
        )
        barDataSet.t(
            ContextCompat.getColor(
                OSportApplication.getContext(), ColorIds.green_heart_color
            )
        )
        barDataSet.I = true

        val xAxis = mBind.lcBodyCompositionDay.xAxis
        xAxis.H = 2
        mBind.lcBodyCompositionDay.axisRight.a = false
        mBind.lcBodyCompositionDay.legend.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.5f)
        // Without a configured text colour, the x axis keeps the chart library's default colours.
        if (getglobalTextColor1() != "") {

            val textColor = getglobalTextColor1()
            xAxis.e = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(
                textColor
            ) else Color.WHITE
            val gridTextColor = getglobalTextColor1()
            xAxis.i = if (gridTextColor != "" && !TextUtils.isEmpty(gridTextColor)) Color.parseColor(
                gridTextColor
            ) else Color.WHITE

        }
        mBind.lcBodyCompositionDay.description.a = false
        val leftAxis = mBind.lcBodyCompositionDay.axisLeft
        leftAxis.k(10, false);
        leftAxis.s = false
        leftAxis.c(5.0f, 5.0f)
        // The left axis gets 0 plus a second value that depends on the unit: 40 for unit 0, 7 for
        // stones and 80 otherwise.
        if (this.weightUnit == 0) {
            leftAxis.h(0f)
            leftAxis.g(40f)
        } else if (this.weightUnit == 2) {
            leftAxis.h(0f)
            leftAxis.g(7f)
        } else {
            leftAxis.h(0f)
            leftAxis.g(80f)
        }
        if (getglobalTextColor1() != "") {
            leftAxis.e = ColorUtils.parseColor(getglobalTextColor1())
            leftAxis.g = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
            leftAxis.i = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
        }
        val data = LineData(barDataSet)
        data.i()

        // The data is set before invalidate so that the redraw uses the new points.
        barChart.setData(data)
        barChart.invalidate()
        barDataSet.u()
        barChart.d(1000)
        barChart.setScaleEnabled(false)
        barChart.setTouchEnabled(false)

        // This string is what the chart shows when loadEntries produced no points.
        barChart.setNoDataText(OSportApplication.getContext().resources.getString(StringRes.heart_rate_nozone))
        barChart.axisLeft.k(3, true);
        xAxis.i()
        xAxis.h(-0.5f)
        // 144 is the largest x value loadEntries can produce (1440 minutes divided by 10).
        xAxis.g(144f)
        xAxis.j(5);
        xAxis.l(BloodGlucoseAxisFormatter(6))
    }


    /**
     * Being sticky, the handler also receives the last posted event of its type when it registers.
     * With POSTING it runs on the poster's thread, and because it touches views, events must be
     * posted from the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "event_change_unit" -> {
                // Reads the unit preference again and relabels before reloading, because
                // loadEntries writes unitLabel to unitTv.
                this.weightUnit = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
                unitLabel = when (weightUnit) {
                    1 -> "lbs/㎡"
                    2 -> "st/㎡"
                    else -> "kg/㎡"
                }
                // Same order as in initView: entries are refilled first, then the chart is rebuilt
                // from them.
                loadEntries()
                setupChart(mBind.lcBodyCompositionDay, entries)
            }

            "TodayDate" -> {
                // event.value must be a Date, or the cast throws ClassCastException. The selector's
                // listener reloads the entries.
                this.selectedDate = event.value as Date
                mBind.stv.setDayTime(selectedDate)
                ColorUtils.getPackageName(OSportApplication.getContext())
            }
        }
    }

    override fun g() {

    }

    override fun viewResume() {

    }

    /**
     * Registering here also replays any sticky unit or date event each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    companion object {
        /**
         * Passed to the list's ToggleClickListener, while the title's listener receives 1.
         */
        const val DEFAULT_UNIT = 0
    }
}
