/*
 * Rebuilds the sleep week page when the user picks a date. It works out the week's first day from
 * the stored week-start preference and loads that week's sleep records for the current mac. If any
 * records exist, it walks the seven days, adding one chart entry per day to fragment.chartList and
 * summing sleep into fragment.avgSleep and totalSleep. Those sums are then divided by the number
 * of days that produced a labelled chart entry. All shared state lives on the fragment, which is
 * rewritten here and redrawn by updateViews as the last step.
 */
package app.sleep.week

import app.melritec.ops.AppUtils as DateFormatUtils
import app.log.LogUtils
import app.ui.click.ErrorLogger
import com.google.android.gms.internal.measurement.r4_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import io.realm.kotlin.internal.b2_2
import kotlin.collections.first
import java.util.Calendar
import java.util.Date

/**
 * 描述: 睡眠周详情的日期切换监听
 */

class SleepWeekDateListener(val fragment: SleepDetailWeekFragment) :
    DateSelectView.onDateChageListener {

    override fun OnChage(date: Date) {
        fragment.weekDate = date
        ErrorLogger.log("睡眠日期切换：", date)
        DateUtils.getWeekStartMonday(date)
        // 按设置的每周起始日计算本周第一天
        var weekStart = if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            // 0 starts weeks on Saturday and 1 on Sunday; the default 2 or any other value starts
            // them on Monday, as the other week pages do.
            DateUtils.getWeekStartSaturday(fragment.weekDate)
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            DateUtils.getWeekStartSunday(fragment.weekDate)
        } else {
            DateUtils.getWeekStartMonday(fragment.weekDate)
        }
        // The list is cleared so that each date change yields exactly seven entries, because every
        // path below adds one per day.
        val chartList = fragment.chartList
        chartList.clear()
        val deviceType = CommonUtils.getDeviceType()
        // This value is what the query compares against the mac column.
        val mac = androidx.health.connect.client.records.b.h()
        val weekBegin = if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            DateUtils.getWeekStartSaturday(date)
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            DateUtils.getWeekStartSunday(date)
        } else {
            DateUtils.getWeekStartMonday(date)
        }
        // 本周最后一天的 23:59:59
        val weekEnd = Calendar.getInstance()
        // Adding six days to the week's first day and setting the clock to 23:59:59 gives the last
        // second of the seventh day. Milliseconds are left as Calendar.getInstance set them.
        weekEnd.time = weekBegin
        weekEnd.add(Calendar.DATE, 6)
        weekEnd.set(Calendar.HOUR_OF_DAY, 23)
        weekEnd.set(Calendar.MINUTE, 59)
        weekEnd.set(Calendar.SECOND, 59)
        LogUtils.d("开始日期：$weekBegin")
        LogUtils.d("结束日期：${weekEnd.time}")
        // 数据库中的时间以秒为单位
        val healthLogList = if (deviceType == "DEVICE_VEEPOO") {
            // The lower bound is exclusive, so a record stamped exactly at weekBegin's second is
            // left out. This branch also requires subsection to be false.
            CommonUtils.query(
                com.bumptech.glide.d.db as b2_2,
                SleepModel::class,
                "time > \$0 AND time <= \$1 AND mac == \$2 AND subsection == \$3",
                weekBegin.time / 1000,
                weekEnd.time.time / 1000,
                mac,
                false
            )
        } else {
            CommonUtils.query(
                com.bumptech.glide.d.db as b2_2,
                SleepModel::class,
                "time > \$0 AND time <= \$1 AND mac == \$2",
                weekBegin.time / 1000,
                weekEnd.time.time / 1000,
                mac
            )
        }
        val cal = Calendar.getInstance()
        cal.time = fragment.weekDate
        cal.set(Calendar.DATE, 14)
        // The records only decide whether per-day data is gathered. The per-day values come from
        // HealthDataDao lookups, not from healthLogList.
        if (healthLogList.isNotEmpty()) {
            // Declared outside the day loop, so on days that do not set it, it keeps the value
            // from the latest day that did.
            var deviceTotalSleep = 0
            LogUtils.d("getSleepData  weekStart  " + DateUtils.getStartOfDay(weekStart) + " ")
            fragment.avgSleep = 0
            fragment.totalSleep = 0
            var dayCount = 0
            for (day in 1 until 8) {
                var sections = HealthDataDao.getSleepSections(weekStart)
                var sleepTotal = HealthDataDao.getSleepTotal(weekStart)
                // For one specific application package, both lookups are repeated with the start
                // of that day instead of weekStart as is.
                if (CommonUtils.isPackageName(OSportApplication.context, r4_2.c_3, "com.dradanor.gojiactive")) {
                    sections = HealthDataDao.getSleepSections(DateUtils.getStartOfDay(weekStart))
                    sleepTotal = HealthDataDao.getSleepTotal(DateUtils.getStartOfDay(weekStart))
                }
                val sleepDataList = ArrayList<SleepData>()
                val size = sections.size
                LogUtils.d("getSleepData查询周睡眠分段" + sections + " -----" + size + "---------" + sleepTotal)
                // A day with no sections or no total gets an empty chart entry.
                if (sections.isNotEmpty() && sleepTotal != null) {
                    LogUtils.d("getSleepData 查询周睡眠分段 $day ")
                    val pmList = ArrayList<SleepModel>()
                    val amList = ArrayList<SleepModel>()
                    if (fragment.currentDeviceName == "DEVICE_YC") {
                        deviceTotalSleep = sleepTotal.deepSleep + sleepTotal.lightSleep
                    }
                    var deepDuration = 0
                    var lightDuration = 0
                    sections.forEachIndexed { index, section ->
                        // 跳过首尾类型为 0 的分段
                        if ((index != 0 || section.type != 0) && (index != sections.size - 1 || section.type != 0)) {
                            sleepDataList.add(SleepData(section.type, section.duration))
                            val calendar = Calendar.getInstance()
                            // Sections whose hour is 12 or less go to the morning list, the rest
                            // to the afternoon list.
                            if (TodaySpecificHelper.getCalendarField(1000, section.time, calendar, Calendar.HOUR_OF_DAY) <= 12) {
                                amList.add(section)
                            } else {
                                pmList.add(section)
                            }
                        }
                        // The skipped edge sections have type 0, so counting durations outside the
                        // filter never adds them to the deep or light sums.
                        if (section.type == 1) {
                            deepDuration += section.duration
                        } else if (section.type == 2) {
                            lightDuration += section.duration
                        }
                    }
                    // The label uses the first afternoon section when there is one, else the first
                    // morning one. For sections at 23:00 and 02:00 it takes 23:00, the start of
                    // the night.
                    var labelSection: SleepModel? = if (amList.isNotEmpty()) {
                        amList.first() as SleepModel
                    } else {
                        null
                    }
                    if (pmList.isNotEmpty()) {
                        labelSection = pmList.first() as SleepModel
                    }
                    if (labelSection != null) {
                        val sleepSum = deepDuration + lightDuration
                        // For this device name the day's contribution is the count of plotted
                        // sections plus one, not a duration.
                        if (fragment.currentDeviceName == "DEVICE_VEEPOO") {
                            fragment.avgSleep = sleepDataList.size + 1 + fragment.avgSleep
                        } else {
                            fragment.avgSleep += sleepSum
                        }
                        dayCount++
                        if (fragment.currentDeviceName == "DEVICE_VEEPOO") {
                            chartList.add(
                                SleepLineChartData(
                                    sleepDataList, sleepDataList.size.toFloat() + 1,
                                    DateFormatUtils.format("yyyy-MM-dd HH:mm:ss", Date(1000L * labelSection.time))
                                )
                            )
                        } else {
                            // The chart's maximum is the larger of the device total and the
                            // deep-plus-light sum, so 450 against 420 gives 450.
                            chartList.add(
                                SleepLineChartData(
                                    sleepDataList,
                                    if (deviceTotalSleep > sleepSum) deviceTotalSleep.toFloat() else sleepSum.toFloat(),
                                    DateFormatUtils.format("yyyy-MM-dd HH:mm:ss", Date(1000L * labelSection.time))
                                )
                            )
                        }
                        androidx.health.connect.client.records.b.v(
                            "getSleepDatatotalSleepByWeek=", sleepDataList.size, "++", sleepSum
                        )
                    } else {
                        chartList.add(SleepLineChartData(null, 0f, null))
                    }
                } else {
                    chartList.add(SleepLineChartData(null, 0f, null))
                }
                // Runs on every day that has a sleepTotal, including days that got an empty chart
                // entry, while the division below uses only labelled days.
                if (fragment.currentDeviceName == "DEVICE_YC" && sleepTotal != null) {
                    fragment.totalSleep += sleepTotal.deepSleep + sleepTotal.lightSleep
                }
                weekStart = DateUtils.getNextDay(weekStart)
            }
            androidx.health.connect.client.records.b.y(
                androidx.constraintlayout.core.parser.a_2.p(
                    "输出avgSleep==", fragment.avgSleep, "+", fragment.totalSleep, "++"
                ), dayCount
            )
            // 按有数据的天数求平均
            if (dayCount != 0) {
                // dayCount counts only labelled days, so three days summing 1260 give an average
                // of 420. With no labelled days the sums are left undivided.
                if (fragment.currentDeviceName == "DEVICE_YC") {
                    fragment.avgSleep = fragment.totalSleep / dayCount
                } else {
                    fragment.avgSleep /= dayCount
                }
            }
        } else {
            // With no records in the week the chart still gets seven empty entries, and both
            // figures reset to zero.
            for (i in 1 until 8) {
                chartList.add(SleepLineChartData(null, 0f, null))
            }
            fragment.avgSleep = 0
            fragment.totalSleep = 0
        }
        // Redraws only after the list and figures are final, so the views never see a partial
        // week.
        fragment.updateViews()
    }
}
