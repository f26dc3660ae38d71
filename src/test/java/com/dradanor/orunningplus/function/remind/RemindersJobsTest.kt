package com.dradanor.orunningplus.function.remind

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.log.AppHelper
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.ice.IceActivity
import com.dradanor.orunningplus.function.ice.IceAddActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.AlarmListActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.texts
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.dradanor.orunningplus.views
import com.valbelia.bluetooth.KCTBluetoothManager
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Alarms, text reminders, quick replies and ICE contacts set on their screens, read back from the watch. */
@RunWith(RobolectricTestRunner::class)
class RemindersJobsTest {
    /** The row of the list showing time. */
    private fun row(list: View, time: String): View {
        // The time's index among the shown times is used as the child index, which assumes the
        // list's children are exactly those rows, in the same order.
        val shown = texts(list, R.id.tv_list_reminder_time)
        return (list as ViewGroup).getChildAt(shown.indexOf(time))
    }

    private fun connect(mac: String, name: String, type: String) {
        // The Oplayer stand-in answers no command: each goes out after the one before it timed out.
        connectStandInWatch(mac, type, name, Duration.ofSeconds(15))
        // Cleared so frames sent while connecting never match a later check.
        AppHelper.getBluetoothManager().sentFrames.clear()
    }

    // Late in the day the hours are moved back, so that they stay within the day.
    private val late = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 22

    /** Drags the hour wheel by a little more than one row (to the next hour, or late in the day the one before), then taps OK. */
    private fun pickOtherHour(content: View) {
        // The first visible wheel is taken as the hour wheel.
        val wheel = views(content).filterIsInstance<MyWheelView>().first { it.visibility == View.VISIBLE }
        val t = SystemClock.uptimeMillis()
        // Moving from y 100 to 60 drags up by 40 pixels, a little more than one row; late in the
        // day the drag runs from 60 to 100 instead.
        val (from, to) = if (late) 60f to 100f else 100f to 60f
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            // All three events share one down time and event time, so the wheel sees a single
            // short gesture.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
        idle()
        // The dialog's OK is found by its text, as it is matched by no id here.
        views(content).first { it is TextView && it.text == content.context.getString(R.string.ok) }.performClick()
        idle()
    }

    /**
     * Pads both parts to two digits, so 8:5 becomes 08:05, the format the list shows.
     */
    private fun shown(time: String) = time.split(":").let { (h, m) -> String.format("%02d:%02d", h.toInt(), m.toInt()) }

    /** The alarm frames the Fundo watch took, each as the times ("HH:mm") of its alarms. */
    private fun alarmFrames(): List<Set<String>> = KCTBluetoothManager.getInstance().sentCommands.filter { it[0] == 8.toByte() }.map { frame ->
        Regex("\\{[^}]*\\}").findAll(String(frame, 1, frame.size - 1)).map { alarm ->
            val (hour, minute) = listOf("hour", "minute").map { Regex("$it=(\\d+)").find(alarm.value)!!.groupValues[1].toInt() }
            String.format("%02d:%02d", hour, minute)
        }.toSet()
    }

    /** A Fundo watch with mac connected, and MainActivity's reminders tab open on it. */
    private fun fundoRemindersTab(mac: String): Pair<MainActivity, RemindFragment> {
        // Connects first so the main screen is built for this watch's type.
        connect(mac, "Fundo Watch", "DEVICE_FUNDO")
        PreferenceStore.putAny(false, "IS_FIRST")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.mBind.bnvMain.findViewById<View>(R.id.tab_remind)!!.performClick()
        idle()
        // single() fails unless the tab holds exactly one RemindFragment.
        val page = main.supportFragmentManager.fragments.filterIsInstance<RemindFragment>().single()
        while (shadowOf(main).nextStartedActivity != null) Unit // what the main screen started on its own
        return main to page
    }

