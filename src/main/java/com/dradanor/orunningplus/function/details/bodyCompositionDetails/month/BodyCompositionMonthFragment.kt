/*
 * Shows one calendar month of stored body-composition records as a line chart with one point per
 * day, plotting each record's bmi value after converting it by the weight-unit preference.
 * initInjector hooks up the date selector. initView applies theme colors, picks the unit label,
 * wires the two buttons, fills entries through loadMonthEntries and draws them through setupChart.
 * The date, weightUnit, unitLabel and entries fields are shared by these steps, so entries must be
 * loaded before setupChart reads it. Event-bus messages, received from onStart until onDetach,
 * move the selector's month or switch the unit and then reload and redraw.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import app.log.AppHelper

import app.bodycomposition.BodyCompositionClickListener
import app.bodycomposition.BodyCompositionDateListener

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailMonthBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore

import events.EventMessage

import com.github.mikephil.charting.data.LineData as l_2
import com.github.mikephil.charting.data.LineDataSet as m_2

import io.realm.kotlin.internal.b2_2

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.dradanor.orunningplus.R.string as StringRes

import ui.BaseView

class BodyCompositionMonthFragment : BaseFragment<FragmentBodyCompositionDeatailMonthBinding>(), BaseView {

    /**
     * Any day inside the month to show; loadMonthEntries queries from the start of its month
     * through its month end.
     */
    var date: Date = Date()
    /**
     * Reused by every load: loadMonthEntries clears and refills it, then setupChart wraps it, so a
     * redraw shows only the latest load.
     */
    val entries = ArrayList<Entry>()
    /**
     * Read once when the fragment is created, with 0 as the default, and read again only on
     * event_change_unit. The values 0, 1 and 2 select the conversion in loadMonthEntries and the
     * y-axis pair in setupChart.
     */
    var weightUnit = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
    val userInfo = CommonUtils.currentUserInfo()
    var unitLabel="kg/㎡"
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_body_composition_deatail_month
    }

    override fun initInjector() {
        mBind.dateSelector.setListener(BodyCompositionDateListener(this))
    }

    override fun initView() {
        // Theme colors are applied only when getglobalTextColor1 returns a non-empty string;
        // otherwise the layout keeps its own backgrounds.
        if (getglobalTextColor1() != "") {
            mBind.viewTop.setBackgroundColor(ColorUtils.parseColor(homeCellBackColor1))
            mBind!!.btnMin.setBackgroundColor(ColorUtils.parseColor(homeCellBackColor1))
            // Exactly two theme colors give a left-to-right gradient; any other count uses the
            // first color alone.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ColorUtils.parseColor(backGroundColorLists?.get(0)),
                        ColorUtils.parseColor(backGroundColorLists?.get(1))
                    )
                )
                mBind!!.llTop.background = gradientDrawable

            } else {
                mBind!!.llTop.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }

        // Units 1 and 2 get their own labels, and every other value falls back to the kilogram
        // label, matching the else branch of the conversion.
        unitLabel = when (weightUnit) {
            1 -> "lbs/㎡"
            2 -> "st/㎡"
            else -> "kg/㎡"
        }

        mBind.btnMin.setOnClickListener(BodyCompositionClickListener(this, DEFAULT_INDEX))
        mBind.btnMax.setOnClickListener(BodyCompositionClickListener(this, 1))
        // Entries must be filled before setupChart builds its data set from the same list.
        loadMonthEntries()
        setupChart(mBind.lcBodyCompositionMonth, entries)

    }

    fun loadMonthEntries() {
        val realm = com.bumptech.glide.d.s
        val mac = androidx.health.connect.client.records.b.h()
        val date=date
        // The query keeps only records for this mac that are marked isHistory, from the start of
        // the month's first day to the month end time.
        val list =  CommonUtils.queryList(
            realm as b2_2,
            BodyCompositionModel::class,
            "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
            mac,
            DateUtils.startOfDay(DateUtils.getMonthStart(date)),
            DateUtils.getMonthEndTime(date),
        )
        mBind.tvWeightMonth.text =unitLabel
        entries.clear()
        // Days 1 to 31 are tried for every month. A day with no record, such as the 30th in
        // February, keeps bmi at 0 and gets no point. When several records fall on one day, the
        // last one in the list overwrites the earlier ones.
        for (i in 1..31) {
            var bmi =0f
            for ( model in list as List<BodyCompositionModel>){
                // Record times are in seconds, so they are multiplied by 1000 before being turned
                // into a Date.
                if(  DateUtils.getDayOfMonth(Date(model.time *1000))==i)
                   bmi= model.bmi
            }
            if (bmi>0) {
                // The current day of the month is only logged; it does not limit which days are
                // plotted.
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = Date()
                val monthDay = calendar[Calendar.DAY_OF_MONTH]
                AppHelper.logDebug("输出monthDay=" + i + "  " + monthDay)
                val value = when (weightUnit) {
                    0 -> {
                        CommonUtils.asString(AppHelper.roundFloat(bmi, "0.0"))
                    }

                    2 -> {
                        // stones with the remaining pounds after the point
                        val value1 = (bmi * 2.2046225f)
                        // temp1 is the pounds left over after whole stones, e.g. 150 lb leaves 10.
                        val temp1 = value1 % 14
                        if (temp1.toString()
                                .toFloat() > 9 || temp1.toString()
                                .toFloat() < -9
                        ) {
                            // Remainders above 9 pounds take two digits after the point: 152 lb
                            // leaves 12, giving 10 + 0.12, shown as 10.12. A remainder of 10 is
                            // written as 10.10.
                            val temp = (value1 - temp1) / 14 + temp1 / 100
                            val textTemp = if (temp1 < 11) {
                                "${temp.toInt()}.10"
                            } else {
                                CommonUtils.asString(AppHelper.roundFloat(temp, "0.00"))
                            }
                            // A remainder above 13 rolls over into the next stone: 153.5 lb
                            // becomes 11.0.
                            if (temp1 > 13) {
                                "${temp.toInt() + 1}.0"
                            } else {
                                textTemp
                            }
                        } else {
                            // Remainders of 9 pounds or fewer take one digit: 145 lb is 10 stone
                            // with 5 left, so 10 + 0.5 is shown as 10.5.
                            val stone = (value1 - temp1) / 14
                            val temp = temp1 / 10 + stone
                            val text =
                                CommonUtils.asString(AppHelper.roundFloat(temp, "0.0"))
                            AppHelper.logDebug(
                                "输出texttext=" + temp + "++" + value1 + "+" + stone + "+" + temp1 + " +" + temp1
                            )
                            text
                        }
                    }

                    else -> {
                        // Unit 1 and any other value divide by kilograms per pound: a bmi of 22
                        // becomes 48.5.
                        CommonUtils.asString(AppHelper.roundFloat(bmi /0.45359236f, "0.0"))
                    }
                }
                // The text is parsed back to a float, so a label such as 10.10 plots at 10.1.
                entries.add(Entry(i.toFloat(), value.toFloat()))

            }
        }
    }

    override fun viewResume() {

    }

    override fun lazyLoadData() {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Unregistering here pairs with registerEventBus in onStart.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }


    /**
     * Because the subscription is sticky, the last posted sticky event is delivered again each
     * time onStart registers. POSTING runs the handler on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.tag) {
            "TodayDate" -> {
                // The selector's listener loads the new month's entries.
                date = event.data as Date
                mBind.dateSelector.setMonthTime(date)
            }
            "event_change_unit" -> {
                // The unit is read again so that conversion, axis values and the unit label
                // follow the new setting.
                weightUnit= PreferenceStore.getInt("CURR_UNIT_WEIGHT",0)
                unitLabel = when (weightUnit) {
                    1 -> "lbs/㎡"
                    2 -> "st/㎡"
                    else -> "kg/㎡"
                }
                // The reload comes before setupChart so that the chart and its y-axis pair both
                // use the new unit.
                loadMonthEntries()
                setupChart(mBind.lcBodyCompositionMonth, entries)

            }

        }

    }


    override fun onStart() {
        super.onStart()
        // Registering here means events can arrive only after the view has been set up by
        // initView.
        registerEventBus(this)
    }

    fun setupChart(chart: LineChart, list: ArrayList<Entry>) {
        // create the data set
        val dataSet = m_2(list).apply {
            s(3f)

            o(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.gray_heart_color))
            t(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.green_heart_color))
            I = true
        }

        // configure x axis
        mBind.lcBodyCompositionMonth.xAxis.run {
            // label position
            H = 2
            setDrawAxisLine(true)
            setDrawGridLines(false)
            h(-0.5f)

            if (getglobalTextColor1() != "") {
                e = if (getglobalTextColor1() == "" || TextUtils.isEmpty(
                        getglobalTextColor1()
                    )
                ) Color.WHITE else
                    Color.parseColor(getglobalTextColor1())
                i = if (getglobalTextColor1() == "" || TextUtils.isEmpty(
                        getglobalTextColor1()
                    )
                ) Color.WHITE else
                    Color.parseColor(getglobalTextColor1())
            }

        }
        mBind.lcBodyCompositionMonth.axisRight.isEnabled = false
        mBind.lcBodyCompositionMonth.legend.isEnabled = false
        mBind.lcBodyCompositionMonth.description.isEnabled = false
        // configure y axis


        mBind.lcBodyCompositionMonth.axisLeft.run {
            // This count is replaced by setLabelCount(3, true) once the data is set.
            setLabelCount(10, false)
            setDrawAxisLine(false)
            c(5f, 5f)
            // The pair passed to h and g depends on the unit: 0 and 40 for unit 0, 0 and 7 for
            // unit 2, and 0 and 80 otherwise.
            if(weightUnit==0){
                h(0f)
                g(40f)
            }else if (weightUnit==2){
                h(0f)
                g(7f)
            }else{
                h(0f)
                g(80f)
            }

            // Left-axis colors follow the theme only under the same non-empty check used in
            // initView.
            if (getglobalTextColor1() != "") {
                e = ColorUtils.parseColor(getglobalTextColor1())
                g = ColorUtils.parseColor(themeColor?.globalTextColor)
                i = ColorUtils.parseColor(themeColor?.globalTextColor)
            }
        }

        // create a lineData object with the dataset
        val lineData = l_2(dataSet).apply {
            i()
        }

        // setup the chart view

        chart.run {
            // The data is assigned before invalidate, so the redraw shows the newly loaded
            // entries.
            data = lineData
            invalidate()
            dataSet.u()
            d(1000)
            // Scaling and touch are both disabled, so the chart only displays values.
            setScaleEnabled(false)
            setTouchEnabled(false)
            setNoDataText(OSportApplication.getContext().resources.getString(StringRes.heart_rate_nozone))
        }

        chart.axisLeft.run {
            setLabelCount(3, true)
        }
        mBind.lcBodyCompositionMonth.run {
            xAxis.run {
                // The 31 passed here matches the highest day number that loadMonthEntries can
                // plot.
                g(31f)
                j(11)
                h(1f)
                i()
                l(f())
            }
        }
    }

    companion object {
        /**
         * btnMin passes this index to BodyCompositionClickListener, and btnMax passes 1.
         */
        const val DEFAULT_INDEX = 0
    }
}
