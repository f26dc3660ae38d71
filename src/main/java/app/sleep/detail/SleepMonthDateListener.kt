/*
 * Rebuilds the month sleep chart when the date view reports a new date. It stores the date on the
 * fragment and clears the fragment's shared chartDataList in place. It then queries the month's
 * non-subsection SleepModel records. If there are none, it adds one blank entry per day. Otherwise
 * it adds one SleepLineChartData per day from that day's segments and record, and sets totalSleep
 * to the average over charted days. refreshChart runs last, so the chart always reads the fully
 * rebuilt list.
 */
package app.sleep.detail

import com.valbelia.command.CommonUtils

import com.dradanor.db.model.SleepModel


import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment

import com.dradanor.orunningplus.function.main.todaySpecific.DateUtil

import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao

import com.dradanor.orunningplus.utils.DateUtils

import com.dradanor.orunningplus.view.dateView.DateSelectView

import com.dradanor.orunningplus.view.linChart.SleepData

import com.dradanor.orunningplus.view.linChart.SleepLineChartData

import launcher.CoroutineLauncher

import dateutil.getEndOfDay

import dateutil.getStartOfDay

import io.realm.kotlin.internal.b2_2

import java.util.Calendar

import java.util.Date

import kotlin.collections.first

import logging.logDebug

import logging.logValue