    /**
     * Times of the stored alarms that queryUnremindedReminds returns, in the same format as
     * alarmFrames, for comparing the database with the watch.
     */
    private fun storedAlarms() = AlarmStorage.queryUnremindedReminds().map { String.format("%02d:%02d", it.startHour, it.startMinute) }.toSet()

    // On a Fundo watch's reminders tab two alarms are added, one edited and one deleted; the watch gets the
    // alarms after each. An alarm opened and left with back stays as it was.
    @Test
    fun fundoAlarmsAddedEditedAndDeletedReachTheWatch() {
        val (main, page) = fundoRemindersTab("C0:11:22:33:44:61")

        // Cleared so alarmFrames counts only the commands of this test.
        KCTBluetoothManager.getInstance().sentCommands.clear()
        // The first alarm an hour off now on Mondays, the second now on Tuesdays.
        page.mBind.tvAdd.performClick()
        val first = Robolectric.buildActivity(AddRemindActivity::class.java, shadowOf(main).nextStartedActivity!!).setup().get()
        idle()
        first.mBind.z.performClick()
        pickOtherHour(first.window.decorView)
        // Read from the presenter after the hour pick, then padded like the list.
        val a = shown(first.mPresenter.time)
        first.mBind.t.performClick()
        first.mBind.A.performClick()
        idle()
        page.mBind.tvAdd.performClick()
        val second = Robolectric.buildActivity(AddRemindActivity::class.java, shadowOf(main).nextStartedActivity!!).setup().get()
        idle()
        val b = shown(second.mPresenter.time)
        // The later row lookups by time need the two alarms at different times.
        check(a != b)
        second.mBind.x.performClick()
        second.mBind.A.performClick()
        idle()
        // One command per save, each carrying every alarm stored: first only a, then a and b.
        assertEquals(listOf(setOf(a), setOf(a, b)), alarmFrames())

        // The first alarm opened from its row and moved another hour.
        row(page.mBind.rvRemind, a).performClick()
        val edit = Robolectric.buildActivity(AddRemindActivity::class.java, shadowOf(main).nextStartedActivity!!).setup().get()
        idle()
        edit.mBind.z.performClick()
        pickOtherHour(edit.window.decorView)
        val edited = shown(edit.mPresenter.time)
        // The edited time must differ from both, or the row lookups below could hit the wrong
        // alarm.
        check(edited != a && edited != b)
        edit.mBind.A.performClick()
        idle()
        // The newest command swaps a's time for the edited one while keeping b, and storage
        // agrees.
        assertEquals(setOf(edited, b), alarmFrames().last())
        assertEquals(setOf(edited, b), storedAlarms())

        // The second opened and left with back: nothing changes.
        row(page.mBind.rvRemind, b).performClick()
        val left = Robolectric.buildActivity(AddRemindActivity::class.java, shadowOf(main).nextStartedActivity!!).setup().get()
        idle()
        // Leaving with back must finish the screen without a save, so storage and the list keep
        // both alarms.
        left.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(left.isFinishing)
        assertEquals(setOf(edited, b), storedAlarms())
        assertEquals(setOf(edited, b), texts(page.mBind.rvRemind, R.id.tv_list_reminder_time).toSet())

        // Edit mode shows the delete controls; the edited alarm deleted.
        page.mBind.tvNavAction.performClick()
        idle()
        row(page.mBind.rvRemind, edited).findViewById<View>(R.id.img_list_reminder_dele)!!.performClick()
        idle()
        assertEquals(setOf(b), alarmFrames().last())
        assertEquals(listOf(b), texts(page.mBind.rvRemind, R.id.tv_list_reminder_time))
        // Four commands in all, two adds, the edit and the delete; leaving with back sent none.
        assertEquals(4, alarmFrames().size)
    }

