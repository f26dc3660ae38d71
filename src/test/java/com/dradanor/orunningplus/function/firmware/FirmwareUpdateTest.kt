package com.dradanor.orunningplus.function.firmware

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.BatteryManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.CommonDialog
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A firmware file picked on the update screen is flashed to a connected CRP watch, and the screen reports success. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {
    /** This screen's latest dialog: screens that earlier tests opened still hear the app's events and show theirs. */
    private fun dialogOf(activity: Activity) = ShadowDialog.getShownDialogs()
        .last { d -> generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun aPickedFileUpdatesACrpWatch() {
        val looper = shadowOf(Looper.getMainLooper())
        connectStandInWatch("C0:11:22:33:44:66", "DEVICE_CRP", "CRP Watch", Duration.ofSeconds(1))
        // The screen refuses an update below 50 % watch battery.
        val device = UserDataRepository.sharedInstance.getDeviceInfo()
        com.bumptech.glide.d.s.writeBlocking { findLatest(device)?.battery = 80 }
        val firmware = tmp.newFile("watch.bin").apply { writeBytes(ByteArray(16)) }

        val activity = Robolectric.buildActivity(FirmwareUpdateActivity::class.java).setup().get()
        // The file picker hands back the picked file, and the user taps Start on the confirm dialog.
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, Intent().setData(Uri.fromFile(firmware)))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        looper.idle()

        assertEquals("100 %", activity.mBind!!.tvProgress.text.toString())
        val alert = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message)
        assertEquals(activity.getString(R.string.firmware_tip_success), alert!!.text.toString())
        assertTrue(PreferenceStore.getBoolean("firm_check_new_version", false))
    }

    // An update the watch did not finish resumes from its stored file when the screen opens; once it has ended, the
    // back key leaves the screen.
    @Test
    fun aResumedUpdateEndsAndTheBackKeyLeaves() {
        val looper = shadowOf(Looper.getMainLooper())
        connectStandInWatch("C0:11:22:33:44:67", "DEVICE_CRP", "CRP Watch", Duration.ofSeconds(1))
        val firmware = tmp.newFile("watch.bin").apply { writeBytes(ByteArray(16)) }
        val device = UserDataRepository.sharedInstance.getDeviceInfo()
        com.bumptech.glide.d.s.writeBlocking { findLatest(device)?.apply { battery = 80; dfuFilePath = firmware.path } }

        val intent = Intent(RuntimeEnvironment.getApplication(), FirmwareUpdateActivity::class.java).putExtra("IsUnfinished", true)
        val activity = Robolectric.buildActivity(FirmwareUpdateActivity::class.java, intent).setup().get()
        looper.idle()
        assertEquals("100 %", activity.mBind!!.tvProgress.text.toString())

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    // A newer firmware the server offers, confirmed, shows how far its download has come: half of it is 50 %.
    @Test
    fun aDownloadingFirmwareShowsItsProgress() {
        val looper = shadowOf(Looper.getMainLooper())
        val rest = CountDownLatch(1)
        val check = """{"data":{"version":"2.0","filePath":"http://127.0.0.1:8080/fw/watch.bin","needUpdate":"true"}}""".toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            createContext("/") { ex ->
                ex.requestBody.readBytes()
                if (ex.requestURI.path == "/checkNewVersion") {
                    ex.sendResponseHeaders(200, check.size.toLong())
                    ex.responseBody.use { it.write(check) }
                } else {
                    // The firmware file: its first half, then the rest once the test has looked.
                    ex.sendResponseHeaders(200, 64)
                    ex.responseBody.use { it.write(ByteArray(32)); it.flush(); rest.await(10, TimeUnit.SECONDS); it.write(ByteArray(32)) }
                }
            }
            start()
        }
        try {
            connectStandInWatch("C0:11:22:33:44:68", "DEVICE_CRP", "CRP Watch", Duration.ofSeconds(1))
            val device = UserDataRepository.sharedInstance.getDeviceInfo()
            com.bumptech.glide.d.s.writeBlocking { findLatest(device)?.battery = 80 }
            RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100))
            val activity = Robolectric.buildActivity(FirmwareUpdateActivity::class.java).setup().get()
            activity.mBind!!.btnUpdate.performClick()
            (ShadowDialog.getLatestDialog() as CheckDialog).positiveButton!!.performClick()
            val found = activity.getString(R.string.firmware_find_new_version)
            for (i in 0 until 400) if (dialogOf(activity).findViewById<TextView>(R.id.message)?.text != found) { Thread.sleep(50); looper.idle() }
            (dialogOf(activity) as CommonDialog).findViewById<View>(R.id.positive)!!.performClick()
            for (i in 0 until 400) if (activity.mBind!!.tvProgress.text.toString() != "50 %") { Thread.sleep(50); looper.idle() }
            assertEquals("50 %", activity.mBind!!.tvProgress.text.toString())
            // The rest comes, and the update runs to its end here, not in a later test.
            rest.countDown()
            val success = activity.getString(R.string.firmware_tip_success)
            for (i in 0 until 400) if (dialogOf(activity).findViewById<TextView>(R.id.message)?.text != success) { Thread.sleep(50); looper.idle() }
        } finally {
            rest.countDown()
            server.stop(0)
        }
    }
}
