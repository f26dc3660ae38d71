package com.dradanor.orunningplus.function.firmware

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuService
import com.dradanor.orunningplus.manager.UserDataRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * A firmware zip picked on the update screen goes to a Manridy watch through the app's OplayerDfuService (the
 * Nordic DFU library's service), and the screen reports success when the app's DFU listener hears the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ArchiveInRootDirShadow::class])
class NordicDfuUpdateTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun aPickedZipUpdatesAManridyWatchOverNordicDfu() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val address = "C0:11:22:33:44:77"
        connectStandInWatch(address, "DEVICE_MRD", "MRD Watch", Duration.ofSeconds(1))
        val device = UserDataRepository.sharedInstance.getDeviceInfo()
        com.bumptech.glide.d.s.writeBlocking { findLatest(device)?.battery = 80 }
        val image = ByteArray(1024) { it.toByte() }
        val zip = tmp.newFile("watch.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("application.dat")); out.write(ByteArray(32) { 7 })
            out.putNextEntry(ZipEntry("application.bin")); out.write(image)
        }
        SecureDfuTarget(address, image.size)

        val activity = Robolectric.buildActivity(FirmwareUpdateActivity::class.java).setup().get()
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        looper.idle()
        // Android starts the service that DfuServiceInitiator asked for.
        val started = generateSequence { shadowOf(app as Application).nextStartedService }
            .first { it.component?.className == OplayerDfuService::class.java.name }

        val success = activity.getString(R.string.firmware_tip_success)
        Robolectric.buildService(OplayerDfuService::class.java, started).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline &&
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString() != success
        ) {
            Thread.sleep(20)
            looper.idle()
        }
        assertEquals("100 %", activity.mBind!!.tvProgress.text.toString())
        assertEquals(success, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message)!!.text.toString())
    }
}

/**
 * An app's process on Android runs in "/", and DFU 2.3.0's ArchiveInputStream names each file of a zip by its canonical
 * path, resolved against the working directory, less the leading '/'. The JVM here runs in the project folder, so this
 * resolves the names against "/" as a phone does.
 */
@Implements(className = "no.nordicsemi.android.dfu.internal.ArchiveInputStream", isInAndroidSdk = false)
class ArchiveInRootDirShadow {
    @Implementation
    fun validateFilename(filename: String, intendedDir: String): String = File("/", filename).canonicalPath.substring(1)
}

/**
 * Stands in for the watch's Secure DFU bootloader: its DFU service answers the library's control point requests
 * (select, create, checksum, execute) with the offset and CRC32 of the bytes it got, and it resets after the last
 * data object is executed.
 */
private class SecureDfuTarget(private val address: String, private val imageSize: Int) {
    private val controlPoint = BluetoothGattCharacteristic(
        UUID.fromString("8EC90001-F315-4F60-9FB8-838830DAEA50"),
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_WRITE
    ).apply {
        addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    private val packet = BluetoothGattCharacteristic(
        UUID.fromString("8EC90002-F315-4F60-9FB8-838830DAEA50"),
        BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE
    )
    private val crc = mapOf(1 to CRC32(), 2 to CRC32())
    private val offset = mutableMapOf(1 to 0, 2 to 0)
    private var type = 1
    private var prn = 0
    private var packets = 0

    init {
        val service = BluetoothGattService(UUID.fromString("0000FE59-0000-1000-8000-00805F9B34FB"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(controlPoint)
        service.addCharacteristic(packet)
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadow = shadowOf(gatt)
            shadow.addDiscoverableService(service)
            shadow.allowCharacteristicNotification(controlPoint)
            shadow.setGattCallback(Link(shadow.gattCallback))
            shadow.notifyConnection(address)
        }
    }

    private fun le(vararg ints: Int): ByteArray =
        ByteBuffer.allocate(4 * ints.size).order(ByteOrder.LITTLE_ENDIAN).apply { ints.forEach { putInt(it) } }.array()

    private fun state(type: Int) = le(offset[type]!!, crc[type]!!.value.toInt())

    /**
     * The link between the library's callback and this bootloader: it hears each write and notifies the answer. Like
     * Android's Bluetooth stack it calls the library back on a thread of its own, never inside the library's call.
     */
    private inner class Link(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        private val binder = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            binder.execute { app.onConnectionStateChange(gatt, status, newState) }
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = binder.execute { app.onServicesDiscovered(gatt, status) }
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = binder.execute { app.onMtuChanged(gatt, mtu, status) }
        // The library looks for this answer only once it waits for it, so, like a round trip over the air, it comes then.
        override fun onDescriptorWrite(gatt: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
            val library = Thread.currentThread()
            binder.execute {
                while (library.state != Thread.State.WAITING) Thread.sleep(1)
                app.onDescriptorWrite(gatt, d, status)
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            val value = c.value.clone()
            // The bytes are counted before the library hears of the write, since it may send the next ones at once.
            if (c === packet) {
                crc[type]!!.update(value)
                offset[type] = offset[type]!! + value.size
                val report = if (type == 2 && prn > 0 && ++packets % prn == 0) byteArrayOf(0x60, 3, 1) + state(2) else null
                binder.execute { app.onCharacteristicWrite(gatt, c, status) }
                if (report != null) notify(gatt, report)
                return
            }
            binder.execute { app.onCharacteristicWrite(gatt, c, status) }
            val answer = byteArrayOf(0x60, value[0], 1)
            when (value[0].toInt()) {
                1 -> type = value[1].toInt()
                2 -> { prn = (value[1].toInt() and 0xFF) or ((value[2].toInt() and 0xFF) shl 8); packets = 0 }
                6 -> { type = value[1].toInt(); notify(gatt, answer + le(4096) + state(type)); return }
                3 -> { notify(gatt, answer + state(type)); return }
                4 -> if (type == 2 && offset[2] == imageSize) {
                    notify(gatt, answer)
                    // The bootloader resets into the new firmware, once the library has its answer and waits for that.
                    val library = Thread.currentThread()
                    binder.execute {
                        while (library.stackTrace.none { it.methodName == "waitUntilDisconnected" }) Thread.sleep(1)
                        shadowOf(gatt).notifyDisconnection(address)
                    }
                    return
                }
            }
            notify(gatt, answer)
        }

        private fun notify(gatt: BluetoothGatt, value: ByteArray) = binder.execute {
            controlPoint.value = value
            app.onCharacteristicChanged(gatt, controlPoint, value)
        }
    }
}
