package com.dradanor.orunningplus.function.firmware

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.PreferenceStore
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
import java.time.Duration

/** A firmware file picked on the update screen is flashed to a connected CRP watch, and the screen reports success. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {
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
}
