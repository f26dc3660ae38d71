/*
 * Robolectric tests that drive health screens from start to finish. Each one builds activities,
 * feeds watch callbacks or taps, and runs queued main-thread work with idle(). It then reads back
 * what later screens, the Realm data, AlarmManager or WorkManager hold. The order matters. Every
 * click that starts a screen is followed by reading that intent from the activity's shadow, and
 * earlier intents are drained first so that the next one read is the one the click caused. The
 * helpers lay out lists, set private fields by reflection and read a drawable's resource id.
 */
package com.dradanor.orunningplus.function.details

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import alarm.AlarmScheduler
import com.bumptech.glide.d
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.db.model.BreastHistoryTimeModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.function.breast.BreastTimedTaskWork
import com.dradanor.orunningplus.function.breast.ReminderDaySelectActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgMeasurActivity
import com.dradanor.orunningplus.function.ecg.EcgReportActivity
import com.dradanor.orunningplus.function.ecg.HrvActivity
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.function.womensHealth.HistoryRecordsActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologicalCycleLastFragment
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.manager.BodyCompositionListener
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.dradanor.orunningplus.views
import com.suke.widget.SwitchButton
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.datas.BodyComponent
import com.veepoo.protocol.model.datas.EcgDetectState
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.concurrent.thread

/** Health records measured on the watch or set on their screens, shown where the user looks. */
@RunWith(RobolectricTestRunner::class)
class HealthRecordsJobsTest {
    /**
     * A RecyclerView creates and binds its rows only during layout, so the list is measured and
     * laid out at a fixed 1000 by 4000 size before the row texts are collected. Every view that
     * views yields with the given id is cast to TextView, so a non-TextView with that id would
     * throw ClassCastException.
     */
    private fun rows(list: RecyclerView, id: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return views(list).filter { it.id == id }.map { (it as TextView).text.toString() }
    }

