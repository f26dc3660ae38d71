/*
 * Exercises the women's health and breast self-check screens end to end. Each test seeds stored
 * data through UserDataRepository, PreferenceStore or direct writes, builds screens with
 * Robolectric, taps their controls, and reads the results back from storage, the alarm manager,
 * WorkManager or the rendered views. A screen started by another is built from the intent that
 * screen recorded, so extras travel as they do in the app. Several expected values are computed
 * from today's date, so the values differ from day to day but the checks do not.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.app.NotificationManager
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.work.Data
import androidx.work.ListenableWorker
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
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.idle
import com.vicpin.krealmextensions.p
import com.vicpin.krealmextensions.queryAll
import com.suke.widget.SwitchButton
import com.dradanor.orunningplus.function.breast.BreastTimedTaskWork
import com.dradanor.orunningplus.function.breast.ReminderDaySelectActivity
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologicalCycleLastFragment
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyGoalsFragment
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyMenstrualDaysFragment
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyMenstrualLongFragment
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.service.sev.MyService
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Date
import java.util.UUID

/** Women's health and the breast self-check, set on their screens, read back where the app stores them. */
@RunWith(RobolectricTestRunner::class)
class WomensHealthJobsTest {
    // The cycle and period lengths stepped on the first-entry pages and today's last period are stored,
    // and passing the last page opens the women's health settings.
    @Test
    fun firstEntryStoresThePeriodPicked() {
        val setup = Robolectric.buildActivity(InitUserWomensHealthActivity::class.java).setup().get()
        idle()
        val pages = setup.supportFragmentManager.fragments
        // Picks the pregnant goal and passes the notice page. Pages are then driven through their
        // fragments, whatever page the pager currently shows.
        pages.filterIsInstance<PhysiologyGoalsFragment>().single().mBind.cyclePregnant.performClick()
        pages.filterIsInstance<PhysiologicalCycleNoticeFragment>().single().mBind.ivMenstrualCyclePreviousNotice.performClick()
        val pager = setup.findViewById<ViewPager>(R.id.vp_womens_health)!!
        val days = pages.filterIsInstance<PhysiologyMenstrualDaysFragment>().single()
        val long = pages.filterIsInstance<PhysiologyMenstrualLongFragment>().single()
        days.mBind.tvMenstrualCycleKnow.performClick() // "don't know" skips to the period page
        assertEquals(pages.indexOf(long), pager.currentItem)
        // Back returns to the cycle-days page so its value can be stepped.
        long.mBind.ivMenstrualCycleLongBack.performClick()
        days.mBind.ivMenstrualDays.performClick()
        days.mBind.ivMenstrualDays.performClick() // 28 - 2
        days.mBind.root.findViewById<View>(R.id.iv_menstrual_cycle_previous)!!.performClick()
        long.mBind.ivMenstrualLongOpen.performClick() // 5 + 1
        long.mBind.root.findViewById<View>(R.id.iv_menstrual_cycle_previous_long)!!.performClick()
        pages.filterIsInstance<PhysiologicalCycleLastFragment>().single().mBind.next.performClick()
        idle()
        assertTrue(setup.isFinishing)
        // Passing the last page finishes set-up and opens the goals settings screen.
        assertEquals(PhysiologyGoalsSettingActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)

        val stored = UserDataRepository.sharedInstance.getMenstruation()
        assertEquals(26, stored.periodMenstruation)
        assertEquals(6, stored.period)
        // Midnight today in the default zone. The last-period page, left untouched, stores today
        // in seconds.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(today.timeInMillis / 1000, stored.lastTimeMenstruation)
        // Passing the last page also sets the first-entry flag, which is read here with a default
        // of false.
        assertEquals(true, PreferenceStore.getBoolean("first_womens_health", false))
    }

    /** Drags the wheel one row at a time, as a finger does, until it rests on item [index]. */
    private fun pick(wheel: MyWheelView, index: Int) {
        // At most 40 drags, then it stops quietly; callers check the resting item themselves.
        repeat(40) {
            if (wheel.currentItem == index) return
            // An upward drag, 100 to 60, moves to a later item and a downward drag to an earlier
            // one, about one row each time.
            val (from, to) = if (wheel.currentItem < index) 100f to 60f else 60f to 100f
            val t = SystemClock.uptimeMillis()
            for ((action, y) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
                wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
            }
            // Lets the wheel settle after each drag before currentItem is compared again.
            idle()
        }
    }

