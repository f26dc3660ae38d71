/*
 * Shows one week of stress readings for the current device as a bar chart of daily averages, a
 * ring chart of how many records each day holds, and four level percentages. The week's first day
 * comes from the "time_format_week" preference, and both loadWeekData and updateCharts choose it
 * the same way. loadWeekData fills the seven day/month labels, and updateCharts queries each day's
 * records, averages them and fills the views. The labels must be built first because the x-axis
 * formatter reads them. Both methods run on lazy load and whenever the week switcher moves, and a
 * sticky "TodayDate" event moves the switcher to the posted date.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPressureWeekBinding
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.Prefs

import app.log.AppHelper

import launcher.CoroutineLauncher

import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import com.dradanor.orunningplus.R.string as StringRes
import events.EventMessage
import comparator.PressureComparator
import formatter.AxisLabelFormatter

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * Implements OnChartValueSelectedListener only so it can be set on the bar chart in updateCharts;
 * both callbacks are empty, so tapping a bar changes nothing.
 */
class PressureDetailWeekFragment : BaseFragment<FragmentPressureWeekBinding>(),
        OnChartValueSelectedListener {

    companion object {
        const val defaultPosition = 0
    }

    override fun getLayoutId()
        = LayoutIds.fragment_pressure_week

    override fun initInjector() {}
    /**
     * Seven "day/month" strings, one per bar from index 0 to 6, rewritten by loadWeekData and read
     * by the x-axis formatter in updateCharts.
     */
    private val weekLabels = arrayOfNulls<String>(7)
    private val barEntries: ArrayList<BarEntry> = ArrayList()
    /**
     * Starts as the current moment; the "TodayDate" event and the week switcher replace it, and
     * both loading methods derive the shown week from it.
     */
    private var selectedDate: Date = Date()

    init {
        AppHelper.getDeviceManager().getDeviceInfo().bleName
        UserDataRepository.getInstance().getUserInfo()
    }

    /**
     * Being sticky, the last posted EventMessage is delivered again as soon as registerEventBus
     * runs in onStart, so a date sent before this fragment started still takes effect.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "TodayDate" -> {
                selectedDate = event.data as Date
                // Moving the switcher reloads the week's data through its listener.
                mBind.weeklySwitcher.setWeekTime(selectedDate)
                r4_2.c_3.getPackageName(OSportApplication.getContext())
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregistration in onStop, so events arrive only while the
        // fragment is started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }


    override fun initView() {
        // selectedDate is assigned before loadWeekData because the labels and updateCharts'
        // queries are built from the field, not from the lambda's argument.
        mBind.weeklySwitcher.setListener { selectedDate = it; loadWeekData(it); updateCharts() }

        // The measure button is shown when either device preference is true; otherwise its
        // visibility stays as the layout sets it.
        if (Prefs.getBoolean("device_active_measurement", false) || Prefs.getBoolean(
                "device_ring", false
            )
        ) {
            mBind.measureButton.visibility = View.VISIBLE
        }
        mBind.measureButton.setOnClickListener(com.google.android.material.datepicker.d(this, 24))
        // Theme colours are applied only when a navigation background colour is set; main values
        // use the global text colour and secondary labels the gray one.
        if (getNavBackColor1() != "") {
            mBind.realtimePrValue.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.textUnit2.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.maxPrValue.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.chartHighTxt.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.statusMessageTxt.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.pieCurTime.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.pieMorValue.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.pieMorType.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.morningTxt.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.morningsubTxt.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.morningBehindTxt.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.currentTxt.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.textView36.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.textView37.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.textView38.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.textView39.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.plate1Value.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.plate2Value.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.plate3Value.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.plate4Value.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.statTxt.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.weeklyMaxValue.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))

            // Exactly two theme colours give a left-to-right gradient; any other list uses its
            // first entry as a solid colour.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {

                mBind.mainLayoutlist.background =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                            ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                        )
                    )


            } else {

                mBind.mainLayoutlist.setBackgroundColor(
                    ColorUtils.parseColor(
                        getBackGroundColorLists()?.get(
                            0
                        )
                    )
                )

            }
        }


    }

    override fun lazyLoadData() {
        loadWeekData(selectedDate)
        updateCharts()
    }

    /**
     * Rebuilds barEntries from the device's records for the given date and refills weekLabels for
     * the week around selectedDate.
     */
    fun loadWeekData(date: Date) {

        barEntries.clear()
        val barEntries = barEntries;
        val list = AlarmStorage.queryPressures(
            AppHelper.getDeviceManager().getDeviceInfo().bleAddress, date
        )
        list.forEach {
            // Record times are stored in seconds, so they are multiplied by 1000 to give the
            // milliseconds Date expects.
            val pb = CoroutineLauncher.toChartX(Date(it.time * 1000))
            barEntries.add(BarEntry(pb, it.value.toFloat()))
        }


        DateUtils.getWeekStartAtMidnight(selectedDate)
        // Preference value 0 starts the labels at getWeekEndAtMidnight, 1 at
        // getWeekStartAtMidnight, and anything else, including the default 2, at
        // getWeekStartMonday; updateCharts must make the same choice so labels sit under the
        // matching bars.
        var calendarMonday: Date = if (Prefs.getInt(
                "time_format_week",
                2
            ) == 0
        )
            DateUtils.getWeekEndAtMidnight(selectedDate)
        else if (Prefs.getInt(
                "time_format_week",
                2
            ) == 1
        )
            DateUtils.getWeekStartAtMidnight(selectedDate)
        else
            DateUtils.getWeekStartMonday(selectedDate)
        // Each pass writes day before month with a slash, for example day 12 of month 5 gives
        // "12/5", then moves to the next day, giving seven consecutive days.
        var i = 0
        while (i < 7) {
            val date = DateUtils.getDayOfMonth(calendarMonday).toString()
            val date1 = DateUtils.getMonth(calendarMonday).toString()
            val s = date + "/" + date1
            weekLabels[i] = s
            calendarMonday = DateUtils.getNextDay(calendarMonday)
            i++

        }

    }

    /**
     * Walks the seven days of the shown week once, collecting per-day averages, bar colours,
     * per-day record counts and the week's records, then derives the weekly summary and level
     * shares and configures both charts.
     */
    fun updateCharts() {
        val colors = ArrayList<Int>()
        val pieEntries = ArrayList<PieEntry>()
        val entries = ArrayList<BarEntry>()

        var nomals = 0
        var relaxs = 0
        var mediums = 0
        var highs = 0

        var date: Date = DateUtils.getWeekStartAtMidnight(selectedDate)

        // Same week-start choice as in loadWeekData, so bar index m and weekLabels[m] refer to the
        // same day.
        date = if (Prefs.getInt(
                "time_format_week",
                2
            ) == 0
        )
            DateUtils.getWeekEndAtMidnight(selectedDate)
        else if (Prefs.getInt(
                "time_format_week",
                2
            ) == 1
        )
            DateUtils.getWeekStartAtMidnight(selectedDate)
        else
            DateUtils.getWeekStartMonday(selectedDate)
        val pressuresList = ArrayList<PressureModel>()
        val averagePressureListsucc = ArrayList<Int>()
        val backendPressList = ArrayList<PressureModel>()
        var fetchs = 0


        val cal = Calendar.getInstance()

        // The year, month and day are taken from date before it advances, and records are then
        // matched against them.
        for (m in 0..6) {
            val year = CoroutineLauncher.getYear(date)
            val month = CoroutineLauncher.getMonth(date)
            val day = CoroutineLauncher.getDay(date)
            // this pass's day's records, sorted, read before the date moves on to the next day
            val pressures = AlarmStorage.queryPressures(b.h(), date).sortedWith(PressureComparator(9))
            date = DateUtils.getNextDay(date);
            for (pressure in pressures) {
                val pressureYear = TodaySpecificHelper.getCalendarField(
                    1000,
                    pressure.time, cal, 1
                )

                // Calendar.MONTH counts from zero, so one is added before comparing; month and day
                // are read from cal after the helper call.
                val mon = cal.get(Calendar.MONTH) + 1
                val da = cal.get(Calendar.DAY_OF_MONTH)


                // Only records whose calendar date equals this pass's day are kept, so records
                // from any other day returned by the query are ignored.
                if (pressureYear == year && mon == month && da == day) {
                    pressuresList.add(pressure)

                    // backendPressList is not cleared per day, so it holds every record of the
                    // week.
                    backendPressList.add(pressure)
                }

            }


            var averagePressureList = 0
            for (i in pressuresList) {
                averagePressureList += i.value;

            }

            // A day counts as measured only when its values sum above zero, e.g. records 40, 50
            // and 60 give 150 / 3 = 50 and add one to fetchs; an empty day adds a 0 average and a
            // zero-size pie slice.
            if (averagePressureList > 0) {
                averagePressureListsucc.add(averagePressureList / pressuresList.size)
                fetchs++;
                // The slice size is the day's record count, so with 3 records on one day and 1 on
                // another the slices split 75% to 25%.
                pieEntries.add(PieEntry(pressuresList.size.toFloat()));
            } else {
                pieEntries.add(PieEntry(0.toFloat()));
                averagePressureListsucc.add(averagePressureList)
            }

            val value = if (averagePressureList > 0) averagePressureList / pressuresList.size else 0
            entries.add(BarEntry(m.toFloat(), value.toFloat()))
            // Level thresholds are below 30, below 60, below 80, and 80 or more; a day averaging
            // 50 gets scale_nomal, and an empty day (0) gets scale_relax.
            if (value < 30) {
                // colors.add(m, ...) inserts at index m, and since one colour is added per pass, m
                // always equals the current size, so it acts as an append and colour m belongs to
                // bar m.
                colors.add(
                    m,
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        ColorIds.scale_relax
                    )
                )
            } else if (value < 60) {
                colors.add(
                    m,
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        ColorIds.scale_nomal
                    )
                )
            } else if (value < 80) {
                colors.add(
                    m,
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        ColorIds.scale_medium
                    )
                )
            } else {
                colors.add(
                    m,
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        ColorIds.scale_high
                    )
                )
            }
            // Clearing here keeps one day's records from entering the next day's average, while
            // backendPressList keeps them.
            pressuresList.clear();
        }
        // Empty days add 0 to this sum but not to fetchs, so the weekly figure averages measured
        // days only, e.g. day averages 50 and 70 with five empty days give 120 / 2 = 60, shown
        // with the medium label.
        var averagePressure = 0
        for (i: Int in averagePressureListsucc) {
            averagePressure += i
        }

        // The guard avoids dividing by zero when no day had readings; in that case the summary
        // text is set later only if the week has no records at all.
        if (fetchs != 0 && averagePressure > 0) {
            mBind.realtimePrValue.text = "" + averagePressure / fetchs;
            val avg = averagePressure / fetchs;
            if (avg < 30) {
                mBind.weeklyMaxValue.text = OSportApplication.getContext().resources.getString(
                    StringRes.stress_relax
                )
            } else if (avg < 60) {
                mBind.weeklyMaxValue.text = OSportApplication.getContext().resources.getString(
                    StringRes.stress_normal
                )

            } else if (avg < 80) {
                mBind.weeklyMaxValue.text = OSportApplication.getContext().resources.getString(
                    StringRes.stress_medium
                )
            } else {
                mBind.weeklyMaxValue.text = OSportApplication.getContext().resources.getString(
                    StringRes.stress_high
                )

            }
        }
        relaxs = 0;
        nomals = 0;
        mediums = 0;
        highs = 0;
        // Every record is tested against its own value, so each level shows its share of the
        // week's records.
        if (fetchs != 0 && averagePressure > 0) {
            val avg = averagePressure / fetchs;

            // Each record is counted once, in the first level whose upper bound its value is
            // below.
            for (pm in backendPressList) {
                if (pm.value < 30) relaxs += 1;
                else if (pm.value < 60) nomals += 1;
                else if (pm.value < 80) mediums += 1; else highs += 1;
            }
        }

        // Shares use integer division and truncate, e.g. 1 relaxed record out of 3 gives 33, so
        // the four percentages can add up to less than 100.
        if (backendPressList.size != 0) {
            if (relaxs != 0) {
                val proValue = relaxs * 100 / backendPressList.size
                mBind.progressBar1.progress = proValue
                CommonUtils.logAppendLong(
                    proValue,
                    "%",
                    mBind.plate1Value
                )
            } else {
                mBind.progressBar1.progress = 0
                mBind.plate1Value.setText("0%")
            }
            if (nomals != 0) {
                val proValue = nomals * 100 / backendPressList.size
                mBind.progressBar2.progress = proValue
                CommonUtils.logAppendLong(
                    proValue,
                    "%",
                    mBind.plate2Value
                )
            } else {
                mBind.progressBar2.progress = 0
                mBind.plate2Value.setText("0%")
            }
            if (mediums != 0) {
                val proValue = mediums * 100 / backendPressList.size
                mBind.progressBar3.progress = proValue
                CommonUtils.logAppendLong(
                    proValue,
                    "%",
                    mBind.plate3Value
                )
            } else {
                mBind.progressBar3.progress = 0
                mBind.plate3Value.setText("0%")
            }
            if (highs != 0) {
                val proValue1 = highs * 100 / backendPressList.size
                mBind.progressBar4.progress = proValue1
                CommonUtils.logAppendLong(
                    proValue1,
                    "%",
                    mBind.plate4Value
                )
            } else {
                mBind.progressBar4.progress = 0
                mBind.plate4Value.text = "0%"
            }
        } else {
            mBind.progressBar1.progress = 0
            mBind.progressBar2.progress = 0
            mBind.progressBar3.progress = 0
            mBind.progressBar4.progress = 0
            mBind.realtimePrValue.text = "0";
            pieEntries.clear()
            pieEntries.add(PieEntry(100.toFloat()))
            colors.add(
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    ColorIds.scale_relax
                )
            )
            mBind.weeklyMaxValue.text = OSportApplication.getContext().resources.getString(
                StringRes.stress_normal
            )


        }





        val graphEntry = mBind.bcDistanceDetailWeek
        ArrayList<BarEntry>()
        var total = 0
        for (entry in entries) {
            val y = entry.y
            if (y > 0f) {
                val entryValue = y.toInt()
                total += entryValue
                if (total <= 0) {
                    total = entryValue
                }
            }
        }


        val set1 = BarDataSet(entries, "")
        // The per-day colour list is shared by the bar set and, further down, by the pie set, so
        // each slice gets the colour of its day's bar.
        set1.colors = colors

        val dataSet = ArrayList<IBarDataSet>()
        dataSet.add(set1)


        val data = b.g(dataSet)
        // Bars sit at x = 0 to 6 and are half a unit wide.
        data.barWidth = 0.5f

        graphEntry.data = data
        (graphEntry.data as BarData).dataSets.forEach { dataSet1: IBarDataSet ->
            dataSet1.setDrawValues(
                false
            )
        }
        graphEntry.notifyDataSetChanged()
        graphEntry.invalidate()
        val barChart = mBind.bcDistanceDetailWeek;

        // Selections are routed to onValueSelected, which ignores them.
        barChart.setOnChartValueSelectedListener(this);

        barChart.setDrawBarShadow(false)

        barChart.setScaleXEnabled(false);
        barChart.setDrawValueAboveBar(true);
        barChart.description.isEnabled = false;

        val xAxis = b.f(barChart, 60, false, false, "barChart.xAxis")
        xAxis.position = XAxis.XAxisPosition.BOTTOM;
        xAxis.setDrawGridLines(false);
        xAxis.removeAllLimitLines();
        xAxis.setLabelCount(7);
        // The x range runs from -0.5 to 6 with seven labels, one for each day index.
        xAxis.setAxisMaximum(6f);
        xAxis.setAxisMinimum(-0.5f);


        // The axis takes the theme's global text colour when one is set; otherwise the chart's
        // default colours stay.
        if (getglobalTextColor1() != "") {
            xAxis.textColor = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) {
                Color.parseColor(getglobalTextColor1()!!)
            } else {
                Color.WHITE
            }
            xAxis.axisLineColor = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) {
                Color.parseColor(getglobalTextColor1()!!)
            } else {
                Color.WHITE
            }
        }


        // The formatter reads weekLabels, which holds the last week built by loadWeekData, so that
        // method has to run before this one, as both callers do.
        xAxis.valueFormatter = AxisLabelFormatter(weekLabels, 4)


        val leftAxis = barChart.getAxisLeft();

        leftAxis.setLabelCount(5, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.spaceTop = 30f;
        // The y range is fixed at -0.5 to 100, which holds every threshold used above (30, 60,
        // 80), whatever the week's data.
        leftAxis.setAxisMinimum(-0.5f);
        leftAxis.setAxisMaximum(100f);
        leftAxis.enableGridDashedLine(5f, 5f, 0f);
        // Axis text uses the global text colour, and the grid and axis line use the theme object's
        // globalTextColor.
        if (getglobalTextColor1() != "") {

            leftAxis.textColor = ColorUtils.parseColor(getglobalTextColor1())
            leftAxis.gridColor = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
            leftAxis.axisLineColor = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
        }
        leftAxis.isEnabled = true;

        barChart.axisRight.isEnabled = false;
        val l = barChart.legend;
        l.isEnabled = false;


        val pieChart = mBind.pieChartWeek

        val dataSet1 = PieDataSet(pieEntries, "Label")
        dataSet1.colors = colors
        val data1 = PieData(dataSet1)
        val desc = Description()
        desc.isEnabled = false
        pieChart.description = desc
        pieChart.setTransparentCircleRadius(0f)
        pieChart.setRotationAngle(-15f)
        // A 70% hole with a transparent centre makes the pie a thin ring; the tilt, offsets and
        // disabled rotation keep it fixed in place.
        pieChart.holeRadius = 70f
        pieChart.setHoleColor(0)
        dataSet1.valueLinePart1OffsetPercentage = 80f
        dataSet1.valueLineColor = 0
        dataSet1.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        // No selection shift and no taps, so slices never move out from the ring.
        dataSet1.setSelectionShift(0f)
        dataSet1.setHighlightEnabled(true)
        pieChart.legend.isEnabled = false
        pieChart.setExtraLeftOffset(0f)
        pieChart.setExtraTopOffset(0f)
        pieChart.setExtraRightOffset(0f)
        pieChart.setExtraBottomOffset(0f)
        pieChart.isRotationEnabled = false
        pieChart.isHighlightPerTapEnabled = false
        pieChart.setDrawEntryLabels(false)
        pieChart.setDrawCenterText(false)

        data1.notifyDataChanged()
        data1.setValueFormatter(j3.e_2())
        // Value text size 0 together with disabled entry labels and centre text leaves only the
        // coloured slices visible.
        data1.setValueTextSize(0f)
        data1.setValueTypeface(null)
        pieChart.data = data1
        pieChart.postInvalidate()
        // The week's records are cleared once all shares and charts are built from them.
        backendPressList.clear();

    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    override fun onNothingSelected() {}

    override fun viewResume() {}
}
