package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.connectStandInWatch
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.log.AppHelper
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.command.BLEBluetoothManager
import com.veepoo.protocol.VPOperateManager
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import watchsdk.CommandManager
import java.time.Duration
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** Connecting a scanned watch of each type runs its manager's connect and first sync, and a command reaches the watch. */
@RunWith(RobolectricTestRunner::class)
class ManagersConnectTest {
    private val looper = shadowOf(Looper.getMainLooper())

    private fun connect(mac: String, type: String, name: String) {
        connectStandInWatch(mac, type, name)
        assertTrue(AppStateHolder.getDeviceInfoModel().isBind)
    }

    // As the watch settings screen asks for it.
    private fun command(name: String) {
        EventBus.getDefault().post(EventMessage("DEVICE_COMMAND", name))
        looper.idleFor(Duration.ofSeconds(4))
    }

    @Test
    fun connectsAnOplayerWatchAndSetsItsTime() {
        connect("C0:11:22:33:44:01", "DEVICE_OPLAYER", "Oplayer Watch")
        val sent = AppHelper.getBluetoothManager().sentFrames
        // A time frame less its last four bytes, which carry the clock.
        fun frame(bytes: ByteArray) = bytes.copyOf(bytes.size - 4)
        val time = frame(BluetoothDeviceSyncManager.instance.getTimeCommand(true))
        assertArrayEquals(time, frame(sent.first()))

        // The stand-in watch answers no frame: each goes out after the one before it timed out.
        looper.idleFor(Duration.ofSeconds(10))
        sent.clear()
        command("SWITCH_HOUR_TYPE")
        assertTrue(sent.isNotEmpty())
        sent.forEach { assertArrayEquals(time, frame(it)) }
    }

    @Test
    fun connectsAFundoWatchAndFindsIt() {
        connect("C0:11:22:33:44:02", "DEVICE_FUNDO", "Fundo Watch")
        val sent = KCTBluetoothManager.getInstance().sentCommands
        // The first sync follows the watch's answer to the bind.
        val firmware = BLEBluetoothManager.BLE_COMMAND_a2d_getFirmwareData_pack()
        assertTrue(sent.any { it.contentEquals(firmware) })

        command("FIND_DEVICE")
        assertArrayEquals(BLEBluetoothManager.BLE_COMMAND_a2d_findDevice_pack(), sent.last())
    }

    @Test
    fun aFundoWatchsEmptyHeartRateHistoryIsTaken() {
        connect("C0:11:22:33:44:07", "DEVICE_FUNDO", "Fundo Watch")
        // The watch's heart-rate history reply (command 0xA4) with no readings in it.
        FunDoManager.instance.refreshTask.onReceive(0xA4, true, arrayOf(arrayListOf<HashMap<String, Any>>()))

        command("FIND_DEVICE")
        assertArrayEquals(BLEBluetoothManager.BLE_COMMAND_a2d_findDevice_pack(), KCTBluetoothManager.getInstance().sentCommands.last())
    }

    @Test
    fun connectsAYcWatchAndFindsIt() {
        connect("C0:11:22:33:44:03", "DEVICE_YC", "YC Watch")
        val sent = CommandManager.getInstance().sentCommands
        assertTrue(sent.toString(), 512 in sent)

        command("FIND_DEVICE")
        assertEquals(768, sent.last())
    }

    @Test
    fun connectsAVeepooWatchAndSetsItsTime() {
        connect("C0:11:22:33:44:04", "DEVICE_VEEPOO", "Veepoo Watch")
        val sent = VPOperateManager.getInstance().sentCommands
        assertTrue(sent.toString(), "confirmDevicePwd" in sent && "readBattery" in sent)

        // The phone's time zone changes.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        looper.idle()
        assertEquals("settingTime", sent.last())
    }

    @Test
    fun connectsACrpWatchAndFindsIt() {
        connect("C0:11:22:33:44:05", "DEVICE_CRP", "CRP Watch")
        val sent = CrpBleDevice.getInstance().connection!!.sentCommands
        assertTrue(sent.toString(), "syncTime" in sent)

        command("FIND_DEVICE")
        assertEquals("findDevice", sent.last())
    }

    @Test
    fun connectsAPointerWatchAndFindsItAndSetsItsTime() {
        val watch = PointerWatch("C0:11:22:33:44:06")
        connect("C0:11:22:33:44:06", "DEVICE_POINTER", "Pointer Watch")
        // The first sync sets the time: a frame of type 1, sent from the manager's own timers.
        val time = { frame: ByteArray -> frame[0].toInt() == 1 }
        watch.await { it.any(time) }
        assertTrue(watch.sent.any(time))

        val find = BleDeviceManager.buildPacket(40, ByteArray(0))
        command("FIND_DEVICE")
        watch.await { it.last().contentEquals(find) }
        assertArrayEquals(find, watch.sent.last())

        // The phone's time zone changes.
        watch.sent.clear()
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        looper.idle()
        watch.await { it.any(time) }
        assertTrue(watch.sent.any(time))
    }
}

/**
 * Stands in for a pointer watch on the test host's Bluetooth: it takes the app's GATT connect, offers one service with a
 * writable characteristic, and keeps each command written to it; it answers none.
 */
private class PointerWatch(mac: String) {
    val sent = CopyOnWriteArrayList<ByteArray>()

    init {
        val service = BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(
            BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).setGattConnectionInterceptor { gatt ->
            val shadow = shadowOf(gatt)
            shadow.addDiscoverableService(service)
            shadow.setGattCallback(Link(shadow.gattCallback))
            // Like Android's Bluetooth stack, it calls the app back after connectGatt has returned.
            Handler(Looper.getMainLooper()).post { shadow.notifyConnection(mac) }
        }
    }

    // Waits up to 5 s in real time for the commands taken to be [done]: the manager sends them from java.util.Timer.
    fun await(done: (List<ByteArray>) -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!(sent.isNotEmpty() && done(sent)) && System.currentTimeMillis() < end) Thread.sleep(50)
    }

    private inner class Link(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            app.onConnectionStateChange(gatt, status, newState)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            sent.add(c.value.clone())
            app.onCharacteristicWrite(gatt, c, status)
        }
    }
}
