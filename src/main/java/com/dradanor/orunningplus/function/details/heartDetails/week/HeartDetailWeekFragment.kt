/*
 * Shows one week of stored heart rate readings for the current device, as a per-day range chart
 * plus header values for the week's lowest, highest and average reading. initView loads the week
 * containing today, reveals the measure button when a device flag allows it, and applies optional
 * theme colors. A sticky "TodayDate" event reloads the week around the chosen date. Each load
 * resets and rebuilds weekEntries and the three summary fields, then hands the entries to the
 * chart and writes the header text.
 */
package com.dradanor.orunningplus.function.details.heartDetails.week

import android.graphics.drawable.GradientDrawable
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import app.melritec.ops.AppUtils
import com.bumptech.glide.d
import com.obvelio.fundo.dfu.m0_2
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsWeekBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import dp.Sort
import app.log.AppHelper
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import n3.BaseView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import p8.DateExtensions
import rd.EventMessage
import app.heart.chart.HeartRateTooltipListener
import app.heart.chart.TimeModelListener

class HeartDetailWeekFragment : BaseFragment<FragmentHeartDetailsWeekBinding>(), BaseView {
    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Summary values rebuilt by loadWeekData: latestHeartRate ends up as the week's highest
     * positive reading, firstHeartRate the lowest, and maxHeartRate the truncated average. All
     * three stay 0 when the week has no positive reading.
     */
    private var latestHeartRate = 0
    private var firstHeartRate = 0
    private var maxHeartRate = 0

    /**
     * The same value goes to the date selector and to the chart's setList, so both use one mode.
     */
    private val timeModel: Int = 1

    private val userRepository = UserDataRepository.sharedInstance
    private val connectType: String = AppHelper.deviceManager.currentDevice.deviceType

    /**
     * Starts with one default entry, but loadWeekData clears it before adding one entry per day,
     * so after any load it holds seven entries with day indexes 0 to 6.
     */
    val weekEntries: ArrayList<HeartRateEntry> = arrayListOf(HeartRateEntry())
    private var selectedDate: Date = Date()

    override fun getLayoutId(): Int
        = LayoutIds.fragment_heart_details_week

    override fun initInjector() {
    }

