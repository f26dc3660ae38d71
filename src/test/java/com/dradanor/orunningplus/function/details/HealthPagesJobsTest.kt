package com.dradanor.orunningplus.function.details

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment
import com.dradanor.orunningplus.function.details.boDeatails.month.BoDetailMonthFragment
import com.dradanor.orunningplus.function.details.boDeatails.week.BoDetailWeekFragment
import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment
import com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.month.CaloriesDetailMonthFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment
import com.dradanor.orunningplus.function.details.heartDetails.day.HeartDetailDayFragment
import com.dradanor.orunningplus.function.details.heartDetails.month.HeartDetailMonthFragment
import com.dradanor.orunningplus.function.details.heartDetails.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment
import com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment
import com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment
import com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment
import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment
import com.dradanor.orunningplus.function.details.weightDetails.month.WeightDetailMonthFragment
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.views
import com.zhapp.ble.bean.ContinuousBloodOxygenBean
import com.zhapp.ble.bean.ContinuousHeartRateBean
import com.zhapp.ble.bean.ContinuousPressureBean
import com.zhapp.ble.bean.DailyBean
import com.zhapp.ble.bean.SleepBean
import com.zhapp.ble.callback.CallBackUtils
import com.zhapp.ble.callback.FitnessDataCallBack
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/**
 * Health pages with a ZH watch: what its callbacks deliver shows on the
 * today cards and on each card's day, week and month pages; the blood pressure week; the weekly report.
 */
