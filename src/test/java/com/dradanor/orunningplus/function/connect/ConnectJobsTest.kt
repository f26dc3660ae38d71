package com.dradanor.orunningplus.function.connect

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import app.bluetooth.agent.BtAgentSession
import app.bluetooth2.FundoUuids
import com.crrepa.ble.CRPBleClient
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.AppStateHolder
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.views
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.manridy.sdk_mrd2019.Manridy
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.scan.ScanRecord
import com.polidea.rxandroidble3.scan.ScanResult
import com.veepoo.protocol.VPOperateManager
import com.zhapp.ble.ControlBleTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.UUID
import watchble.BleClient

/** Watches found by the scan are listed on the Connect screen and paired from their row or from a QR code. */
@RunWith(RobolectricTestRunner::class)
class ConnectJobsTest {
    /**
     * Shadow of the main looper: the tests advance its clock themselves, so posted and delayed
     * work runs only when they idle it.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    private companion object {
        const val MELRI_MAC = "C0:11:22:33:45:01"
        const val FUNDO_MAC = "C0:11:22:33:45:02"
    }

    /** An advertisement as the phone receives it: its structures (type and data), then the device's name, padded with zeros. */
    private fun advertisement(name: String, vararg structures: Pair<Int, ByteArray>): ByteArray {
        // 62 bytes is the room of a legacy advertisement plus its scan response, 31 each. Bytes
        // left over stay zero, and a zero length ends the structure list.
        val record = ByteBuffer.allocate(62)
        // The name is always appended last, as a type 9 (complete local name) structure.
        for ((type, data) in structures.toList() + (9 to name.toByteArray())) {
            // A structure's length byte counts its type byte and its data, hence size + 1; e.g.
            // the name "Speaker" gives 8, then 9, then its 7 bytes.
            record.put((data.size + 1).toByte()).put(type.toByte()).put(data)
        }
        return record.array()
    }

