/*
 * Shows one day's sleep as text totals, start and end times, and a pie chart that treats the
 * circle as a 1440-minute day with one slice per sleep segment. A sticky "TodayDate" event picks
 * the day before the event's date. It arrives while the fragment is registered between onStart and
 * onStop. loadSleepData then fills the shared slice lists and text fields, and refresh copies them
 * into the views and chart. loadSleepData must run before refresh, because refresh only reads
 * those fields. initView applies theme colors on its own.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayBinding
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.toColorInt
import event.EventMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import listener.SleepDayListener
import app.log.AppHelper
import mvp.BaseView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class SleepDetailDayFragment : BaseFragment<FragmentSleepDeatailDayBinding>(), BaseView {
    /**
     * Defaults to the day before now; onGetEvent replaces it with the day before the event's date.
     */
    var dayDate: Date = DateUtils.minus1DayDate(Date())

    /**
     * Set by loadSleepData from the sleep start time. It keeps its last value when a day has no
     * data.
     */
    var rotationAngle = 0f
    /**
     * Slice values and their colors are parallel lists: color i paints entry i, so every add to
     * one is paired with an add to the other.
     */
    private val entries = ArrayList<PieEntry>()
    private val colors = ArrayList<Int>()

    init {
        // Reads the user info once at construction; the value isn't kept.
        UserDataRepository.getInstance().userInfo
    }


    /**
     * Display strings cached by loadSleepData and written to the views by refresh.
     */
    private var totalSleepText = ""
    private var sleepPercentText = ""
    private var startTimeText = ""
    private var endTimeText = ""
    private var lightSleepText = ""
    private var deepSleepText = ""

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_sleep_deatail_day
    }

    override fun initInjector() {
        mBind.dayTimeSelector.setListener(SleepDayListener(this))
    }

    /**
     * Sticky, so the last posted event arrives again on each registration in onStart and the day
     * reloads. POSTING runs it on the poster's thread, so the view updates here rely on the event
     * being posted from the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            // event.data must be a Date for this cast to succeed.
            dayDate = event.data as Date
            dayDate = DateUtils.minus1DayDate(dayDate)
            mBind.dayTimeSelector.setDayTime(dayDate)
            // Caps the selector at yesterday, matching the default of dayDate.
            mBind.dayTimeSelector.setDayEndTime(DateUtils.minus1DayDate(Date()))
            loadSleepData(dayDate)
            refresh()
        }

    }

    override fun initView() {
        // Theme colors are applied only when a global text color is set; otherwise the layout's
        // own colors stay.
        if (getglobalTextColor1() != "") {
            mBind.totalSleepText.setTextColor(getglobalTextColor1().toColorInt())
            mBind.sleepPercent.setTextColor(getglobalTextColor1().toColorInt())
            mBind.sleepStartText.setTextColor(getglobalTextColor1().toColorInt())
            mBind.sleepEndtime.setTextColor(getglobalTextColor1().toColorInt())
            mBind.sleepLightValue.setTextColor(getglobalTextColor1().toColorInt())
            mBind.sleepDeepValue.setTextColor(getglobalTextColor1().toColorInt())
            mBind.sleepPercentLabel.setTextColor(getgrayTextColor1().toColorInt())
            mBind.sleepBht.setTextColor(getgrayTextColor1().toColorInt())
            mBind.sleepLight.setTextColor(getgrayTextColor1().toColorInt())
            mBind.sleepEnd.setTextColor(getgrayTextColor1().toColorInt())
            mBind.deepsleep.setTextColor(getgrayTextColor1().toColorInt())
            mBind.previousDayBtn.setColorFilter(getnavTextColor1().toColorInt())
            // Two background colors give a left-to-right gradient on the date header; any other
            // count uses the first color alone.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    backGroundColorLists?.get(0).toColorInt(), backGroundColorLists?.get(1).toColorInt()
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.dateTitleGroup.background = gradientDrawable
            } else {
                mBind.dateTitleGroup.setBackgroundColor(backGroundColorLists?.get(0).toColorInt())
            }
        }
    }

    override fun onRefreshDone() {}

    override fun viewResume() {}


    override fun onStart() {
        super.onStart()
        // Paired with onStop, so events are delivered only while the fragment is started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun initData() {}

    override fun lazyLoadData() {

    }


    fun loadSleepData(date: Date) {
        // Cleared first, so reloading a day replaces the chart instead of appending to the
        // previous day's slices.
        entries.clear()
        colors.clear()
        val sleepData = HealthDataDao.querySleepSegments(date)
        val sleepSummaryData = HealthDataDao.querySleepByDate(date)
        AppHelper.logDebug("getSleepData  ${sleepData.size}")
        AppHelper.logDebug("getSleepData  ${sleepSummaryData}")
        AppHelper.logDebug("getSleepDatalist  $sleepData")
        val sleepUnitH = getString(StringRes.time_unit_h)
        val sleepUnitMin = getString(StringRes.minuteshort)
        var sumSleep = 0
        // Both the segment list and the summary row are needed. If either is missing, every text
        // falls back to zero and no slices are added.
        if (sleepData.isNotEmpty() && sleepSummaryData != null) {
            var previousDate: Date? = null
            var sleepSumTotal = 0
            val deviceType = UserDataRepository.getDeviceType()
            sleepData.forEach {
                when (it.type) {
                    1 -> sumSleep += it.duration
                    2 -> sumSleep += it.duration
                }
            }
            AppHelper.logDebug("输出avgSleep=day=${sumSleep}+++$sleepData")
            // The displayed total is light plus deep sleep from the summary row, in minutes.
            val sumSleep = sleepSummaryData.lightSleep + sleepSummaryData.deepSleep
            // Percent of the user's sleep goal, truncated by toInt: 420 minutes against a 480 goal
            // gives 87.5, shown as 87%.
            val avgSleep = sumSleep.toFloat() / UserDataRepository.getInstance().userInfo.sleepGoal * 100f
            AppHelper.logDebug("输出avgSleep=day=${sumSleep}+++")
            sleepPercentText = "${avgSleep.toInt()}%"
            // Hours and minutes are zero-padded to two digits with no spaces, so 435 minutes shows
            // 07 and 15 around the unit strings. The light and deep texts below put spaces around
            // the units.
            totalSleepText = "%02d".format(sumSleep / 60) + "${sleepUnitH}${"%02d".format(sumSleep % 60)}${sleepUnitMin}"
            deepSleepText =
                "${"%02d".format(sleepSummaryData.deepSleep / 60)} $sleepUnitH ${"%02d".format(sleepSummaryData.deepSleep % 60)} $sleepUnitMin"
            lightSleepText =
                "${"%02d".format(sleepSummaryData.lightSleep / 60)} $sleepUnitH ${"%02d".format(sleepSummaryData.lightSleep % 60)} $sleepUnitMin"
            // Each slice value is the segment's minutes as a percent of a 1440-minute day, so a
            // 90-minute segment is 6.25. sleepSumTotal tracks the minutes already placed, for the
            // closing filler slice.
            sleepData.forEachIndexed { index, sleepBean ->
                if (deviceType == "DEVICE_VEEPOO") {
                    // startTime is in seconds, hence the factor of 1000.
                    val dateTime = Date(sleepBean.startTime * 1000)
                    if (previousDate == null) {
                        previousDate = dateTime
                    }
                    // When the gap from the previous segment exceeds 5, the gap value truncated to
                    // Int sets how many gray slices are inserted. Each of those slices is sized by
                    // this segment's duration.
                    if (DateUtils.minutesDifference(dateTime, previousDate!!) > 5) {
                        val timeInt =
                            DateUtils.minutesDifference(dateTime, previousDate!!).toInt()
                        for (item in 1..timeInt) {
                            sleepSumTotal += sleepBean.duration
                            entries.add(PieEntry(sleepBean.duration.toFloat() / 1440 * 100f))
                            colors.add(
                                ContextCompat.getColor(
                                    OSportApplication.getAppContext(), ColorIds.gray_heart_color
                                )
                            )
                        }
                        AppHelper.logDebug("删除sleepBean.date==${
                            DateUtils.getMinutesBetween(
                                previousDate.toString(), dateTime.toString()
                            )
                        }")
                    }
                    // Updated after the check, so the next segment is compared with this one.
                    previousDate = dateTime
                }
                if (sleepBean.type == 0) {
                    // For these devices, a type 0 segment gets no slice until an earlier segment
                    // has added minutes, so leading type 0 segments are dropped. Once counted,
                    // positions 0, 1 and the last are gray and the rest yellow.
                    if (deviceType == "DEVICE_FUNDO" || deviceType == "DEVICE_YC" || deviceType == "DEVICE_ZH" || deviceType == "DEVICE_MELRITEC" || deviceType == "DEVICE_CRP") {
                        AppHelper.logDebug("醒来时间不计入睡眠")
                        if (sleepSumTotal != 0) {
                            sleepSumTotal += sleepBean.duration
                            entries.add(PieEntry(sleepBean.duration.toFloat() / 1440 * 100f))
                            if ((sleepData.size > 1 && index == 1) || index == 0 || index == sleepData.size - 1) {
                                colors.add(
                                    ContextCompat.getColor(
                                        OSportApplication.getAppContext(),
                                        ColorIds.gray_heart_color
                                    )
                                )
                            } else {
                                colors.add(
                                    ContextCompat.getColor(
                                        OSportApplication.getAppContext(),
                                        ColorIds.yellow_sleep_color
                                    )
                                )
                            }
                        }
                    } else {
                        // Other devices color type 0 like any other type.
                        sleepSumTotal += sleepBean.duration
                        entries.add(PieEntry(sleepBean.duration.toFloat() / 1440 * 100f))
                        colors.add(ColorUtils.getSleepTypeColor(sleepBean.type))
                    }
                } else {
                    sleepSumTotal += sleepBean.duration
                    entries.add(PieEntry(sleepBean.duration.toFloat() / 1440 * 100f))
                    colors.add(ColorUtils.getSleepTypeColor(sleepBean.type))
                }

            }
            //最后补一个时间
            entries.add(PieEntry((1440 - sleepSumTotal).toFloat() / 1440 * 100f))
            // Gray filler for the rest of the day: with 390 minutes placed, the filler is 1050
            // minutes, about 72.9.
            colors.add(
                ContextCompat.getColor(
                    OSportApplication.getAppContext(), ColorIds.gray_heart_color
                )
            )
            // The start comes from the first segment whose type isn't 0, falling back to the first
            // segment.
            val activeBean = sleepData.firstOrNull { it.type != 0 } ?: sleepData.first()
            // Calculate the rotation angle based on start time
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = activeBean.startTime * 1000L
            val startHour = calendar.get(Calendar.HOUR_OF_DAY)
            val startMinute = calendar.get(Calendar.MINUTE)
            // Adjust the rotation angle to match the start time
            rotationAngle = ((startHour * 60 + startMinute) / 1440f * 360f) - 90f
            AppHelper.logDebug("startrotationAngle $rotationAngle  ++$startHour  ++$startMinute")
            startTimeText =
                "${"%02d".format(startHour)}:${"%02d".format(startMinute)}"
            //获取endtime
            val endBean = sleepData.lastOrNull()!!
            // After 21:00 the end wraps past midnight, so the minutes left until midnight (1440 -
            // start) are subtracted. A 22:30 start with 480 minutes of sleep gives 480 - 60 - 30 =
            // 390, which is 06:30. Only DEVICE_MELRITEC uses this value.
            val endMinutes = if (startHour > 20) {
                sleepSummaryData.deepSleep + sleepSummaryData.lightSleep - (1380 - startHour * 60) - (60 - startMinute)
            } else {
                // Before 21:00 the end is start plus total sleep: a 01:00 start with 420 minutes
                // gives 480, shown as 08:00.
                sleepSummaryData.deepSleep + sleepSummaryData.lightSleep + startHour * 60 + startMinute
            }
            val calendarE = Calendar.getInstance()
            calendarE.timeInMillis = endBean.startTime * 1000L
            val endHour = calendarE.get(Calendar.HOUR_OF_DAY)
            val endminute = calendarE.get(Calendar.MINUTE)
            val deviceData = UserDataRepository.getDeviceType()
            // If the last segment isn't type 0, the end is that segment's start plus its duration.
            // DEVICE_MELRITEC instead formats endMinutes.
            val endst = if (endBean.type != 0) {
                when (deviceData) {
                    "DEVICE_MELRITEC" -> {
                        "${"%02d".format(endMinutes / 60)}" + ":" + "${"%02d".format(endMinutes % 60)}"
                    }

                    else -> {
                        // Rebuilds the last segment's time of day from its hour and minute, then
                        // adds its duration: 06:10 with 20 minutes gives 06:30.
                        val endDitebean =
                            DateUtils.parseTimeMillis("$endHour:$endminute", SimpleDateFormat("HH:mm", Locale.getDefault()))
                        SimpleDateFormat("HH:mm").format(Date(endDitebean + endBean.duration * 60 * 1000))
                    }
                }
            } else {
                if (calendarE.time == null) {
                    "00 : 00"
                } else {
                    // A type 0 final segment ends at its own start. DEVICE_VEEPOO shows one minute
                    // later, turning minute 59 into minute 0 of the next hour.
                    if (deviceType == "DEVICE_VEEPOO") {
                        var hour = endHour
                        var minute = endminute
                        if (minute > 58) {
                            minute = 0
                            hour++
                        } else {
                            minute++
                        }
                        "${"%02d".format(hour)}:${"%02d".format(minute)}"
                    } else {
                        "${"%02d".format(endHour)}:${"%02d".format(endminute)}"
                    }
                }
            }
            endTimeText = endst

        } else {
            // No data gives zero texts. entries stays empty after the clear, so refresh draws no
            // slices.
            totalSleepText = "0 $sleepUnitH 0 $sleepUnitMin"
            sleepPercentText = "0%"
            startTimeText = "00 : 00"
            endTimeText = "00 : 00"
            lightSleepText = "0 $sleepUnitH 0 $sleepUnitMin"
            deepSleepText = "0 $sleepUnitH 0 $sleepUnitMin"
        }

    }

    /**
     * Reads only the fields filled by loadSleepData, so it must follow that call.
     */
    fun refresh() {
        mBind.totalSleepText.text = totalSleepText
        mBind.sleepPercent.text = sleepPercentText
        mBind.sleepStartText.text = startTimeText
        mBind.sleepEndtime.text = endTimeText
        mBind.sleepLightValue.text = lightSleepText
        mBind.sleepDeepValue.text = deepSleepText
        // The data set is built from the shared lists, with each color matched by index to its
        // entry.
        val dataSet = PieDataSet(entries, "")
        dataSet.colors = colors
        val pieData = PieData(dataSet)
        pieData.notifyDataChanged()
        val desc = Description()
        desc.text = ""
        mBind.sleepPieChart.description = desc
        // A zero hole radius and zero transparent circle radius draw a full pie. Labels, center
        // text, percent values and touch rotation are turned off.
        mBind.sleepPieChart.holeRadius = 0f
        mBind.sleepPieChart.data = pieData
        mBind.sleepPieChart.transparentCircleRadius = 0f
        mBind.sleepPieChart.setDrawCenterText(false)
        mBind.sleepPieChart.setDrawEntryLabels(false)
        mBind.sleepPieChart.setUsePercentValues(false)
        mBind.sleepPieChart.isRotationEnabled = false
        mBind.sleepPieChart.c()
        val l = mBind.sleepPieChart.legend
        // Applies the start-time angle from loadSleepData, so the slices are turned to match the
        // clock position of the sleep start.
        mBind.sleepPieChart.rotationAngle = rotationAngle
        l.isEnabled = false
        // Redraws the chart with the new data and angle.
        mBind.sleepPieChart.invalidate()
    }
}