    // Deleting a Fundo watch's only alarm sends the watch an empty alarm list.
    @Test
    fun fundoLastAlarmDeletedLeavesTheWatch() {
        val (main, page) = fundoRemindersTab("C0:11:22:33:44:64")
        page.mBind.tvAdd.performClick()
        val add = Robolectric.buildActivity(AddRemindActivity::class.java, shadowOf(main).nextStartedActivity!!).setup().get()
        idle()
        val a = shown(add.mPresenter.time)
        add.mBind.A.performClick()
        idle()
        assertEquals(setOf(a), alarmFrames().last())

        page.mBind.tvNavAction.performClick()
        idle()
        row(page.mBind.rvRemind, a).findViewById<View>(R.id.img_list_reminder_dele)!!.performClick()
        idle()
        // The command sent after the delete carries no alarm.
        assertEquals(emptySet<String>(), alarmFrames().last())
    }

    /** Whether the Oplayer watch took frame, given the time its queue needs. */
    private fun oplayerTook(frame: ByteArray): Boolean {
        // Idles 30 seconds of looper time so queued frames, each waiting on the one before, go out
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // Compared by content, so the whole frame must match byte for byte.
        return AppHelper.getBluetoothManager().sentFrames.any { it.contentEquals(frame) }
    }

    /** The text reminders frame: their count, then each reminder's switch, hour, minute and text. */
    private fun textReminders(vararg reminders: ByteArray) =
        AppHelper.getCommManager().buildPacket(0, 0, byteArrayOf(reminders.size.toByte()) + reminders.fold(ByteArray(0)) { all, r -> all + r })

    // An Oplayer watch's alarm page (from the app settings) is its text reminder page: a reminder saved there,
    // switched off and deleted reaches the watch each time.
    @Test
    fun oplayerTextReminderSavedSwitchedAndDeletedReachesTheWatch() {
        connect("C0:11:22:33:44:62", "Oplayer Watch", "DEVICE_OPLAYER")
        val settings = Robolectric.buildActivity(ApplicationSettingsActivity::class.java).setup().get()
        idle()
        settings.mBind.k.performClick()
        val alarms = Robolectric.buildActivity(AlarmListActivity::class.java, shadowOf(settings).nextStartedActivity!!).setup().get()
        idle()
        val page = alarms.supportFragmentManager.fragments.filterIsInstance<TextRemindFragment>().single()
        page.mBind.btnAdd.performClick()
        val add = Robolectric.buildActivity(AddTextRemindActivity::class.java, shadowOf(alarms).nextStartedActivity!!).setup().get()
        idle()
        add.mBind.ivTypeCustomize.performClick()
        add.mBind.etCustomText.setText("Water")
        add.mBind.btnSave.performClick()
        idle()
        assertTrue(add.isFinishing)
        // The new reminder shows at 08:00, the time the rest of the test relies on.
        assertEquals(listOf("08:00"), texts(page.mBind.rvReminder, R.id.tv_list_reminder_time))
        // One reminder's bytes after its switch byte: hour 8, minute 0, the text length 5, then
        // the text.
        val water = byteArrayOf(8, 0, 5) + "Water".toByteArray()
        // Switch byte 1 while the reminder is on, wrapped by textReminders with a count of 1.
        assertTrue(oplayerTook(textReminders(byteArrayOf(1) + water)))

        row(page.mBind.rvReminder, "08:00").findViewById<View>(R.id.img_item_reminder_switch)!!.performClick()
        // After the switch click only the first byte of the reminder changes, to 0.
        assertTrue(oplayerTook(textReminders(byteArrayOf(0) + water)))

        // Edit mode makes each row's delete control visible.
        page.mBind.tvNavAction.performClick()
        val delete = row(page.mBind.rvReminder, "08:00").findViewById<View>(R.id.img_list_reminder_dele)!!
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        // With the last reminder gone, the frame holds a count of 0 and nothing else, and the list
        // shows its empty view.
        assertTrue(oplayerTook(textReminders()))
        assertEquals(View.VISIBLE, page.mBind.layoutEmpty.llEmpty.visibility)
    }

