/*
 * Checks that DialSelectActivity still lists the dials stored for the bound watch when every
 * request to the dial server fails. The dial info is saved first, then the screen opens and the
 * main looper is advanced for about two seconds of real and looper time. That gives the failed
 * requests' errors time to come back before the list is read.
 */
package com.dradanor.orunningplus.function.dial

import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.dialSelect.DialInfoSaveTask
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The watch-face list shows the watch's own dials while the dial server (this machine, nothing listening) is unreachable. */
@RunWith(RobolectricTestRunner::class)
class DialScreensTest {
    @Test
    fun dialListShowsTheWatchDialsOffline() {
        val looper = shadowOf(Looper.getMainLooper())
        connectStandInWatch("C0:11:22:33:44:55", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))
        // The dials the watch reports (two preset, one custom), stored as the sync stores them.
        val info = ZdDialInfoModel().apply {
            mac = "C0:11:22:33:44:55"
            dialPrefabList.addAll(listOf(1L, 2L))
            dialCustomizeList.add(3L)
        }
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.Main) { DialInfoSaveTask(info).run() }
        looper.idle()

        // setup() takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(DialSelectActivity::class.java).setup()
        // The fixed-dial and dial-list requests fail on the io thread and their errors come back to the main thread.
        repeat(20) { Thread.sleep(100); looper.idleFor(Duration.ofMillis(100)) }

        val activity = controller.get()
        // The failed requests leave the screen resumed rather than finished.
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // The preset ids come first, then the custom one, in the order they were stored.
        assertEquals(listOf(1L, 2L, 3L), activity.dialList.map { it.dialId })
        assertEquals(3, activity.getMBind().rvDialSelect.adapter!!.itemCount)
    }
}