class SleepMonthDateListener(
        val fragment: SleepDetailMonthFragment
) : DateSelectView.onDateChageListener {

    override fun OnChage(date: Date) {
        fragment.currDate = date
        logValue("输出currDate==2", date)
        var currDate = fragment.currDate
        var mchartDataList = fragment.chartDataList
        mchartDataList.clear()
        val macAddress = androidx.health.connect.client.records.b.h()
        // Start of the first day of currDate's month; for currDate 17 March this is 1 March 00:00.
        val startTime = getStartOfDay(Calendar.getInstance().apply {
            time = currDate
            set(Calendar.DATE, 1)
        }.time)
        // End of the day numbered DateUtils.getDaysOfMonth(currDate) in the same month, so the
        // query spans the whole month.
        val endTime = getEndOfDay(Calendar.getInstance().apply {
            time = currDate
            set(Calendar.DATE, DateUtils.getDaysOfMonth(currDate))
        }.time)
        // The month's records decide whether the month is charted at all. If the month has none,
        // every day is left blank.
        val mTodayListTemp = CommonUtils.findAll(
                com.bumptech.glide.d.db as b2_2,
                SleepModel::class,
                "mac == \$0 AND time >= \$1 AND time <= \$2 AND subsection == \$3",
                macAddress,
                startTime,
                endTime,
                false)
        logDebug("输出currDate===" + fragment.currDate +
                "++" + currDate + "++" + mTodayListTemp)
        if (mTodayListTemp.isEmpty()) {
            fragment.mBind.chartContainer.removeAllViews()
            // One blank entry per day keeps a chart slot for every day of the month even when
            // nothing is drawn.
            for (i in 1..DateUtils.getDaysOfMonth(currDate)) {
                mchartDataList.add(SleepLineChartData(null, 0f, null))
            }
            fragment.totalSleep = 0
        } else {
            var calendar: Calendar? = null
            var mTodayList = mTodayListTemp
            var totalSleep = 0
            var totalDay = 0
            // lastSleepDate moves forward one day per iteration, in step with i, so each day's
            // segments come from that day. The month-wide list is used only for the emptiness
            // check above.
            var lastSleepDate = DateUtils.getMonthStart(currDate)
            // Reset first so that, when no day qualifies (totalDay stays 0), the total is 0 rather
            // than a value from an earlier date.
            fragment.totalSleep = 0
            for (i in 1..DateUtils.getDaysOfMonth(currDate)) {
                mTodayList = HealthDataDao.querySleepSegments(lastSleepDate)
                calendar = Calendar.getInstance()
                calendar.time = currDate
                calendar.set(Calendar.DATE, i)
                logDebug("输出calendar.time==" + calendar.time + "++" + currDate)
                var lastSleepModel = HealthDataDao.querySleepByDate(calendar.time)
                val sleepList = ArrayList<SleepData>()
                logDebug("查询总睡眠 " + mTodayList + "++" + lastSleepModel)
                // A day is charted only when it has segments and a day record; otherwise it gets a
                // blank entry.
                if (!mTodayList.isEmpty() && lastSleepModel != null) {
                    var sleep = 0
                    // For DEVICE_MELRITEC the day's total starts as deep plus light sleep and may
                    // be replaced inside the segment loop.
                    if ("DEVICE_MELRITEC" == fragment.deviceType) {
                        sleep = lastSleepModel.deepSleep + lastSleepModel.lightSleep
                    }
                    var wakeingSleep = ArrayList<SleepModel>()
                    var morningSleep = ArrayList<SleepModel>()
                    mTodayList.forEachIndexed { index, sleepModel ->
                        // A zero-type segment at either end of the day is not charted
                        if (index == 0 || index == mTodayList.size - 1) {
                            if (sleepModel.sleepType == 0) {
                                return@forEachIndexed
                            }
                        }
                        sleepList.add(SleepData(sleepModel.sleepType, sleepModel.duration))
                        val calendar = Calendar.getInstance()
                        // A segment goes into morningSleep when DateUtil.j2h_24 returns 12 or less
                        // for its timestamp, otherwise into wakeingSleep.
                        if (DateUtil.j2h_24(1000, sleepModel.timestamp, calendar, 11) <= 12) {
                            morningSleep.add(sleepModel)
                        } else {
                            wakeingSleep.add(sleepModel)
                        }
                        if ("DEVICE_MELRITEC" == fragment.deviceType) {
                            // The record is queried again with this segment's calendar time. When
                            // that finds a record, sleep is replaced; when it finds none, the
                            // previous value stays.
                            lastSleepModel = HealthDataDao.querySleepByDate(calendar.time)
                            if (lastSleepModel != null) {
                                lastSleepModel?.deepSleep!! + lastSleepModel!!.lightSleep!!
                                sleep = lastSleepModel!!.deepSleep!! + lastSleepModel!!.lightSleep!!
                            }
                        }
                    }
                    var timeSleepModel: SleepModel? = null
                    // The first wakeingSleep segment wins over the first morningSleep one because
                    // it is checked second. With neither, the time falls back to timestamp 0.
                    if (!morningSleep.isEmpty()) {
                        timeSleepModel = morningSleep.first()
                    }
                    if (!wakeingSleep.isEmpty()) {
                        timeSleepModel = wakeingSleep.first()
                    }
                    // Outside DEVICE_MELRITEC, the day's total comes only from the day's record
                    // after the segment loop.
                    if ("DEVICE_MELRITEC" != fragment.deviceType) {
                        sleep = lastSleepModel!!.deepSleep!! + lastSleepModel!!.lightSleep!!
                    }
                    // Only charted days add to totalSleep and totalDay, so blank days do not lower
                    // the average.
                    totalSleep += sleep
                    totalDay++
                    mchartDataList.add(SleepLineChartData(
                            sleepData = sleepList,
                            total = sleep.toFloat(),
                            time = CoroutineLauncher.format(
                                    "yyyy-MM-dd HH:mm:ss",
                                    Date((timeSleepModel?.timestamp?.toLong() ?: 0L) * 1000)
                            )))
                } else {
                    mchartDataList.add(SleepLineChartData(null, 0f, null))
                }
                lastSleepDate = DateUtils.getNextDay(lastSleepDate)
            }
            if (totalDay != 0) {
                // Integer division truncates: 1300 over 3 charted days gives 433.
                fragment.totalSleep = totalSleep / totalDay
            }
        }
        // Runs on both branches after chartDataList holds exactly one entry per day.
        fragment.refreshChart()
    }
}
