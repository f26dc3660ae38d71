/*
 * Drives the settings, reminder and notification paths through real screens and events, then
 * checks what each watch brand's connection layer recorded. Each test connects with
 * connectStandInWatch and then runs the same three shared helpers in order:
 * pickImperialAnd12Hours, saveReminder and notifyMessage. Each helper idles the main looper, so
 * the work it triggers has run before the next step starts. CRP and MelriTec record values looked
 * up by call name, so the tests read them straight after. Oplayer and MRD record byte frames that
 * go out one at a time, so their checks advance simulated time and search every frame sent so far.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.connectStandInWatch
import android.content.Intent
import android.os.Looper
import app.log.AppHelper
import com.crrepa.ble.conn.bean.CRPMessageInfo
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.crrepa.ble.conn.type.CRPBleMessageType
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.function.settings.SystemSetActivity
import com.dradanor.orunningplus.function.unit.UnitSetActivity
import com.dradanor.orunningplus.idle
import com.manridy.sdk_mrd2019.Manridy
import com.manridy.sdk_mrd2019.bean.send.AppPush
import com.manridy.sdk_mrd2019.bean.send.AppPushEnum
import com.valbelia.bluetooth.KCTBluetoothManager
import config.Config
import event.EventMessage
import notification.NotificationSender
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * With a CRP, Oplayer, MRD or MelriTec watch connected, imperial units and the 12-hour clock picked
 * on the settings screens, a health reminder switched on and saved on its screen and a phone notification each reach
 * the watch.
 */
