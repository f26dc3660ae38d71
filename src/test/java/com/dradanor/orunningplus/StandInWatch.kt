/*
 * One helper for tests that need a connected watch: it enables the shadow adapter, adds the device
 * to the BLE client's scan results, passes it to AppStateHolder's connect, and runs the looper so
 * the connection can complete.
 */
package com.dradanor.orunningplus

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.manager.AppStateHolder
import com.polidea.rxandroidble3.RxBleClient
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * A stand-in watch of the given device type found by the scan and connected as the Connect screen does, with the
 * phone's Bluetooth on; the main looper then runs for [settle] while the app's first commands go out.
 */
fun connectStandInWatch(mac: String, type: String, name: String, settle: Duration = Duration.ofSeconds(3)) {
    val looper = shadowOf(Looper.getMainLooper())
    // Drains the work already queued, so the connect starts from a quiet looper.
    looper.idle()
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    // The single zero byte is the scan record given with the device.
    val scanned = RxBleClient.addScannedDevice(mac, name, byteArrayOf(0))
    AppStateHolder.instance.connectBle(BluetoothDeviceInfo(scanned, type, false, name))
    looper.idleFor(settle)
    // Fails the calling test at once if the settle time wasn't long enough for the connection.
    assertTrue(AppStateHolder.instance.isConnected())
}