    /** Sets the watch's private fields of a model the SDK fills (its stand-in has no setters). */
    private fun <T : Any> T.with(vararg values: Pair<String, Any>): T = apply {
        // getDeclaredField looks only at the receiver's own class, not its superclasses, and
        // throws NoSuchFieldException for a wrong name. apply returns the same object, so a model
        // can be built and filled in one expression.
        values.forEach { (name, value) -> javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value) }
    }

    private fun connectVeepoo(mac: String) {
        connectStandInWatch(mac, "DEVICE_VEEPOO", "Veepoo Watch")
    }

    /**
     * Compares the resource id the drawable was loaded from rather than Drawable objects, which a
     * fresh load would never make equal.
     */
    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    // A body composition measured on the Veepoo watch, answered through the listener the app started it with
    // and saved in the prompt, is listed in the body composition history.
    @Test
    fun measuredBodyCompositionIsListedInHistory() {
        connectVeepoo("C0:11:22:33:44:71")
        val intent = Intent(RuntimeEnvironment.getApplication(), ManualDetectionActivity::class.java).putExtra("ManualType", 11)
        val measure = Robolectric.buildActivity(ManualDetectionActivity::class.java, intent).setup().get()
        measure.mBind.b.performClick()
        // The listener is read back from the SDK singleton after the click, so the callbacks below
        // reach exactly what the activity registered. Reading it before the click would miss that
        // registration.
        val watch = VPOperateManager.getInstance().bodyComponentDetectListener
        watch.onDetecting(100, 0)
        watch.onDetectSuccess(BodyComponent().with("bodyFatRate" to 24.5f, "muscleRate" to 41f))
        idle()
        // The dialog only exists once idle() has run the posted success work. getLatestDialog
        // picks the most recently shown one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        idle()
        val history = Robolectric.buildActivity(BodyCompositionHistoryActivity::class.java).setup().get()
        idle()
        // Comparing whole lists also proves that exactly one record was saved. The value 41f shows
        // as "41.0%", so the history prints the float with its decimal.
        assertEquals(listOf("24.5%"), rows(history.mBind.recyclerView, R.id.tv_body_fat_value))
        assertEquals(listOf("41.0%"), rows(history.mBind.recyclerView, R.id.tv_body_muscle_value))
    }

    // An ECG whose heart rate, HRV and progress the watch reports through its ECG listener is stored at 100%,
    // and its details, HRV page and report show that HRV and heart rate.
    @Test
    fun measuredEcgShowsItsHrvAndHeartRate() {
        val measure = Robolectric.buildActivity(EcgMeasurActivity::class.java).setup().get()
        measure.mBind.btnStart.performClick()
        // The listener the manager starts an ECG with; the stand-in watch has no ECG, so the test reports as it would.
        val watch = BodyCompositionListener(VeepooManager.instance)
        watch.onEcgADCChange(intArrayOf(5, -3, 7))
        idle()
        // The details screen is expected to have been started only after this state arrives. The
        // earlier ADC samples alone are not followed by any read of a started activity.
        watch.onEcgDetectStateChange(EcgDetectState().with("hr2" to 76, "hrv" to 48, "qtc" to 390, "progress" to 100))
        idle()
        assertEquals("48", measure.mBind.hrvValue.text.toString())
        // The intent the measuring screen started is reused as is, so the details screen gets the
        // same extras it would in the app.
        val details = Robolectric.buildActivity(EcgDetailsActivity::class.java, shadowOf(measure).nextStartedActivity).setup().get()
        idle()
        assertEquals("48", details.mBind.tvEcgHrv.text.toString())
        details.mBind.btnHrv.performClick()
        val hrv = Robolectric.buildActivity(HrvActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        assertEquals(listOf("76", "76", "48"), listOf(hrv.mBind!!.g!!, hrv.mBind!!.k!!, hrv.mBind!!.r!!).map { it.text.toString() })
        details.mBind.btnReport.performClick()
        val report = Robolectric.buildActivity(EcgReportActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        idle()
        // The assertion checks the text's end, which must match exactly: the label, a colon, the
        // value 76 and a trailing space.
        assertTrue(report.mBind!!.g!!.text.toString().endsWith(report.getString(R.string.manage_hr) + ": 76 "))
    }

    // Starting and stopping a manual measurement turns its play image and shows its state on the status line,
    // leaving the share icon and the hint as they were.
    @Test
    fun manualMeasurementShowsItsStateOnPlayImageAndStatus() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ManualDetectionActivity::class.java).putExtra("ManualType", 1)
        val measure = Robolectric.buildActivity(ManualDetectionActivity::class.java, intent).setup().get()
        // Both are captured before any click. Drawable equality is by reference, so the same
        // drawable object must still be set afterwards.
        val share = measure.mBind.c.drawable
        val hint = measure.mBind.j.text.toString()
        measure.mBind.b.performClick()
        assertEquals(R.drawable.level_heartrate_pauses, resId(measure.mBind.b))
        assertEquals(measure.getString(R.string.manual_measuring), measure.mBind.k.text.toString())
        measure.mBind.b.performClick()
        assertEquals(R.drawable.level_heartrate_play, resId(measure.mBind.b))
        assertEquals(measure.getString(R.string.manual_complete), measure.mBind.k.text.toString())
        assertEquals(share, measure.mBind.c.drawable)
        assertEquals(hint, measure.mBind.j.text.toString())
    }

    // The last period given on the first entry and a period recorded on the calendar are both listed in the
    // history, opened from the women's health settings, newest first.
    @Test
    fun periodsOfFirstEntryAndCalendarAreListed() {
        // findLatest returns the live copy inside the write transaction, and the !! fails the test
        // if the menstruation object is gone. It is written before the first-entry screen is built
        // so that the screen starts from period 5.
        d.s.writeBlocking { findLatest(UserDataRepository.sharedInstance.getMenstruation())!!.period = 5 }
        val setup = Robolectric.buildActivity(InitUserWomensHealthActivity::class.java).setup().get()
        idle()
        // single() fails if that fragment is absent or present more than once.
        setup.supportFragmentManager.fragments.filterIsInstance<PhysiologicalCycleLastFragment>().single().mBind.next.performClick()
        idle()
        val calendar = Robolectric.buildActivity(CalenderPhysiologyActivity::class.java).setup().get()
        idle()
        calendar.mBind.calendarView.mBind.iv1.performClick() // the month before
        idle()
        // first throws NoSuchElementException if no day cell reads "10".
        calendar.requireViewById<RecyclerView>(R.id.rv_month_days).children.map { it as TextView }.first { it.text == "10" }.performClick()
        idle()
        calendar.requireViewById<SwitchButton>(R.id.sb_period_start).toggle() // as a tap on it does
        idle()
        val goals = Robolectric.buildActivity(PhysiologyGoalsSettingActivity::class.java).setup().get()
        idle()
        // Starting intents queued when the screen opened are discarded so that the next one read
        // comes from the click below.
        while (shadowOf(goals).nextStartedActivity != null) Unit // what the screen started on its own
        goals.mBind.d.performClick()
        val history = Robolectric.buildActivity(HistoryRecordsActivity::class.java, shadowOf(goals).nextStartedActivity).setup().get()
        val list = history.requireViewById<LinearLayout>(R.id.ll_history_records)
        val day = SimpleDateFormat("yyyy-MM-dd")
        // The expected date mirrors the calendar taps: one month back, day 10. Calendar clamps the
        // day when moving months, so March 31 becomes February 28 and then February 10.
        val recorded = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 10) }
        // The history is newest first, so today comes before the recorded day. substring(0, 10)
        // keeps the yyyy-MM-dd prefix and throws if a row's text is shorter.
        assertEquals(listOf(day.format(Date()), day.format(recorded.time)),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.substring(0, 10) })
    }

    // The period reminder switched on sets its alarm for the reminder time the screen shows.
    @Test
    fun periodReminderAlarmIsSetForTheTimeShown() {
        // Milliseconds are cleared so the division below gives whole seconds with nothing lost.
        val last = Calendar.getInstance().apply { set(2026, 2, 3, 0, 0, 0); set(Calendar.MILLISECOND, 0) }
        // The value is stored in seconds, so the milliseconds are divided by 1000.
        d.s.writeBlocking { findLatest(UserDataRepository.sharedInstance.getMenstruation())!!.lastTimeMenstruation = last.timeInMillis / 1000 }
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // as the user allowed
        val remind = Robolectric.buildActivity(PhysiologyGoalsSettingRemindActivity::class.java).setup().get()
        idle()
        remind.mBind.h.toggle() // as a tap on it does
        idle()
        // nextScheduledAlarm is null when nothing was scheduled, so the !! fails the test if the
        // toggle sets no alarm.
        val alarm = shadowOf(AlarmScheduler.alarmManager).nextScheduledAlarm!!
        // Only the hour and minute in the default time zone are compared, so seconds in the
        // trigger time do not matter.
        assertEquals(remind.mBind.n.text.toString(), SimpleDateFormat("HH:mm").format(Date(alarm.triggerAtTime)))
    }

    // The breast self-check, opened from the women's health settings, is saved with the date and time picked,
    // its reminder work waits for the reminder moment (a week before the check), and that work keeps the check's date
    // for the self-check history.
    @Test
    fun breastCheckIsSavedWithItsDateAndRemindsBeforeIt() {
        val app = RuntimeEnvironment.getApplication()
        val goals = Robolectric.buildActivity(PhysiologyGoalsSettingActivity::class.java).setup().get()
        idle()
        while (shadowOf(goals).nextStartedActivity != null) Unit // what the screen started on its own
        // Each call clicks the entry, checks the started component's class name, and builds the
        // activity from that very intent after running pending work.
        fun open(): BreastDetectionActivity {
            goals.mBind.c.performClick()
            val opened = shadowOf(goals).nextStartedActivity
            assertEquals(BreastDetectionActivity::class.java.name, opened.component!!.className)
            return Robolectric.buildActivity(BreastDetectionActivity::class.java, opened).setup().get().also { idle() }
        }
        val check = open()
        val content = check.findViewById<ViewGroup>(android.R.id.content)!!
        // Searches the content view for the first TextView whose text equals the OK string and
        // clicks it. It throws if none is found.
        fun confirm() = views(content).first { it is TextView && it.text.toString() == check.getString(R.string.ok) }.performClick()
        // Seven days ahead keeps the current time fields, but only the date parts are used.
        val checkDay = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }
        check.mBind.g.performClick() // the date wheels: year (from this year), month, day
        // The destructuring needs at least three wheels, in the order views yields them. Any extra
        // wheels are ignored.
        val (years, months, days) = views(content).filterIsInstance<MyWheelView>()
        // The year wheel starts at this year, so the index is the offset. A check on January 3
        // reached from December 27 gives index 1.
        years.currentItem = checkDay.get(Calendar.YEAR) - Calendar.getInstance().get(Calendar.YEAR)
        months.currentItem = checkDay.get(Calendar.MONTH)
        // Day items are zero-based, so the 10th is index 9. The month index uses Calendar's own
        // zero-based month.
        days.currentItem = checkDay.get(Calendar.DAY_OF_MONTH) - 1
        confirm()
        check.mBind.i.performClick() // the hour and minute wheels
        val (hours, minutes) = views(content).filterIsInstance<MyWheelView>()
        // Items 23 and 59 are expected to read back as "23:59", so each wheel item's index equals
        // its value.
        hours.currentItem = 23
        minutes.currentItem = 59
        confirm()
        assertEquals("23:59", check.mBind.s.text.toString())
        check.mBind.h.performClick()
        val pick = shadowOf(check).nextStartedActivityForResult
        val select = Robolectric.buildActivity(ReminderDaySelectActivity::class.java, pick.intent).setup().get()
        select.mBind.optionThird.performClick() // a week before
        // The selection screen's result code and intent are handed back to the check screen as a
        // finished activity result, matched by the request intent.
        shadowOf(check).receiveResult(pick.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        check.mBind.j.toggle() // as a tap on it does
        idle()
        check.mBind.m.performClick()
        idle()

        // Calendar months are zero-based, while the stored month is expected to be one-based,
        // hence the + 1.
        val picked = listOf(checkDay.get(Calendar.YEAR), checkDay.get(Calendar.MONTH) + 1, checkDay.get(Calendar.DAY_OF_MONTH), 23, 59)
        // The lambda queries again on each call. single() throws on zero records or on more than
        // one, so re-saving must update the record rather than add another.
        val stored = { d.s.query<BreastDetectionRecordModel>().find().single().run { listOf(year, month, day, hour, minute) } }
        assertEquals(picked, stored())
        open().mBind.m.performClick() // opened again and saved as it is
        idle()
        assertEquals(picked, stored())
        // Cancelled or replaced work counts as finished, so exactly one pending work may carry the
        // tag after the second save.
        val work = WorkManager.getInstance(app).getWorkInfosByTag("Breast").get().single { !it.state.isFinished }
        val wm = WorkManagerImpl.getInstance(app)
        val reminder = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59) }
        // A reminder a week before a check seven days ahead falls at 23:59 today, with seconds
        // carried over from now. At 10:00:00 the wait is 13 h 59 min, or 50,340,000 ms. The wait
        // is floored at one second if that moment has passed.
        val wait = (reminder.timeInMillis - System.currentTimeMillis()).coerceAtLeast(1000L)
        var delay = 0L
        // join() makes the worker thread's write to delay visible here.
        thread { delay = wm.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.initialDelay }.join() // Room refuses the main thread
        // The one-minute tolerance absorbs the time between enqueueing the work and computing the
        // expected wait.
        assertEquals(wait.toDouble(), delay.toDouble(), 60_000.0)

        // The work runs at the reminder moment, as WorkManager runs it.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, listOf("Breast"), WorkerParameters.RuntimeExtras(), 1,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)
        )
        // doWork runs synchronously on the test thread. Its input is Data.EMPTY, so any date it
        // keeps does not come through input data.
        BreastTimedTaskWork(app, params).doWork()
        val kept = d.db.query<BreastHistoryTimeModel>().find().single()
        // clear() zeroes the time fields, and month - 1 turns the stored one-based month back into
        // Calendar's zero-based one.
        val keptDay = Calendar.getInstance().apply { clear(); set(kept.year, kept.month - 1, kept.day) }
        // Only the yyyy-MM-dd part is compared, so the time of day is ignored.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(checkDay.time), SimpleDateFormat("yyyy-MM-dd").format(keptDay.time))
    }
}
