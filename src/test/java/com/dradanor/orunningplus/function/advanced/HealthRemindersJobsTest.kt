package com.dradanor.orunningplus.function.advanced

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.texts
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.views
import com.zhapp.ble.ControlBleTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Health and text reminders set on their screens, read back where the app keeps or lists them. */
@RunWith(RobolectricTestRunner::class)
class HealthRemindersJobsTest {
    private fun connect(mac: String, name: String, type: String) = connectStandInWatch(mac, type, name)

    // The sedentary reminder switched on and saved, as the system settings open it, is stored on and sent to the watch.
    @Test
    fun sedentaryReminderIsStoredAndSent() {
        connect("C0:11:22:33:44:21", "ZH Watch", "DEVICE_ZH")
        val intent = Intent(RuntimeEnvironment.getApplication(), ReminderSetActivity::class.java).putExtra("RemindType", 0)
        val set = Robolectric.buildActivity(ReminderSetActivity::class.java, intent).setup().get()
        idle()
        val sent = ControlBleTools.getInstance().sentCommands
        val before = sent.size
        set.mBind.layoutRemind.switchRemind.toggle() // as a tap on it does
        idle()
        set.mBind.tvSave.performClick()
        idle()
        assertTrue(set.isFinishing)

        val stored = AlarmStorage.queryRemindsByType(0)
        assertEquals(1, stored.size)
        assertTrue(stored.single().enabled)
        assertTrue(sent.toString(), sent.size > before)
    }

    // The heart-rate detection window a pointer watch reports (hours and minutes in packed decimal) is what its
    // reminder screen shows.
    @Test
    fun pointerWatchsHeartRateWindowIsShown() {
        val mac = "C0:11:22:33:44:23"
        lateinit var gatt: BluetoothGatt
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).setGattConnectionInterceptor {
            gatt = it
            val service = BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
            service.addCharacteristic(BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
            shadowOf(it).addDiscoverableService(service)
            Handler(Looper.getMainLooper()).post { shadowOf(it).notifyConnection(mac) }
        }
        connect(mac, "Pointer Watch", "DEVICE_POINTER")
        val report = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        report.value = byteArrayOf(82, 1, 0x08, 0x30, 0x21, 0x00, 0x02)
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, report)
        idle()

        val intent = Intent(RuntimeEnvironment.getApplication(), ReminderSetActivity::class.java).putExtra("RemindType", 1)
        val set = Robolectric.buildActivity(ReminderSetActivity::class.java, intent).setup().get()
        idle()
        assertTrue(set.mBind.layoutRemind.switchRemind.isChecked)
        assertEquals("08:30 21:00", "${set.mBind.layoutRemind.tvStartTime.text} ${set.mBind.layoutRemind.tvEndTime.text}")
    }

    // With a watch connected, the reminder settings' drinking row opens the reminder screen for type 2; saved,
    // it is stored under that type.
    @Test
    fun drinkingReminderFromReminderSettingsIsStored() {
        connect("C0:11:22:33:44:22", "ZH Watch", "DEVICE_ZH")
        val settings = Robolectric.buildActivity(RemindSettingsActivity::class.java).setup().get()
        idle()
        settings.mBind.rlDrinking.performClick()
        val set = Robolectric.buildActivity(ReminderSetActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        idle()
        set.mBind.layoutRemind.switchRemind.toggle() // as a tap on it does
        idle()
        set.mBind.tvSave.performClick()
        idle()
        assertTrue(set.isFinishing)
        assertTrue(AlarmStorage.queryRemindsByType(2).single().enabled)
    }

    // The text reminders page's add button opens the add screen; the reminder saved there is listed.
    @Test
    fun addedTextReminderIsListed() {
        connect("C0:11:22:33:44:06", "Fundo Watch", "DEVICE_FUNDO")
        PreferenceStore.putAny(false, "IS_FIRST")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val page = TextRemindFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        while (shadowOf(main).nextStartedActivity != null) Unit // what the main screen started on its own
        page.mBind.btnAdd.performClick()
        val add = Robolectric.buildActivity(AddTextRemindActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        add.mBind.ivTypeEat.performClick()
        add.mBind.tvRepeatMon.performClick()
        add.mBind.btnSave.performClick()
        idle()
        assertTrue(add.isFinishing)

        assertEquals(listOf("08:00"), texts(page.mBind.rvReminder, R.id.tv_list_reminder_time))
    }
}
