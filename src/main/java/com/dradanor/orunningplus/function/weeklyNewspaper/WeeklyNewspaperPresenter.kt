/*
 * Fills three bar charts on the view from lists of bar entries. All three share one setup routine
 * that differs only in bar color and in one fallback label. attachView must run first: it stores
 * the view, builds the weekday label list in the order a stored preference picks, and loads the
 * theme colors used for text and axis lines, and the chart methods read both. Each chart takes its
 * bars from the "map" key of the given map, shows values above the bars, hides the right axis and
 * the description, and labels x positions 1 to 7 with the weekday list. detachView drops the view
 * and model references.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.graphics.Color
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils

import io.realm.kotlin.internal.b2_2

import com.dradanor.orunningplus.R.string as StringRes

class WeeklyNewspaperPresenter : WeeklyNewspaperContract.Presenter {
    /**
     * Set by attachView and cleared by detachView; it is read with safe calls, so view updates
     * after detach do nothing.
     */
    var mView: WeeklyNewspaperContract.View? = null
    var mModel: WeeklyNewspaperModel? = null
    /**
     * Weekday labels indexed 0 to 6 by the x-axis formatters. They are filled only in attachView
     * and never cleared, so each further attachView call appends seven more labels.
     */
    val date = arrayListOf<String>()
    /**
     * Stays null until attachView runs. While it is null, every theme-dependent color step in the
     * chart methods is skipped and the chart's own colors remain.
     */
    var themeColor: DataColorModel? = null

    override fun attachView(mRootView: WeeklyNewspaperContract.View) {
        this.mView = mRootView
        // A new model is created on every attach and dropped again by detachView.
        this.mModel = WeeklyNewspaperModel()

        // A stored 0 gives a week that starts with the reminders_repeat_sat label and 1 a week
        // that starts with the sun label. Any other value, including the default 2 when nothing is
        // stored, gives a week that starts with the mon label.
        if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_sat))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_sun))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_mon))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_tue))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_wed))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_thu))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_fri))
        } else if (PreferenceStore.getInt(
                "time_format_week", 2
            ) == 1
        ) {
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_sun))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_mon))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_tue))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_wed))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_thu))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_fri))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_sat))
        } else {
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_mon))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_tue))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_wed))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_thu))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_fri))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_sat))
            date.add(ResourceUtils.getString(StringRes.reminders_repeat_sun))
        }

        // The stored theme number, defaulting to 2, is passed to ThemeColorProvider for the lookup
        // below.
        val color = PreferenceStore.getInt("THEME", 2)
        // Load the theme colors for the stored theme from the database
        themeColor = (com.bumptech.glide.d.s as b2_2).o(ThemeColorProvider(color)) as DataColorModel?
    }

    /**
     * themeColor and date are kept here, so a later attachView adds to the existing labels.
     */
    override fun detachView() {
        mView = null
        mModel = null
    }

    override fun getHeadPortrait(avatar: String) {
        // Does nothing while detached, because mView is read with a safe call.
        mView?.showHeadPortrait("12")
    }

    override fun showBarChart(barEntryList: Map<String, List<BarEntry>>, barChart: BarChart) {

        // Only the list stored under the key "map" is charted; any other keys in the map are
        // ignored.
        val barDataSet = BarDataSet(barEntryList["map"])
        val color = ColorIds.step_deep_yellow
        // Resolves the color resource id to an ARGB value through the application context.
        barDataSet.color = ContextCompat.getColor(AppGlobals.getAppContext(), color)
        val data = BarData()
        data.addDataSet(barDataSet)
        data.dataSets.add(barDataSet)
        // Assigning data replaces whatever the chart showed before, so calling this again redraws
        // instead of stacking bars.
        barChart.data = data

        //相关设置
        val description = Description()
        //描述
        description.text = "柱状图"
        description.isEnabled = false
        barChart.description = description
        barChart.setScaleEnabled(false)
        barChart.axisLeft.setDrawLabels(true)
        // X-axis labels are switched off here while the left axis keeps its numeric labels.
        barChart.xAxis.setDrawLabels(false)
        barChart.setTouchEnabled(true)

        // The description is enabled and retitled here, but the later isEnabled = false call
        // leaves it hidden when the chart draws.
        description.isEnabled = true
        description.text = "标题"

        barChart.setDrawBorders(false) //是否在图表上添加边框

        val animator: ChartAnimator = barChart.animator
        // Both axes are animated over 1000 ms, started one right after the other.
        animator.animateY(1000, h2.c.b)
        animator.animateX(1000, h2.c.b)

        //不显示描述
        barChart.description.isEnabled = false
        //不启用缩放
        barChart.setScaleEnabled(false)
        //显示柱子顶部的数值
        barDataSet.setDrawValues(true)
        barDataSet.valueTextSize = 9f
        barDataSet.barBorderWidth = 1f
        barDataSet.formSize = 15f
        // Checked for null first. An empty string falls back to white, while any other text must
        // be a color Color.parseColor accepts, such as "#FFFFFF", or it throws
        // IllegalArgumentException.
        if (themeColor?.globalTextColor != null) {
            val colorR =
                themeColor?.globalTextColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            barDataSet.valueTextColor = colorR
        }
        //获取图例
        val legend: Legend = barChart.legend
        // NONE hides the legend's color swatch; the legend text stays white whatever the theme.
        legend.form = Legend.LegendForm.NONE
        legend.textColor = Color.WHITE

        val groupSpace = 0.2f

        val dataSets = java.util.ArrayList<BarDataSet>()
        dataSets.add(barDataSet)

        val data1 = BarData(dataSets)
        data1.barWidth = groupSpace as Float

        // labelCount asks for one label per weekday, which is seven once attachView has filled
        // date.
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置显示的个数
        xAxis.labelCount = date.size

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Bars are expected at x values 1 to 7: x = 1.0 gives index 0, the first weekday,
                // and x = 3.6 truncates to 3, which is index 2.
                val index = value.toInt() - 1 // 减去偏移量
                // Positions outside 1 to 7, such as 0 or 8, get an empty label, and so does every
                // position while date is empty.
                return if (index in 0 until date.size) {
                    date[index]
                } else {
                    ""
                }
            }
        }


        if (themeColor?.globalTextColor != null) {
            val colorR =
                themeColor?.globalTextColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            xAxis.textColor = colorR
            xAxis.axisLineColor = colorR
        }

        // With the right axis disabled, only the left axis draws a scale.
        val yAxis = barChart.axisRight
        yAxis.isEnabled = false

        val lefty: YAxis = barChart.axisLeft
        // Starting the left axis at 0 measures bars from zero rather than from the smallest value.
        lefty.axisMinimum = 0f
        lefty.setSpacing(10F, 10F)
        lefty.setDrawGridLines(false)
        if (themeColor?.globalTextColor != null) {
            // The left axis converts the theme color through ColorUtils.toColor, not through the
            // parse-with-white-fallback used for bar values and the x axis.
            lefty.textColor = ColorUtils.toColor(themeColor?.globalTextColor)
            lefty.axisLineColor = ColorUtils.toColor(themeColor?.globalTextColor)
            lefty.gridColor = ColorUtils.toColor(themeColor?.globalTextColor)
        }

    }

    /**
     * Same setup as showBarChart, with distance_deep_green bars and a "0" label for out-of-range x
     * positions. The legend is set before the value styling here, which does not change the
     * result.
     */
    override fun showBarChart2(barEntryList: Map<String, List<BarEntry>>, barChart: BarChart) {

        val barDataSet = BarDataSet(barEntryList["map"])
        val color = ColorIds.distance_deep_green
        barDataSet.color = ContextCompat.getColor(AppGlobals.getAppContext(), color)
        val data = BarData()
        data.addDataSet(barDataSet)
        data.dataSets.add(barDataSet)
        barChart.data = data

        //相关设置
        val description = Description()
        //描述
        description.text = "柱状图"
        description.isEnabled = false
        barChart.description = description
        barChart.setScaleEnabled(false)
        barChart.axisLeft.setDrawLabels(true)
        barChart.xAxis.setDrawLabels(false)
        barChart.setTouchEnabled(true)

        description.isEnabled = true
        description.text = "标题"

        barChart.setDrawBorders(false) //是否在图表上添加边框

        val animator: ChartAnimator = barChart.animator
        animator.animateY(1000, h2.c.b)
        animator.animateX(1000, h2.c.b)

        //不显示描述
        barChart.description.isEnabled = false
        //不启用缩放
        barChart.setScaleEnabled(false)
        //获取图例
        val legend: Legend = barChart.legend
        legend.form = Legend.LegendForm.NONE
        legend.textColor = Color.WHITE
        //显示柱子顶部的数值
        barDataSet.setDrawValues(true)
        barDataSet.valueTextSize = 9f
        barDataSet.barBorderWidth = 1f
        barDataSet.formSize = 15f
        if (themeColor?.globalTextColor != null) {
            val colorR =
                themeColor?.globalTextColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            barDataSet.valueTextColor = colorR
        }

        val groupSpace = 0.2f

        val dataSets = java.util.ArrayList<BarDataSet>()
        dataSets.add(barDataSet)

        val data1 = BarData(dataSets)
        data1.barWidth = groupSpace as Float

        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置显示的个数
        xAxis.labelCount = date.size

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt() - 1 // 减去偏移量
                // Here out-of-range positions show "0" instead of an empty label; for example, x =
                // 8 gives index 7, past the seven weekdays.
                return if (index in 0 until date.size) {
                    date[index]
                } else {
                    "0"
                }
            }
        }

        if (themeColor?.globalTextColor != null) {
            val colorR =
                themeColor?.globalTextColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            xAxis.textColor = colorR
            xAxis.axisLineColor = colorR
        }

        val yAxis = barChart.axisRight
        yAxis.isEnabled = false

        val lefty: YAxis = barChart.axisLeft
        lefty.axisMinimum = 0f
        lefty.setSpacing(10F, 10F)
        lefty.setDrawGridLines(false)
        if (themeColor?.globalTextColor != null) {
            lefty.textColor = ColorUtils.toColor(themeColor?.globalTextColor)
            lefty.axisLineColor = ColorUtils.toColor(themeColor?.globalTextColor)
            lefty.gridColor = ColorUtils.toColor(themeColor?.globalTextColor)
        }

    }
    /**
     * Same setup as showBarChart with calories_deep_red bars. As in the first chart, out-of-range
     * x positions get an empty label.
     */
    override fun showBarChart3(barEntryList: Map<String, List<BarEntry>>, barChart: BarChart) {

        val barDataSet = BarDataSet(barEntryList["map"])
        val color = ColorIds.calories_deep_red
        barDataSet.color = ContextCompat.getColor(AppGlobals.getAppContext(), color)
        val data = BarData()
        data.addDataSet(barDataSet)
        data.dataSets.add(barDataSet)
        barChart.data = data

        //相关设置
        val description = Description()
        //描述
        description.text = "柱状图"
        description.isEnabled = false
        barChart.description = description
        barChart.setScaleEnabled(false)
        barChart.axisLeft.setDrawLabels(true)
        barChart.xAxis.setDrawLabels(false)
        barChart.setTouchEnabled(true)

        description.isEnabled = true
        description.text = "标题"

        barChart.setDrawBorders(false) //是否在图表上添加边框

        val animator: ChartAnimator = barChart.animator
        animator.animateY(1000, h2.c.b)
        animator.animateX(1000, h2.c.b)

        //不显示描述
        barChart.description.isEnabled = false
        //不启用缩放
        barChart.setScaleEnabled(false)
        //获取图例
        val legend: Legend = barChart.legend
        legend.form = Legend.LegendForm.NONE
        legend.textColor = Color.WHITE
        //显示柱子顶部的数值
        barDataSet.setDrawValues(true)
        barDataSet.valueTextSize = 9f
        barDataSet.barBorderWidth = 1f
        barDataSet.formSize = 15f
        if (themeColor?.globalTextColor != null) {
            val colorR =
                themeColor?.globalTextColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            barDataSet.valueTextColor = colorR
        }

        val groupSpace = 0.2f

        val dataSets = java.util.ArrayList<BarDataSet>()
        dataSets.add(barDataSet)

        val data1 = BarData(dataSets)
        data1.barWidth = groupSpace as Float

        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置显示的个数
        xAxis.labelCount = date.size

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt() - 1 // 减去偏移量
                return if (index in 0 until date.size) {
                    date[index]
                } else {
                    ""
                }
            }
        }

        if (themeColor?.globalTextColor != null) {
            val colorR =
                themeColor?.globalTextColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            xAxis.textColor = colorR
            xAxis.axisLineColor = colorR
        }

        val yAxis = barChart.axisRight
        yAxis.isEnabled = false

        val lefty: YAxis = barChart.axisLeft
        lefty.axisMinimum = 0f
        lefty.setSpacing(10F, 10F)
        lefty.setDrawGridLines(false)
        // The one theme color is applied to axis text, axis line and grid color alike, though grid
        // lines are turned off just above.
        if (themeColor?.globalTextColor != null) {
            lefty.textColor = ColorUtils.toColor(themeColor?.globalTextColor)
            lefty.axisLineColor = ColorUtils.toColor(themeColor?.globalTextColor)
            lefty.gridColor = ColorUtils.toColor(themeColor?.globalTextColor)
        }

    }

}