@RunWith(RobolectricTestRunner::class)
class HealthPagesJobsTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    private fun text(view: TextView) = view.text.toString()

    private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    private fun plusDays(date: Date, days: Int, hour: Int = 0): Date = Calendar.getInstance().apply {
        time = date; add(Calendar.DAY_OF_MONTH, days); set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /** The Monday of a past week whose Tuesday falls in the same month. */
    private val monday: Date = generateSequence(plusDays(DateUtils.getWeekStartMonday(Date()), -7)) { plusDays(it, -7) }
        .first { format("MM", it) == format("MM", plusDays(it, 1)) }
    private val tuesday = plusDays(monday, 1)

    private fun zhWatch(): FitnessDataCallBack {
        connectStandInWatch("C0:11:22:33:44:80", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))
        return CallBackUtils.fitnessDataCallBack
    }

    /** The watch's saves run on its IO scope: waits (the main looper running) until [done]. */
    private fun await(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue("the watch's data was not stored", done())
    }

    /** The 24 hourly values of a day with [at10] at 10:00 and [at20] at 20:00. */
    private fun hours(at10: Int, at20: Int) = MutableList(24) { 0 }.apply { this[10] = at10; this[20] = at20 }

    /** A night as the ZH watch sends it for [date]: light sleep from 23:00 the evening before, deep sleep from 03:00. */
    private fun night(date: Date, light: Int, deep: Int) = SleepBean().apply {
        this.date = format("yyyy-MM-dd", date)
        lightSleepTime = light - 60
        rapidEyeMovementTime = 60
        deepSleepTime = deep
        awakeTime = 10
        list = listOf(1 to plusDays(date, -1, 23), 2 to plusDays(date, 0, 3)).map { (type, start) ->
            SleepBean.SleepDistributionData().apply {
                sleepDistributionType = type
                sleepDuration = if (type == 2) deep else light
                startTimestamp = start.time / 1000
            }
        }
    }

    /**
     * One day of a ZH sync: steps, distance (m) and calories by the hour, heart rate, blood oxygen and stress every
     * 10 hours (10:00 and 20:00), and the night before it.
     */
    private fun FitnessDataCallBack.day(date: Date, steps: Pair<Int, Int>, meters: Pair<Int, Int>, kcal: Pair<Int, Int>,
                                        hr: List<Int>, bo: List<Int>, stress: List<Int>, light: Int, deep: Int) {
        val day = format("yyyy-MM-dd", date)
        onDailyData(DailyBean().apply {
            this.date = "$day 00:00:00"
            stepsData = hours(steps.first, steps.second)
            distanceData = hours(meters.first, meters.second)
            calorieData = hours(kcal.first, kcal.second)
        })
        onContinuousHeartRateData(ContinuousHeartRateBean().apply { this.date = day; continuousHeartRateFrequency = 600; heartRateData = hr })
        onContinuousBloodOxygenData(ContinuousBloodOxygenBean().apply { this.date = day; bloodOxygenFrequency = 600; bloodOxygenData = bo })
        onContinuousPressureData(ContinuousPressureBean().apply { this.date = day; pressureFrequency = 600; pressureData = stress })
        onSleepData(night(date, light, deep))
    }

    /** Monday and Tuesday of a past week, as the ZH watch's callbacks deliver them. */
    private fun syncTwoDays(watch: FitnessDataCallBack) {
        watch.day(monday, 1000 to 3000, 1000 to 2000, 50 to 100, listOf(70, 90), listOf(95, 97), listOf(40, 60), 240, 120)
        watch.day(tuesday, 2000 to 4000, 1500 to 2500, 100 to 150, listOf(80, 100), listOf(96, 98), listOf(50, 70), 300, 120)
        val mac = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress
        await {
            AlarmStorage.queryHeartRates(mac, tuesday, false).size == 2 && AlarmStorage.queryBloodOxygen(mac, tuesday).size == 2 &&
                AlarmStorage.queryPressures(mac, tuesday).size == 2 && AlarmStorage.querySleepSegments(tuesday).size == 2
        }
    }

    private inline fun <reified T : Fragment> DetailsActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** Taps a tab of the details (the week or the month) as the user does. */
    private fun DetailsActivity.tap(tab: View) = apply { tab.performClick(); idle() }

    // The circles today page shows the day's blood oxygen reading on its oxygen circle, also when the watch's
    // functions leave that card off until there is a reading.
    @Test
    fun circlesTodayPageShowsTheDaysBloodOxygen() {
        AlarmStorage.saveTypedValue(97)
        PreferenceStore.putAny(false, "IS_FIRST")
        PreferenceStore.putAny(1, "TODAY_TYPE")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val circle = main.supportFragmentManager.fragments.filterIsInstance<TodayCircleFragment>().single().mBind.pcBloodOxygen
        assertEquals(View.VISIBLE, circle.visibility)
        val drawn = ArrayList<String>()
        circle.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        circle.layout(0, 0, 200, 200)
        circle.draw(object : Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
        })
        assertTrue(drawn.toString(), drawn.contains("97%"))
    }

    // Two days synced from a ZH watch show on the today page's cards for the
    // day the date bar is stepped back to, and on each card's day, week and month pages as they open (the week's
    // label the Monday to Sunday its figures cover).
    @Test
    fun zhDaysShowOnTheCardsAndTheirPages() {
        syncTwoDays(zhWatch())
        PreferenceStore.putAny(false, "IS_FIRST")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val today = main.supportFragmentManager.fragments.filterIsInstance<TodaySpecificFragment>().single()
        val bar = today.mBind.dateSelectView
        while (format("yyyy-MM-dd", bar.dayTime) != format("yyyy-MM-dd", tuesday)) bar.mBind.ivPrevious.performClick()
        idle()
        val shown = LinkedHashMap<String, String>()
        mapOf("heart card" to today.mBind.cardView4, "oxygen card" to today.mBind.cardView8, "stress card" to today.mBind.cardView5,
            "sleep card" to today.mBind.cardView11).forEach { (name, card) -> shown[name] = texts(card).filter { it.isNotEmpty() }.toString() }

        fun open(card: View): DetailsActivity {
            card.performClick()
            return Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
        }
        val week = "${format("yyyy/MM/dd", monday)} - ${format("yyyy/MM/dd", plusDays(monday, 6))}"
        fun label(view: DateSelectView) = text(view.mBind.tvDate)

        open(today.mBind.progressCircle4).apply {
            shown["steps day"] = text(page<StepDetailDayFragment>().mBind.tvStepTotal)
            tap(mBind.tvDetailsWeek)
            shown["steps week"] = text(page<StepDetailWeekFragment>().mBind.stepDetailWeekNumber) + " " + label(page<StepDetailWeekFragment>().mBind.stepWeekSwicth)
            tap(mBind.tvDetailsMonth)
            shown["steps month"] = text(page<StepDetailMonthFragment>().mBind.tvStepTotal)
        }
        open(today.mBind.progressCircle2).apply {
            shown["distance day"] = text(page<DistanceDetailDayFragment>().mBind.tvDistance)
            tap(mBind.tvDetailsWeek)
            shown["distance week"] = text(page<DistanceDetailWeekFragment>().mBind.tvTotalDistance) + " " + label(page<DistanceDetailWeekFragment>().mBind.weekWheel)
            tap(mBind.tvDetailsMonth)
            shown["distance month"] = text(page<DistanceDetailMonthFragment>().mBind.tvTotalDistance)
        }
        open(today.mBind.progressCircle1).apply {
            shown["calories day"] = text(page<CaloriesDetailDayFragment>().mBind.todayTotalData)
            tap(mBind.tvDetailsWeek)
            shown["calories week"] = text(page<CaloriesDetailWeekFragment>().mBind.tvTotalCalories) + " " + label(page<CaloriesDetailWeekFragment>().mBind.weekSelectView)
            tap(mBind.tvDetailsMonth)
            shown["calories month"] = text(page<CaloriesDetailMonthFragment>().mBind.todayTotalData)
        }
        open(today.mBind.cardView4).apply {
            page<HeartDetailDayFragment>().mBind.apply { shown["heart day"] = listOf(tvMaxValue, tvMinValue, tvAvgValue).map(::text).toString() }
            tap(mBind.tvDetailsWeek)
            page<HeartDetailWeekFragment>().mBind.apply { shown["heart week"] = listOf(tvMaxValue, tvMinValue, tvAvgValue).map(::text).toString() + " " + label(dateSelectView) }
            tap(mBind.tvDetailsMonth)
            page<HeartDetailMonthFragment>().mBind.apply { shown["heart month"] = listOf(tvMaxValue, tvMinValue, tvAvgValue).map(::text).toString() }
        }
        open(today.mBind.cardView11).apply {
            shown["sleep day"] = text(page<SleepDetailDayFragment>().mBind.totalSleepText)
            tap(mBind.tvDetailsWeek)
            shown["sleep week"] = text(page<SleepDetailWeekFragment>().mBind.f) + " " + label(page<SleepDetailWeekFragment>().mBind.a)
            tap(mBind.tvDetailsMonth)
            shown["sleep month"] = text(page<SleepDetailMonthFragment>().mBind.tvSleepTime)
        }
        open(today.mBind.cardView8).apply {
            shown["oxygen day"] = page<BoDetailDayFragment>().mBind!!.let { "${text(it.bloodOxHightLow)} ${text(it.bloodOxLowest)}" }
            tap(mBind.tvDetailsWeek)
            shown["oxygen week"] = page<BoDetailWeekFragment>().mBind.let { "${text(it.g)} ${text(it.h)} ${label(it.c)}" }
            tap(mBind.tvDetailsMonth)
            shown["oxygen month"] = text(page<BoDetailMonthFragment>().mBind!!.bloodOxHightLow)
        }
        open(today.mBind.cardView5).apply {
            tap(mBind.tvDetailsWeek)
            shown["stress week"] = text(page<PressureDetailWeekFragment>().mBind.realtimePrValue) + " " + label(page<PressureDetailWeekFragment>().mBind.weeklySwitcher)
            tap(mBind.tvDetailsMonth)
            shown["stress month"] = page<PressureDetailMonthFragment>().barEntries.size.toString()
        }
        val h = main.getString(R.string.time_unit_h)
        val min = main.getString(R.string.minuteshort)
        val steps = main.getString(R.string.steps_unit)
        val at10 = "10:00 " + format("dd-MM-yyyy", tuesday)
        val at20 = "20:00 " + format("dd-MM-yyyy", tuesday)
        // The sleep card and day page show the night before the shown day (Monday's: 4 h light and 2 h deep), the week
        // and month average both nights; blood oxygen's week and month give the highest and lowest daily average; the
        // stress month page charts the shown day's hourly rows.
        assertEquals(linkedMapOf(
            "heart card" to "[100, $at20, 80-100]", "oxygen card" to "[98%, $at10, 96-98%]", "stress card" to "[50, $at10]",
            "sleep card" to "[6, 0]",
            "steps day" to "6000 $steps", "steps week" to "10000 $week", "steps month" to "10000 $steps",
            "distance day" to "4.0", "distance week" to "7.0 $week", "distance month" to "7.00",
            "calories day" to "250.0", "calories week" to "400.0 $week", "calories month" to "400.0",
            "heart day" to "[100, 80, 90]", "heart week" to "[100, 70, 85] $week", "heart month" to "[100, 70, 85]",
            "sleep day" to "06${h}00$min", "sleep week" to "6 $h 30 $min $week", "sleep month" to "6 $h 30 $min",
            "oxygen day" to "98% 96%", "oxygen week" to "97% 96% $week", "oxygen month" to "97%",
            "stress week" to "55 $week", "stress month" to "24",
        ).toString(), shown.toString())
    }

    // The distance week and month pages paint the theme's two colours on their header, not over the whole page.
    @Test
    fun distanceWeekAndMonthPaintTheThemeOnTheirHeader() {
        val details = Robolectric.buildActivity(DetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 6)).setup().get()
        idle()
        val week = details.tap(details.mBind.tvDetailsWeek).page<DistanceDetailWeekFragment>().mBind.root
        val month = details.tap(details.mBind.tvDetailsMonth).page<DistanceDetailMonthFragment>().mBind.root
        for ((page, header) in listOf(week to R.id.ll_distance_weeks, month to R.id.ll_display_month)) {
            assertTrue(page.findViewById<View>(header)!!.background is GradientDrawable)
            assertFalse(page.background is GradientDrawable)
        }
    }

    // A ZH sleep sync while another thread is inside the synchronized device lookup, as the
    // watch's heart rate and sleep segment saves are, finishes, and the night shows on the sleep day page.
    @Test
    fun zhSleepSyncWhileTheDeviceIsLookedUpFinishes() {
        val watch = zhWatch()
        val repository = UserDataRepository.sharedInstance
        val inLookup = CountDownLatch(1)
        thread(isDaemon = true) {
            synchronized(repository) {
                inLookup.countDown()
                Thread.sleep(300) // the sync's save has begun meanwhile
                repository.getDeviceInfo()
            }
        }
        inLookup.await()
        val sync = thread(isDaemon = true) { watch.onSleepData(night(monday, 240, 120)) }
        sync.join(10_000)
        assertFalse("the sleep sync hangs", sync.isAlive)
        await { AlarmStorage.querySleepSegments(monday).size == 2 }
        EventBus.getDefault().postSticky(EventMessage("TodayDate", tuesday))
        val details = Robolectric.buildActivity(DetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 2)).setup().get()
        idle()
        val h = details.getString(R.string.time_unit_h)
        val min = details.getString(R.string.minuteshort)
        assertEquals("06${h}00$min", text(details.page<SleepDetailDayFragment>().mBind.totalSleepText))
    }

    // The sleep month page opened from a day without a night of its own still averages the month's nights.
    @Test
    fun sleepMonthOfADayWithoutItsNightShowsTheMonth() {
        val watch = zhWatch()
        watch.onSleepData(night(monday, 240, 120))
        watch.onSleepData(night(tuesday, 300, 120))
        await { AlarmStorage.querySleepSegments(tuesday).size == 2 }
        // The Sunday before, or the Wednesday after when Monday is the 1st: the same month, with no night.
        val day = if (format("dd", monday) != "01") plusDays(monday, -1) else plusDays(monday, 2)
        EventBus.getDefault().postSticky(EventMessage("TodayDate", day))
        val details = Robolectric.buildActivity(DetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 2)).setup().get()
        idle()
        details.tap(details.mBind.tvDetailsMonth)
        val h = details.getString(R.string.time_unit_h)
        val min = details.getString(R.string.minuteshort)
        assertEquals("6 $h 30 $min", text(details.page<SleepDetailMonthFragment>().mBind.tvSleepTime))
    }

    /** The blood pressure week page of Tuesday's week, with 118/76 on Monday and 126/82 on Tuesday. */
    private fun bloodPressureWeekOf118And126(): BpDetailWeekFragment {
        val mac = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress
        AlarmStorage.saveHistoryBloodPressure(118, 76, mac, plusDays(monday, 0, 9))
        AlarmStorage.saveHistoryBloodPressure(126, 82, mac, plusDays(tuesday, 0, 9))
        EventBus.getDefault().postSticky(EventMessage("TodayDate", tuesday))
        val details = Robolectric.buildActivity(DetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 8)).setup().get()
        idle()
        details.tap(details.mBind.tvDetailsWeek)
        val week = details.page<BpDetailWeekFragment>()
        return week
    }

    // The blood pressure week page gives its highest and lowest readings in mmHg.
    @Test
    fun bloodPressureWeekShowsMmHg() {
        val week = bloodPressureWeekOf118And126()
        val shown = listOf(text(week.mBind.mTvBpMax), text(week.mBind.mTvBpMin))
        assertTrue(shown.toString(), shown.all { it.matches(Regex("\\d+/\\d+ mmHg")) })
    }

    // The blood pressure week page's two ranges are the week's systolic one (highest and lowest daily
    // average) and its diastolic one.
    @Test
    fun bloodPressureWeekGivesItsSystolicAndDiastolicRanges() {
        val week = bloodPressureWeekOf118And126()
        val mmHg = week.getString(R.string.unit_bp)
        assertEquals(setOf("126/118 $mmHg", "82/76 $mmHg"), setOf(text(week.mBind.mTvBpMax), text(week.mBind.mTvBpMin)))
    }

    // The blood pressure week and month pages give the higher, systolic range on their max line and the
    // diastolic one on their min line.
    @Test
    fun bloodPressureWeekAndMonthGiveTheSystolicRangeAsTheirMax() {
        val week = bloodPressureWeekOf118And126()
        val mmHg = week.getString(R.string.unit_bp)
        assertEquals(listOf("126/118 $mmHg", "82/76 $mmHg"), listOf(text(week.mBind.mTvBpMax), text(week.mBind.mTvBpMin)))
        val details = week.requireActivity() as DetailsActivity
        val month = details.tap(details.mBind.tvDetailsMonth).page<BpDetailMonthFragment>()
        assertEquals(listOf("126/118 $mmHg", "82/76 $mmHg"), listOf(text(month.mBind.mTvBpMax), text(month.mBind.mTvBpMin)))
    }

    // The weekly report totals last week's ZH steps, compares them with the week before,
    // and its share sends a picture of the report.
    @Test
    fun weeklyReportComparesWithTheWeekBeforeAndShares() {
        val watch = zhWatch()
        val reported = DateUtils.getPreviousWeekStartMonday(Date())
        for ((day, steps) in listOf(plusDays(reported, 1) to 3000, plusDays(reported, -6) to 2000)) {
            watch.onDailyData(DailyBean().apply {
                date = format("yyyy-MM-dd", day) + " 00:00:00"
                stepsData = hours(steps, steps); distanceData = hours(steps / 2, steps / 2); calorieData = hours(steps / 20, steps / 20)
            })
        }
        await { AlarmStorage.queryStepsByHistory(plusDays(reported, -6), false).isNotEmpty() }
        val report = Robolectric.buildActivity(WeeklyNewspaperActivity::class.java).setup().get()
        idle()
        assertEquals(listOf("6000", "2000"), listOf(text(report.mBind.tvStepTotal), text(report.mBind.tvStepCompare)))
        report.mBind.includeToolbar.ivShare.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        idle()
        val chooser = shadowOf(report).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val picture = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("image/*", share.type)
        assertTrue(report.contentResolver.openInputStream(picture)!!.use { it.readBytes() }.isNotEmpty())
    }

    // A weight added for a past day shows on the weight day page opened for that day.
    @Test
    fun addedWeightShowsOnItsDayPage() {
        val add = Robolectric.buildActivity(WeightAddActivity::class.java).setup().get()
        idle()
        add.selectedDate = tuesday // the day picked in the date row
        add.mBind.tvWeight.performClick()
        val content = add.window.decorView
        // Drags the whole-kilogram wheel up by a little more than one row, then confirms.
        val wheel = views(content).filterIsInstance<MyWheelView>().first { it.visibility == View.VISIBLE }
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f)) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
        idle()
        views(content).first { it is TextView && it.text == add.getString(R.string.ok) }.performClick()
        val picked = text(add.mBind.tvWeight)
        add.mBind.tvSave.performClick()
        idle()
        EventBus.getDefault().postSticky(EventMessage("TodayDate", tuesday))
        val details = Robolectric.buildActivity(DetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 17)).setup().get()
        idle()
        assertEquals(picked, text(details.page<WeightDetailDayFragment>().mBind.averageText))
    }

    /** The weight month page opened for [date] (its month tab tapped), with [kg] stored at [at]. */
    private fun weightMonth(date: Date, at: Date, kg: Float): WeightDetailMonthFragment {
        com.bumptech.glide.d.s.writeBlocking { copyToRealm(WeightModel().apply { weight = kg; time = at.time / 1000 }) }
        EventBus.getDefault().postSticky(EventMessage("TodayDate", date))
        val details = Robolectric.buildActivity(DetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 17)).setup().get()
        idle()
        return details.tap(details.mBind.tvDetailsMonth).page()
    }

    // A weight stored in the month shows in the weight month page's header.
    @Test
    fun weightMonthPageShowsTheMonthsWeight() {
        assertEquals("65.5", text(weightMonth(tuesday, plusDays(tuesday, 0, 12), 65.5f).mBind!!.weightText))
    }

    // The weight month page's previous arrow shows the month before: its header takes that month's weight.
    @Test
    fun weightMonthPagePreviousArrowShowsTheMonthBefore() {
        val before = Calendar.getInstance().apply { time = tuesday; add(Calendar.MONTH, -1); set(Calendar.HOUR_OF_DAY, 12) }.time
        val month = weightMonth(tuesday, before, 65.5f)
        month.mBind!!.previousButton.performClick()
        assertEquals("65.5", text(month.mBind!!.weightText))
    }
}