    // An Oplayer watch reports quick replies and ICE contacts, so the watch settings show both rows;
    // a reply and a contact saved through them reach the watch.
    @Test
    fun quickReplyAndIceContactFromWatchSettingsReachTheWatch() {
        connect("C0:11:22:33:44:63", "Oplayer Watch", "DEVICE_OPLAYER")
        val watch = Robolectric.buildActivity(WatchSettingsActivity::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, watch.mBind.rlQuickReply.visibility)
        assertEquals(View.VISIBLE, watch.mBind.rlIcContactIce.visibility)

        watch.mBind.rlQuickReply.performClick()
        // The controller is kept rather than only the activity, so the list screen can be paused
        // and resumed around the edit, as it would be when another screen covers it.
        val replies = Robolectric.buildActivity(QuickReplyActivity::class.java, shadowOf(watch).nextStartedActivity!!).setup()
        idle()
        replies.get().mBind.addButton.performClick()
        val edit = Robolectric.buildActivity(QuickReplyEditActivity::class.java, shadowOf(replies.get()).nextStartedActivity!!).setup().get()
        idle()
        replies.pause()
        edit.mBind.inputText.setText("On my way")
        edit.mBind.saveButton.performClick()
        idle()
        replies.resume()
        idle()
        val reply = "On my way".toByteArray()
        // Expected payload: 1, then the reply's byte length and its bytes.
        assertTrue(oplayerTook(AppHelper.getCommManager().buildPacket(0, 0, byteArrayOf(1, reply.size.toByte()) + reply)))

        watch.mBind.rlIcContactIce.performClick()
        val ice = Robolectric.buildActivity(IceActivity::class.java, shadowOf(watch).nextStartedActivity!!).setup().get()
        idle()
        addAnnaFromTheAddButton(ice)
        assertEquals(listOf("Anna"), texts(ice.mBind.iceList, R.id.tv_ice_name))
        // Expected payload: 1, then the name's length and bytes, then the number's length and
        // bytes.
        val contact = byteArrayOf(1, 4) + "Anna".toByteArray() + byteArrayOf(7) + "5550101".toByteArray()
        assertTrue(oplayerTook(AppHelper.getCommManager().buildPacket(0, 0, contact)))
    }

    /** The ICE page's add button, then Anna and her number saved on the add screen. */
    private fun addAnnaFromTheAddButton(ice: IceActivity) {
        ice.mBind.addButton.performClick()
        val add = Robolectric.buildActivity(IceAddActivity::class.java, shadowOf(ice).nextStartedActivity!!).setup().get()
        idle()
        add.mBind.nameEdit.setText("Anna")
        add.mBind.phoneEdit.setText("5550101")
        add.mBind.actionIcon.performClick()
        idle()
    }

    // An ICE contact opened from its row and deleted there leaves the list.
    @Test
    fun iceContactDeletedFromItsRowLeavesTheList() {
        // No watch is connected here, so only the list is checked, not frames.
        val ice = Robolectric.buildActivity(IceActivity::class.java).setup().get()
        idle()
        addAnnaFromTheAddButton(ice)
        assertEquals(listOf("Anna"), texts(ice.mBind.iceList, R.id.tv_ice_name))

        (ice.mBind.iceList as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = Robolectric.buildActivity(IceAddActivity::class.java, shadowOf(ice).nextStartedActivity!!).setup().get()
        idle()
        // The edit screen opens filled with the contact from the tapped row.
        assertEquals("Anna", edit.mBind.nameEdit.text.toString())
        edit.mBind.deleteButton.performClick()
        idle()
        assertTrue(edit.isFinishing)
        // After the delete finishes the edit screen, the list shows no names.
        assertEquals(emptyList<String>(), texts(ice.mBind.iceList, R.id.tv_ice_name))
    }
}