@RunWith(RobolectricTestRunner::class)
class BrandCommandsJobsTest {
    /**
     * Shadow of the main looper, used to run posted work and to move simulated time on so that
     * unanswered frames time out.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    private fun connect(mac: String, type: String, name: String) = connectStandInWatch(mac, type, name)

    // Imperial on the unit screen, then the system settings' 12-hour switch.
    private fun pickImperialAnd12Hours() {
        val units = Robolectric.buildActivity(UnitSetActivity::class.java).setup().get()
        // Each idle() lets the screen's posted work, and any command it sends to the watch, finish
        // before the next step.
        idle()
        units.mBind.imperialItem.performClick()
        idle()
        val system = Robolectric.buildActivity(SystemSetActivity::class.java).setup().get()
        idle()
        system.mBind.t.isChecked = true
        idle()
    }

    // The health reminder of [type] (0 sedentary, 1 heart rate) switched on and saved, as stored.
    private fun saveReminder(type: Int): RemindModel {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReminderSetActivity::class.java).putExtra("RemindType", type)
        val set = Robolectric.buildActivity(ReminderSetActivity::class.java, intent).setup().get()
        idle()
        set.mBind.layoutRemind.switchRemind.toggle() // as a tap on it does
        idle()
        set.mBind.tvSave.performClick()
        idle()
        // isFinishing shows that the save went through and the screen closed itself, so a failed
        // save stops the test here rather than at the query.
        assertTrue(set.isFinishing)
        // single() throws when the store holds none or several reminders of this type, so the
        // returned model is the one just saved, and its hours feed the expected commands.
        return AlarmStorage.queryRemindsByType(type).single()
    }

    // A messenger notification, as the notification listener hands it on.
    private fun notifyMessage() {
        // The package, title and text here are what each brand test below expects back; on CRP the
        // title and text come out joined as "Bob : On my way".
        EventBus.getDefault().post(EventMessage(Config.TELEPHONE_MESSAGE, NotificationDate("com.whatsapp", "chat", "Bob", "On my way")))
        idle()
    }

    @Test
    fun crpWatchTakesUnitsClockReminderAndNotification() {
        connect("C0:11:22:33:45:01", "DEVICE_CRP", "CRP Watch")
        val watch = CrpBleDevice.getInstance().connection!!
        pickImperialAnd12Hours()
        assertEquals(1.toByte(), watch.getSentValue("sendMetricSystem"))
        assertEquals(1.toByte(), watch.getSentValue("sendTimeSystem"))

        val sedentary = saveReminder(0)
        assertEquals(true, watch.getSentValue("sendSedentaryReminder"))
        val period = watch.getSentValue("sendSedentaryReminderPeriod") as CRPSedentaryReminderPeriodInfo
        // Compared as one list so that a mismatch shows start hour, end hour and interval
        // together.
        assertEquals(listOf(sedentary.startHour, sedentary.endHour, sedentary.interval), listOf(period.startHour, period.endHour, period.period))

        notifyMessage()
        val message = watch.getSentValue("sendMessage") as CRPMessageInfo
        assertEquals(CRPBleMessageType.MESSAGE_WHATSAPP, message.type)
        assertEquals("Bob : On my way", message.message)
    }

    @Test
    fun oplayerWatchTakesUnitsClockReminderAndNotification() {
        connect("C0:11:22:33:45:02", "DEVICE_OPLAYER", "Oplayer Watch")
        val sent = AppHelper.getBluetoothManager().sentFrames
        val commands = AppHelper.getCommManager()
        // Frames go out one at a time; the stand-in answers none, so each goes after the one before it timed out.
        fun took(frame: ByteArray): Boolean {
            // Each call moves 30 simulated seconds, so a frame queued behind an unanswered one
            // gets written before every frame sent so far is searched.
            looper.idleFor(Duration.ofSeconds(30))
            return sent.any { it.contentEquals(frame) }
        }
        pickImperialAnd12Hours()
        assertTrue(took(commands.buildPacket(0, 0, byteArrayOf(1, 0))))
        // The time frame less its last four bytes, which carry the clock.
        val time = BluetoothDeviceSyncManager.instance.getTimeCommand(false).let { it.copyOf(it.size - 4) }
        // Matched on length and prefix only, since the clock bytes at the end depend on when the
        // frame was built.
        assertTrue(sent.any { it.size == time.size + 4 && it.copyOf(time.size).contentEquals(time) })

        val sedentary = saveReminder(0)
        var days = 0
        // Builds a weekday bit mask from the first seven characters of repeat: a '1' at index i
        // sets bit i, so "1100000" gives 3.
        sedentary.repeat.take(7).forEachIndexed { day, digit -> if (digit == '1') days = days or (1 shl day) }
        // The threshold goes in as two bytes, high then low: for 300, shr 8 gives 1 and toByte
        // keeps the low byte 44.
        val reminder = listOf(1, sedentary.startHour, sedentary.endHour, days, sedentary.interval, sedentary.threshold shr 8, sedentary.threshold)
        assertTrue(took(commands.buildPacket(0, 0, ByteArray(reminder.size) { reminder[it].toByte() })))

        notifyMessage()
        // Sender and text are laid out back to back, parted by byte 9, in UTF-8 (the default of
        // toByteArray), so the frame must match byte for byte.
        assertTrue(took(commands.buildPacket(0, 0, byteArrayOf(4, 3) + "Bob".toByteArray() + byteArrayOf(9) + "On my way".toByteArray())))
    }

    @Test
    fun mrdWatchTakesUnitsClockReminderAndNotification() {
        connect("C0:11:22:33:45:03", "DEVICE_MRD", "MRD Watch")
        val sent = KCTBluetoothManager.getInstance().sentCommands
        val mrd = Manridy.getMrdSend()
        // MRD frames go out one at a time on the manager's writer thread, each unanswered one after its timeout.
        fun took(frame: ByteArray): Boolean {
            // Up to 100 rounds of one simulated second and a 20 ms real sleep, which gives the
            // writer thread time to send; it gives up after 100 simulated seconds.
            repeat(100) {
                looper.idleFor(Duration.ofSeconds(1))
                if (sent.any { it.contentEquals(frame) }) return true
                Thread.sleep(20)
            }
            return false
        }
        pickImperialAnd12Hours()
        assertTrue(took(mrd.setUnit(1, 0).datas))
        assertTrue(took(mrd.setHourSelect(1).datas))

        val heartRate = saveReminder(1)
        assertTrue(took(mrd.setTimingHrTest(true, heartRate.interval).datas))

        notifyMessage()
        val push = AppPush()
        push.pushEnum = AppPushEnum.WhatsApp
        push.pushName = "Bob"
        push.content = "On my way"
        // The expected push is built by hand from the same sender and text that notifyMessage
        // posted.
        assertTrue(took(mrd.appPush(push).datas))
    }

    @Test
    fun melriTecWatchTakesUnitsClockReminderAndNotification() {
        connect("C0:11:22:33:45:04", "DEVICE_MELRITEC", "MelriTec Watch")
        // taken maps a call name to the value the MelriTec connector received.
        val taken = MelriTecManager.instance.connector.connector.taken
        pickImperialAnd12Hours()
        assertEquals(true, taken["lengthUnit"])
        assertEquals(true, taken["timeFormat"])

        val sedentary = saveReminder(0)
        // Start and end become minutes past midnight: 9:30 to 18:00 gives 570 and 1080.
        val window = listOf(1, sedentary.startHour * 60 + sedentary.startMinute, sedentary.endHour * 60 + sedentary.endMinute, sedentary.interval)
        assertEquals(window, (taken["sedentary"] as IntArray).toList())

        notifyMessage()
        val message = taken["message"] as NotificationSender.Message
        assertEquals(listOf<Any?>(12, "Bob", "On my way"), listOf(message.type, message.title, message.content))
    }
}