    // A last period picked on the first entry's last page as last year's 31 January, then moved to February,
    // is stored as the day the wheels then show, February's last day, not a day in March.
    @Test
    fun lastPeriodMovedToAShorterMonthIsTheDayShown() {
        val setup = Robolectric.buildActivity(InitUserWomensHealthActivity::class.java).setup().get()
        idle()
        val page = setup.supportFragmentManager.fragments.filterIsInstance<PhysiologicalCycleLastFragment>().single()
        // The test expects index 0 of the year wheel to be last year, and index 30 of the day
        // wheel to be the 31st.
        pick(page.mBind.year, 0)
        pick(page.mBind.month, 0)
        pick(page.mBind.day, 30)
        // Moves to February after the 31st was picked; the day wheel must then rest on February's
        // last day.
        pick(page.mBind.month, 1)
        val year = Calendar.getInstance().get(Calendar.YEAR) - 1
        // getActualMaximum gives 28, or 29 when last year was a leap year.
        val lastDay = Calendar.getInstance().apply { set(year, Calendar.FEBRUARY, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        assertEquals(lastDay.toString(), page.mBind.day.adapter.getItem(page.mBind.day.currentItem).toString())
        page.mBind.next.performClick()
        idle()
        // Midnight of that day in the default zone, compared in seconds.
        val shown = Calendar.getInstance().apply { set(year, Calendar.FEBRUARY, lastDay, 0, 0, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(shown.timeInMillis / 1000, UserDataRepository.sharedInstance.getMenstruation().lastTimeMenstruation)
    }

    // The cycle and period lengths changed on the period settings, opened from the women's health settings, are stored.
    @Test
    fun periodSettingsAreStored() {
        val goals = Robolectric.buildActivity(PhysiologyGoalsSettingActivity::class.java).setup().get()
        idle()
        // Pops and discards every intent the screen started while opening, so the next pop is the
        // one from the tap.
        while (shadowOf(goals).nextStartedActivity != null) Unit // what the screen started on its own
        goals.mBind.e.performClick()
        // The settings screen is built from the intent the tap started.
        val set = Robolectric.buildActivity(SettingForThMenstruationActivity::class.java, shadowOf(goals).nextStartedActivity).setup().get()
        idle()
        // Two plus taps on the cycle length and one minus on the period length: the cycle goes
        // from 28 to 30 and the period from 5 to 4.
        set.requireViewById<View>(R.id.btn_cycle_length_plus).performClick()
        set.requireViewById<View>(R.id.btn_cycle_length_plus).performClick()
        set.requireViewById<View>(R.id.btn_period_length_minus).performClick()
        assertEquals("30 " + set.getString(R.string.physiological_days), set.requireViewById<TextView>(R.id.tv_cycle_length_value).text.toString())
        set.requireViewById<View>(R.id.btn_menstruation_setting_save).performClick()
        // Saving finishes the screen, and the values are read back right away without idling.
        assertTrue(set.isFinishing)
        val stored = UserDataRepository.sharedInstance.getMenstruation()
        assertEquals(30 to 4, stored.periodMenstruation to stored.period)
    }

    // Switching women's health on before it was set up opens the mode screen; the mode picked there is stored
    // and the set-up pages follow.
    @Test
    fun modePickedWhenSwitchedOnIsStored() {
        val goals = Robolectric.buildActivity(PhysiologyGoalsSettingActivity::class.java).setup().get()
        idle()
        while (shadowOf(goals).nextStartedActivity != null) Unit // what the screen started on its own
        goals.mBind.n.toggle() // as a tap on it does
        idle()
        val mode = Robolectric.buildActivity(MenstrualCycleModeActivity::class.java, shadowOf(goals).nextStartedActivity).setup().get()
        // Checking the fertile mode must store the mode as "1"; the read below falls back to "0".
        mode.requireViewById<RadioButton>(R.id.rb_cycle_mode_fertile).isChecked = true
        mode.requireViewById<View>(R.id.btn_cycle_mode_next).performClick()
        assertEquals("1", PreferenceStore.getString("first_selected_mode", "0"))
        assertEquals(InitUserWomensHealthActivity::class.java.name, shadowOf(mode).nextStartedActivity.component!!.className)
    }

    // Switching the period reminder on sets the women's health alarm (it starts MyService) for the next period's
    // first day, from the last period and cycle length stored, at the reminder time.
    @Test
    fun periodReminderSetsTheAlarm() {
        // Calendar month 0 is January; the last period starts at midnight on the 10th.
        val last = Calendar.getInstance().apply { set(2026, 0, 10, 0, 0, 0); set(Calendar.MILLISECOND, 0) }
        // Changes the stored record through findLatest inside a blocking write: the last start in
        // seconds and an endHour of 9.
        d.s.writeBlocking { findLatest(UserDataRepository.sharedInstance.getMenstruation())!!.apply { lastTimeMenstruation = last.timeInMillis / 1000; endHour = 9 } }
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // as the user allowed
        val remind = Robolectric.buildActivity(PhysiologyGoalsSettingRemindActivity::class.java).setup().get()
        idle()
        remind.mBind.h.toggle() // as a tap on it does
        idle()
        // The next alarm set on the app's AlarmScheduler alarm manager; the test fails here if
        // none was set.
        val alarm = shadowOf(AlarmScheduler.alarmManager).nextScheduledAlarm!!
        // Expected trigger: the last start plus a 28-day cycle, at the endHour of 9.
        last.add(Calendar.DAY_OF_MONTH, 28)
        last.set(Calendar.HOUR_OF_DAY, 9)
        assertEquals(last.time, Date(alarm.triggerAtTime))
        // The alarm's PendingIntent targets MyService.
        assertEquals(MyService::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    // The self-check reminder switched on, with its days ahead picked on the day-select screen, is stored and
    // its work queued; run as WorkManager runs it, the work shows the reminder and keeps the check day in the history.
    @Test
    fun breastCheckReminderIsStoredAndRuns() {
        val app = RuntimeEnvironment.getApplication()
        val check = Robolectric.buildActivity(BreastDetectionActivity::class.java).setup().get()
        idle()
        check.mBind.h.performClick()
        // The recorded request holds the intent the tap started for a result.
        val pick = shadowOf(check).nextStartedActivityForResult
        val select = Robolectric.buildActivity(ReminderDaySelectActivity::class.java, pick.intent).setup().get()
        // The third option finishes the day-select screen at once, with its result already set.
        select.mBind.optionThird.performClick()
        assertTrue(select.isFinishing)
        // Hands that result back to the self-check screen the way the system would, matched by the
        // recorded intent.
        shadowOf(check).receiveResult(pick.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        // The label shown must be the third entry of reminderOptions.
        assertEquals(check.reminderOptions[2], check.mBind.q.text.toString())
        check.mBind.j.toggle() // as a tap on it does
        idle()
        check.mBind.m.performClick()
        idle()
        assertTrue(check.isFinishing)
        val stored = d.s.query<BreastDetectionRecordModel>().find().single()
        // The third option is stored as a monthlyReminder of 7, with the reminder on.
        assertEquals(7 to true, stored.monthlyReminder to stored.isOpen)
        // Counts unfinished work tagged Breast: exactly one job must be queued.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("Breast").get().count { !it.state.isFinished })

        val wm = WorkManagerImpl.getInstance(app)
        // Builds WorkerParameters by hand from the live WorkManagerImpl, so doWork can run on the
        // test thread. It uses the Breast tag, no input data and a run attempt count of 1.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, listOf("Breast"), WorkerParameters.RuntimeExtras(), 1,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)
        )
        assertEquals(ListenableWorker.Result.success(), BreastTimedTaskWork(app, params).doWork())
        // doWork must post the notification with this id.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10101) != null)
        // Expected history day: today's day of the month plus the 7 stored above, compared as a
        // plain number.
        val checkDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + 7
        assertEquals(listOf(checkDay), d.s.query<BreastHistoryTimeModel>().find().map { it.day })
    }

    // A period start recorded as the calendar records it is listed on the history, opened from the women's
    // health settings, as that period's first and last day by the stored period length.
    @Test
    fun recordedPeriodIsListedInHistory() {
        // A period length of 5 sets both the last day and the day count shown in the row.
        d.s.writeBlocking { findLatest(UserDataRepository.sharedInstance.getMenstruation())!!.period = 5 }
        // Calendar month 10 is November; the start is at midnight.
        val start = Calendar.getInstance().apply { set(2026, 10, 28, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.time
        MenstruationHistoryBean("", "C0:11:22:33:44:30", "C0:11:22:33:44:30", "Fundo Watch", start, "1").p()
        val goals = Robolectric.buildActivity(PhysiologyGoalsSettingActivity::class.java).setup().get()
        idle()
        while (shadowOf(goals).nextStartedActivity != null) Unit // what the screen started on its own
        goals.mBind.d.performClick()
        val history = Robolectric.buildActivity(HistoryRecordsActivity::class.java, shadowOf(goals).nextStartedActivity).setup().get()
        // Each child of the records layout is one TextView row.
        val rows = history.requireViewById<LinearLayout>(R.id.ll_history_records)
        // A 5-day period covers the start and the four days after it, so the row's last day is
        // four days after the first, followed by the count 5.
        assertEquals(listOf("2026-11-28 - 2026-12-02    5 " + history.getString(R.string.physiological_days)),
            (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
    }

    // A recorded period start is marked on the calendar page, a month back by its arrow, for its period's days;
    // a tapped day's switch shows whether a start is recorded on it, and toggling it clears that start or records one.
    @Test
    fun calendarMarksAndRecordsPeriods() {
        d.s.writeBlocking { findLatest(UserDataRepository.sharedInstance.getMenstruation())!!.period = 5 }
        // Midnight on the 10th of last month, so the calendar must be moved back one month before
        // the grid is read.
        val start = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 10); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        MenstruationHistoryBean("", "C0:11:22:33:44:30", "C0:11:22:33:44:30", "Fundo Watch", start.time, "1").p()
        val page = Robolectric.buildActivity(CalenderPhysiologyActivity::class.java).setup().get()
        idle()
        page.mBind.calendarView.mBind.iv1.performClick()
        idle()
        val grid = page.requireViewById<RecyclerView>(R.id.rv_month_days)
        // Only day cells with text are kept; blank cells are skipped.
        val days = { grid.children.map { it as TextView }.filter { it.text.isNotEmpty() } }
        // A day counts as marked when its GradientDrawable fill is red_heart_color. The result is
        // the list of marked day numbers.
        val marked = { days().filter { (it.background as GradientDrawable).color?.defaultColor == page.getColor(R.color.red_heart_color) }.map { it.text.toString().toInt() }.toList() }
        // A period length of 5 from the 10th marks days 10 through 14.
        assertEquals((10..14).toList(), marked())
        val switch = page.requireViewById<SwitchButton>(R.id.sb_period_start)
        days().first { it.text == "10" }.performClick()
        idle()
        // The 10th holds a recorded start, so tapping it turns the switch on.
        assertTrue(switch.isChecked)
        switch.toggle() // as a tap on it does: clears the start
        idle()
        days().first { it.text == "20" }.performClick()
        idle()
        // No start is recorded on the 20th, so the switch is off.
        assertFalse(switch.isChecked)
        switch.toggle() // records a start on the 20th
        idle()
        // Only the new period is marked, 20 through 24; the cleared start on the 10th no longer
        // marks anything.
        assertEquals((20..24).toList(), marked())
        start.set(Calendar.DAY_OF_MONTH, 20)
        // Storage must hold exactly one start: the 20th of the same month at midnight.
        assertEquals(listOf(start.time), MenstruationHistoryBean(0).queryAll().map { it.date })
    }

    // Moving a recorded start to a day before it, confirmed on the calendar's dialog, leaves the stored last
    // period start alone when that start is a later month's same day of the month.
    @Test
    fun movedStartKeepsALastStartOnTheSameDayOfALaterMonth() {
        // The stored last start: midnight on the 12th of last month.
        val last = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 12); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        d.s.writeBlocking { findLatest(UserDataRepository.sharedInstance.getMenstruation())!!.apply { period = 5; lastTimeMenstruation = last.timeInMillis / 1000 } }
        // A recorded start one month before that, also on the 12th.
        val start = (last.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        MenstruationHistoryBean("", "C0:11:22:33:44:30", "C0:11:22:33:44:30", "Fundo Watch", start.time, "1").p()
        val page = Robolectric.buildActivity(CalenderPhysiologyActivity::class.java).setup().get()
        idle()
        // Moves back two months, to the month of the recorded start.
        repeat(2) { page.mBind.calendarView.mBind.iv1.performClick(); idle() }
        val grid = page.requireViewById<RecyclerView>(R.id.rv_month_days)
        grid.children.map { it as TextView }.first { it.text == "10" }.performClick()
        idle()
        page.requireViewById<SwitchButton>(R.id.sb_period_start).toggle() // a start on the 10th replaces the 12th's
        idle()
        // Confirms the move through the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        idle()
        // The stored last start, the later month's 12th, must stay unchanged even though the moved
        // start shares its day of the month.
        assertEquals(last.timeInMillis / 1000, UserDataRepository.sharedInstance.getMenstruation().lastTimeMenstruation)
    }
}