    override fun initView() {
        mBind.dateSelectView.timeModel = timeModel
        // Loads the current week at once; a sticky TodayDate event delivered on registration in
        // onStart can then reload it for another date.
        loadWeekData(Date())
        mBind.dateSelectView.listener = TimeModelListener(this)

        // The button keeps its layout visibility unless either stored device flag is true.
        if (PreferenceStore.getBoolean("device_active_measurement", false) || PreferenceStore.getBoolean(
                "device_ring", false
            )) {
            mBind.ivMeasure.visibility = View.VISIBLE
        }
        mBind.ivMeasure.setOnClickListener {
            // An empty stored device address counts as no connected device, so a toast is shown
            // and no measurement starts.
            if (PreferenceStore.getString(PreferenceStore.KEY_DEVICE_ADDRESS, "").isEmpty()) {
                showToast(R.string.device_not_connect)
            } else {
                startMeasure()
            }
        }

        // Theme colors are applied only when a global text color is set; otherwise the layout
        // colors stay.
        if (getglobalTextColor1() != "") {
            mBind.tvMaxValue.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvMinUnit.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvAvgValue.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvAvgUnit.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvMaxLabel.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvMaxUnit.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvMinLabel.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvMinValue.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvAvgLabel.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

            // 两种背景色时使用左右渐变，否则使用第一种颜色
            if (backGroundColorLists?.size == 2) {
                val colors = IntArray(2)
                colors[0] = ColorUtils.parseColor(backGroundColorLists?.get(0))
                colors[1] = ColorUtils.parseColor(backGroundColorLists?.get(1))
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.headerBackground.background = drawable
            } else {
                // With any list size other than two, only the first color is used.
                mBind.headerBackground.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // Registered here but unregistered only in onDestroy, so the fragment keeps receiving
        // events between onStop and onDestroy.
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun initListener() {
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    /** Opens the manual heart rate measurement (ManualType 1). */
    private fun startMeasure() {
        startActivity(Intent(activity, ManualDetectionActivity::class.java).putExtra("ManualType", 1))
    }

    /**
     * Being sticky, this also receives the last posted sticky EventMessage at registration. Only
     * the "TodayDate" type is handled, and its data is cast straight to Date.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "TodayDate" -> {
                selectedDate = event.data as Date
                AppHelper.logDebug("onGetEvent $selectedDate")
                mBind.dateSelectView.setDayTime(selectedDate)
                loadWeekData(selectedDate)
                mBind.dateSelectView.setTimeModel(1)
            }
        }
    }

    fun loadWeekData(date: Date) {
        latestHeartRate = 0
        firstHeartRate = 0
        maxHeartRate = 0
        val mac = androidx.health.connect.client.records.b.h()
        // Stored value 0 uses getWeekEndAtMidnight and 1 uses getWeekStartAtMidnight; any other
        // value, including the default 2, starts the week on Monday.
        val weekIndex = PreferenceStore.getInt("time_format_week", 2)
        var weekStart = when(weekIndex){
            0 -> DateUtils.getWeekEndAtMidnight(date)
            1 -> DateUtils.getWeekStartAtMidnight(date)
            else -> {
                DateUtils.getWeekStartMonday(date)
            }
        }
        // 本周最后一天的 23:59:59
        val calendar = Calendar.getInstance().apply {
            time = weekStart
            add(Calendar.DAY_OF_MONTH, 6)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        // Record times are compared in seconds, so both millisecond bounds are divided by 1000,
        // and both ends are inclusive. For example, a Monday 00:00 start gives a Sunday 23:59:59
        // end. DEVICE_OPLAYER records must also have isHistory set.
        val weeksHeartRate: List<HeartRateModel> = if (AppHelper.deviceManager.currentDevice.deviceType == "DEVICE_OPLAYER") {
            m0_2.k(d.db.query(HeartRateModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true", mac, weekStart.time / 1000, calendar.time.time / 1000), Sort.ASCENDING)
        } else {
            m0_2.k(d.db.query(HeartRateModel::class, "mac == $0 AND time >= $1 AND time <= $2", mac, weekStart.time / 1000, calendar.time.time / 1000), Sort.ASCENDING)
        }

        AppHelper.logDebug("输出weekStart=$weekStart  calendar.time${calendar.time}")

        weekEntries.clear()
        // Runs seven times; weekStart moves forward a day at the end of each pass, so nextDay is
        // the day being filled.
        for (i in 0..6) {
            val nextDay = weekStart
            val dayHeartRates = weeksHeartRate.filter {
                val localDateWeek = Calendar.getInstance()
                // Month and day are read from localDateWeek after this call, so the match relies
                // on it setting that calendar from the record time. Calendar months are 0-based,
                // hence the +1.
                val year = TodaySpecificHelper.getCalendarField(1000, it.time, localDateWeek, Calendar.YEAR)
                year == DateExtensions.getYear(nextDay) && (localDateWeek.get(Calendar.MONTH) + 1) == DateExtensions.getMonth(nextDay) && localDateWeek.get(
                    Calendar.DAY_OF_MONTH
                ) == DateExtensions.getDayOfMonth(nextDay)
            }
            // Readings of 0 or below are left out of the day's min and max but stay in
            // dayHeartRates, so they still take part in the segment merging below.
            val validHeartRates = dayHeartRates.filter {
                it.heartRate > ZERO_VALUE
            }.map { it.heartRate }

            val minHeartRate = validHeartRates.minOrNull()
            val maxHeartRate = validHeartRates.maxOrNull()

            val listHeartRateList = ArrayList<ListHeartRate>()
            if (minHeartRate != null && maxHeartRate != null) {
                var j = 0
                // The segment variables hold heart rates, not times. Each new value is compared
                // with the segment's latest value, so slow drift keeps merging: 70, 74, 78, 82
                // becomes one segment (70, 82). Readings 70, 72, 74, 80, 82 become (70, 74) and
                // (80, 82).
                while (j < dayHeartRates.size) {
                    val segmentStartTime = dayHeartRates[j].heartRate
                    var segmentEndTime = dayHeartRates[j].heartRate

                    // 向后合并与当前终点心率相差小于5的点，并从最后合并的点继续
                    for (k in j + 1 until dayHeartRates.size) {
                        if (Math.abs(dayHeartRates[k].heartRate - segmentEndTime) < 5) {
                            segmentEndTime = dayHeartRates[k].heartRate
                            j = k
                        } else {
                            break
                        }
                    }

                    listHeartRateList.add(
                        ListHeartRate(i, segmentStartTime, segmentEndTime)
                    )
                    // j already points at the last merged reading, so this step starts the next
                    // segment at the first reading that was not merged.
                    j++
                }

                weekEntries.add(
                    HeartRateEntry(
                        i,
                        minHeartRate,
                        maxHeartRate,
                        listHeartRateList
                    )
                )
            } else {
                // A day with no positive reading gets 0 for both min and max and an empty segment
                // list, so every day still has an entry.
                weekEntries.add(
                    HeartRateEntry(
                        i,
                        ZERO_VALUE, ZERO_VALUE,
                        listHeartRateList
                    )
                )
            }
            weekStart = DateUtils.getNextDay(weekStart)
        }


        val validHeartRates = weeksHeartRate.filter { it.heartRate > ZERO_VALUE }
        if (validHeartRates.isNotEmpty()) {
            // Example: 60, 70 and 81 average to 70.33, and toInt truncates that to 70.
            maxHeartRate = validHeartRates.map { it.heartRate }.average().toInt()
        }
        // Uses the same positive filter as the average, so min, max and average all come from the
        // same readings.
        val positiveHeartRates = weeksHeartRate.map { it.heartRate }.filter { it > ZERO_VALUE }
        firstHeartRate = positiveHeartRates.minOrNull() ?: 0
        latestHeartRate = positiveHeartRates.maxOrNull() ?: 0

        mBind.apply {

            if (getglobalTextColor1() != "") {
                heartRateChart.apply {
                    rightColorBottom = ColorUtils.parseColor(getglobalTextColor1())
                    selectLeftColor = ColorUtils.parseColor(getglobalTextColor1())
                    lineColor = ColorUtils.parseColor(getglobalTextColor1())
                }
            } else {
                // Without a theme color only the line color is set; the other two left-side colors
                // keep the chart's defaults.
                heartRateChart.lineColor = resources.getColor(ColorIds.red_heart_color)
            }
            heartRateChart.selectRightColor = resources.getColor(ColorIds.red_heart_color)

            // An empty holder handed to the tooltip listener. Each load clears headerBackground's
            // child views before the new listener is attached, so no tooltip from an earlier load
            // stays visible.
            val activeTip: Ref.ObjectRef<LinearLayout?> = Ref.ObjectRef<LinearLayout?>()

            val tooltipContainer = headerBackground
            tooltipContainer.removeAllViews()

            heartRateChart.apply {
                setList(weekEntries, timeModel)
                listener =
                    HeartRateTooltipListener(tooltipContainer, activeTip, this@HeartDetailWeekFragment)
                setDate(date)
            }
            // The header shows the highest reading under the max label, the lowest under the min
            // label, and the average.
            tvMaxValue.text = latestHeartRate.toString()
            tvMinValue.text = firstHeartRate.toString()
            tvAvgValue.text = maxHeartRate.toString()
        }
    }


}