    /** A 128-bit service as advertised, least significant byte first. */
    private fun service(uuid: UUID): Pair<Int, ByteArray> =
        7 to ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits).array()

    private fun names(screen: ConnectActivity): List<String> {
        val list = screen.mBind.rvDevice
        // An exact 1000×4000 size makes the RecyclerView create and bind its row views, which
        // views() can then find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return views(list).filter { it.id == R.id.tv_device_name }.map { (it as TextView).text.toString() }
    }

    /**
     * Two watches of different brands and a heart-rate speaker are around; the Connect screen opens with Bluetooth on
     * and its permissions granted, and its scan (on a worker thread) lists what it found.
     */
    private fun openConnect(): ConnectActivity {
        looper.idle()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE
        )
        // Registered before the screen is built, so its scan reports them.
        RxBleClient.addScannedDevice(MELRI_MAC, "Melri Watch", advertisement("Melri Watch", service(BtAgentSession.SERVICE_UUID)))
        // Type 3 is a list of 16-bit services, written least significant byte first.
        RxBleClient.addScannedDevice("C0:11:22:33:45:03", "Speaker", advertisement("Speaker", 3 to byteArrayOf(0x0D, 0x18)))
        RxBleClient.addScannedDevice(FUNDO_MAC, "Fundo Watch", advertisement("Fundo Watch", service(FundoUuids.SERVICE)))
        val screen = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
        val until = System.currentTimeMillis() + 5000
        // Waits up to 5 s of wall-clock time for two listed devices; the speaker is never
        // expected, so two is the full count.
        while (screen.deviceList.size < 2 && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(100))
        }
        return screen
    }

    /** The picked watch is bound and connected, and the sync screen opens: its intent. */
    private fun assertPaired(screen: ConnectActivity, mac: String, type: String): Intent {
        // Three seconds of looper time let the binding, the connection and the start of the sync
        // screen run.
        looper.idleFor(Duration.ofSeconds(3))
        assertTrue(AppStateHolder.instance.isConnected())
        val bound = AppStateHolder.getDeviceInfoModel()
        assertTrue(bound.isBind)
        assertEquals(type, bound.deviceType)
        assertEquals(mac, bound.bleAddress)
        val sync = shadowOf(screen).nextStartedActivity
        assertEquals(SyncLoadingActivity::class.java.name, sync.component!!.className)
        return sync
    }

    @Test
    fun watchIsPairedFromItsRow() {
        val screen = openConnect()
        // The speaker is no watch: it is not listed.
        assertEquals(listOf("Melri Watch", "Fundo Watch"), names(screen))

        // Position 1 is the Fundo watch, the second of the two listed rows.
        screen.mBind.rvDevice.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val sync = assertPaired(screen, FUNDO_MAC, "DEVICE_FUNDO")

        // The stand-in watch sends no data: the sync screen goes on to the main screen after its own 20 s wait.
        val loading = Robolectric.buildActivity(SyncLoadingActivity::class.java, sync).setup().get()
        var next: Intent? = null
        // Measured on the looper's clock, which only the idling moves on, so a slow machine can't cut the wait short.
        val until = SystemClock.uptimeMillis() + 30000
        while (next == null && SystemClock.uptimeMillis() < until) {
            Thread.sleep(100)
            looper.idleFor(Duration.ofMillis(100))
            // Stays null until the sync screen starts its next activity.
            next = shadowOf(loading).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The main screen must get through a second of looper time without finishing on its own.
        looper.idleFor(Duration.ofSeconds(1))
        assertFalse(main.isFinishing)
    }

    @Test
    fun listedWatchIsPairedFromAQrCode() {
        val screen = openConnect()
        screen.mBind.btnScanCode.performClick()
        // The scan button starts the scanner for a result, and the shadow records that request
        // with its intent.
        val scan = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CustomScannerActivity::class.java.name, scan.intent.component!!.className)
        val scanner = Robolectric.buildActivity(CustomScannerActivity::class.java, scan.intent).setup().get()
        looper.idle()

        // The scanner reads a code carrying the listed Melri watch's address and hands it back as it does.
        val code = BarcodeResult(Result(MELRI_MAC, null, null, BarcodeFormat.QR_CODE), null)
        // resultIntent wraps the code the same way the scanner library returns it to the caller.
        scanner.setResult(Activity.RESULT_OK, CaptureManager.resultIntent(code, null))
        scanner.finish()
        // Hands the scanner's result code and intent back to the Connect screen, as the framework
        // would when the scanner finishes.
        shadowOf(screen).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // The code's address matches a listed row, so that watch, of type DEVICE_MELRITEC, is the
        // one paired.
        assertPaired(screen, MELRI_MAC, "DEVICE_MELRITEC")
    }

    // Every brand the scan tells apart is recognised from its watch's advertisement (the ZH watch's with the service
    // data the app looks for beside its service, the Fundo watch's in its upgrade mode with the FF00 service).
    @Test
    fun eachBrandsWatchIsRecognisedFromItsAdvertisement() {
        // A linked map keeps insertion order, so the expected types line up with the parsed ones
        // below.
        val watches = linkedMapOf(
            "DEVICE_VEEPOO" to arrayOf(service(VPOperateManager.SERVICE_UUID)),
            "DEVICE_ZH" to arrayOf(service(ControlBleTools.SERVICE_UUID), 0x16 to byteArrayOf(0x78, 0xFE.toByte())),
            "DEVICE_YC" to arrayOf(service(BleClient.SERVICE_UUID)),
            "DEVICE_MRD" to arrayOf(service(Manridy.SERVICE_UUID)),
            "DEVICE_MELRITEC" to arrayOf(service(BtAgentSession.SERVICE_UUID)),
            "DEVICE_FUNDO" to arrayOf(service(FundoUuids.SERVICE)),
            "device_fundo_dfu" to arrayOf(3 to byteArrayOf(0x00, 0xFF.toByte())),
            "DEVICE_OPLAYER" to arrayOf(service(RxBleClient.OPLAYER_SERVICE_UUID), service(RxBleClient.OPLAYER_EXTRA_SERVICE_UUID)),
            "DEVICE_CRP" to arrayOf(service(CRPBleClient.SERVICE_UUID)),
            "DEVICE_POINTER" to arrayOf(service(RxBleClient.POINTER_SERVICE_UUID)),
        )
        val found = watches.mapValues { (type, structures) ->
            val result = ScanResult(RxBleDevice("C0:11:22:33:46:01", type), ScanRecord(advertisement("Watch", *structures)))
            DeviceConnectManager.parseScanResult(DeviceConnectManager.instance, result)
        }
        assertEquals(watches.keys.toList(), found.values.map { it.deviceType })
        // Advertising both OPLAYER services sets hasExtraService on the parsed result.
        assertTrue(found.getValue("DEVICE_OPLAYER").hasExtraService)
    }
}
