/*
 * Loads one day's blood glucose readings off the main thread, then fills the activity's line chart
 * and summary text views from the list the activity holds. refresh first runs LoadBloodGlucoseData
 * on the IO dispatcher, then reads activity.bloodGlucoseList to build chart entries, axis styling,
 * the lowest, highest and average values, and the list adapter. The activity's items,
 * bloodGlucoseList, themeColor, mBind and bloodGlucoseAdapter are shared state that the loader and
 * this class both work through.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import app.melritec.ops.AppUtils

import app.log.AppHelper

import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.ResourceUtils

import com.github.mikephil.charting.data.LineData as l_2
import com.github.mikephil.charting.data.LineDataSet as m_2

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.dradanor.orunningplus.R.string as StringRes

import tools.ToolsHolder

class BloodGlucoseChartRefresher(
    private val activity: BloodGlucoseDetailsActivity,
    private val date: Date
) {
    suspend fun refresh() {
        // Only the load runs on the IO dispatcher; after withContext returns, the chart and text
        // view updates run in the caller's coroutine context.
        withContext(Dispatchers.IO) {
            com.dradanor.orunningplus.function.details.bloodGlucose.LoadBloodGlucoseData(activity, date)
        }
        //拼接 图表 定义x y轴
        activity.items.clear()
        // apply returns the list itself, so the local keeps the list read here, and the null check
        // further down can smart-cast it.
        val bloodGlucoseList = activity.bloodGlucoseList?.apply {
            activity.bloodGlucoseList?.forEach {
                // it.time is multiplied by 1000 because Date takes milliseconds, so time is read
                // as seconds.
                val times = AppUtils.getHourOfDay(Date(it.time * 1000)) * 60
                val min = AppUtils.getTotalMinutesOfDay(Date(it.time * 1000)) + times //分钟刻度
                val value = it.bloodGlucose
                // The x value is (getTotalMinutesOfDay result + hour * 60) / 10; for example, a
                // result of 30 at hour 8 gives (30 + 480) / 10 = 51.
                activity.items.add(Entry(min.toFloat() / 10.toFloat(), value))
            }
        }
        val yAxis = activity.mBind.lcBloodGlucose.axisLeft //获得左侧坐标轴
        yAxis.k(10, false)
        yAxis.s = false
        yAxis.c(5f, 5f);
        //自定义参数
        if (activity.themeColor?.globalTextColor != null) {
            yAxis.e = ColorUtils.parseColor(activity.themeColor?.globalTextColor)
            yAxis.g = ColorUtils.parseColor(activity.themeColor?.globalTextColor)
            yAxis.i = ColorUtils.parseColor(activity.themeColor?.globalTextColor)
        }
        yAxis.h(1.7f)
        yAxis.g(10f)
        val dataSet = m_2(activity.items)
        dataSet.o(ColorUtils.parseColor("#ff5500"))
        dataSet.t(ColorUtils.parseColor("#f10826"))
        dataSet.s(1f)
        dataSet.I = true
        dataSet.j = true
        dataSet.B = 3
        val xAxis = activity.mBind.lcBloodGlucose.xAxis //获得底部坐标轴
        xAxis.H = 2
        activity.mBind.lcBloodGlucose.axisRight.a = false //不显示右侧Y轴
        activity.mBind.lcBloodGlucose.legend.a = false //不显示图示
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.2f)
        if (activity.themeColor?.globalTextColor != null) {
            xAxis.e = ColorUtils.parseColor(activity.themeColor?.globalTextColor)
            xAxis.i = ColorUtils.parseColor(activity.themeColor?.globalTextColor)
        }
        activity.mBind.lcBloodGlucose.description.a = false //不显示描述
        // 定义数据适配器
        val lineData = l_2(dataSet)
        lineData.i()
        activity.mBind.lcBloodGlucose.data = lineData
        activity.mBind.lcBloodGlucose.invalidate()
        activity.mBind.lcBloodGlucose.d(500) //起始动画
        xAxis.g(12 * 12f)
        xAxis.j(5)
        xAxis.l(BloodGlucoseAxisFormatter(0))
        var lowest = 0f
        var peakHours = ""
        var highest = 0f
        var lowestHours = ""
        var avg = 0f
        // This is only the sum; it is divided by the list size when shown, and an empty list shows 0.
        bloodGlucoseList?.forEach {
            avg += it.bloodGlucose
        }
        // minByOrNull and maxByOrNull return null on an empty list, so lowest, highest and their
        // times then stay 0 and an empty string.
        bloodGlucoseList?.minByOrNull { it.bloodGlucose }
            ?.let {
                lowest = it.bloodGlucose
                lowestHours = DateUtils.formatDate("HH:mm", Date(it.time * 1000))
            }
        bloodGlucoseList?.maxByOrNull { it.bloodGlucose }
            ?.let {
                highest = it.bloodGlucose
                peakHours = DateUtils.formatDate("HH:mm", Date(it.time * 1000))
            }

        // A null list shows dashes with the unit, while an empty list shows 0.0 values and blank
        // times; for readings 5.2, 6.8 and 4.9 the average is 16.9 / 3, shown with the pattern
        // "0.0".
        if (bloodGlucoseList != null) {
            bloodGlucoseList.let {
                activity.mBind.apply {
                    ToolsHolder.instance.apply {
                        tvActivityLowest.text = AppHelper.roundFloat(lowest, "0.0").toString()
                        tvActivityHighest.text = AppHelper.roundFloat(highest, "0.0").toString()
                        tvAverage.text = AppHelper.roundFloat(
                            (if (bloodGlucoseList.isEmpty()) 0f else avg / bloodGlucoseList.size),
                            "0.0"
                        ).toString()
                        tvActivityLowestTime.text = lowestHours
                        tvActivityHighestTime.text = peakHours


                    }
                }
            }
        } else {
            activity.mBind.apply {
                val bloodGlucoseUnit = ResourceUtils.getString(StringRes.blood_glucose_unit)
                tvActivityLowest.text = "--${bloodGlucoseUnit}"
                tvActivityHighest.text = "--${bloodGlucoseUnit}"
                tvAverage.text = "--${bloodGlucoseUnit}"
                tvActivityLowestTime.text = "--:--:--"
                tvActivityHighestTime.text = "--:--:--"
            }

        }
        // The adapter gets the list read before the chart was built, and the !! throws if that
        // list is null.
        activity.bloodGlucoseAdapter = BloodGlucoseAdapter(LayoutIds.item_blood_glucose, bloodGlucoseList!!)
        AppHelper.logDebug("输出bloodGlucoseList${activity.bloodGlucoseList?.size}")
        activity.bloodGlucoseAdapter.openLoadAnimation(4)
        activity.mBind.rvBloodGlucose.adapter = activity.bloodGlucoseAdapter
    }
}
