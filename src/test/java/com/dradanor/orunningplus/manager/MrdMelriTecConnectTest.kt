/*
 * Connects an MRD watch and a MelriTec watch with a one-second wait and checks each first sync.
 * MRD frames are matched by their first byte against MrdSend codes. The MRD find frame only
 * follows the unanswered time frame after that frame's timeout. MelriTec is checked through its
 * connector's recorded operation names and its preference store.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.connectStandInWatch
import android.os.Looper
import com.manridy.sdk_mrd2019.send.MrdSend
import com.valbelia.bluetooth.KCTBluetoothManager
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Connecting a scanned MRD or MelriTec watch runs the first sync (time), and a command reaches the watch. */
@RunWith(RobolectricTestRunner::class)
class MrdMelriTecConnectTest {
    private val looper = shadowOf(Looper.getMainLooper())

    private fun connect(mac: String, type: String, name: String) {
        connectStandInWatch(mac, type, name, Duration.ofSeconds(1))
        assertTrue(AppStateHolder.getDeviceInfoModel().isBind)
    }

    // MRD frames go out on the manager's writer thread.
    private fun sentMrd(code: Int): Boolean {
        // About 2 s of real time in 20 ms sleeps; idle() does not move simulated time, so a frame
        // held back by a timeout is not released here.
        repeat(100) {
            looper.idle()
            if (KCTBluetoothManager.getInstance().sentCommands.any { it[0] == code.toByte() }) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun connectsAnMrdWatchAndFindsIt() {
        connect("C0:11:22:33:44:66", "DEVICE_MRD", "MRD Watch")
        assertTrue(sentMrd(MrdSend.SET_TIME))

        // As the watch settings screen asks for it; it follows the unanswered time after its timeout.
        EventBus.getDefault().post(EventMessage("DEVICE_COMMAND", "FIND_DEVICE"))
        // Moves simulated time past the time frame's timeout so the find can be written.
        looper.idleFor(Duration.ofSeconds(4))
        assertTrue(sentMrd(MrdSend.FIND_DEVICE))
    }

    @Test
    fun connectsAMelriTecWatchAndSetsItsTime() {
        connect("C0:11:22:33:44:77", "DEVICE_MELRITEC", "MelriTec Watch")
        val sent = MelriTecManager.instance.connector.connector.sentOperations
        assertTrue(sent.toString(), "ClockHelper" in sent)
        // The first sync reads the version the watch reported and goes on through its settings to the feature bits.
        assertTrue(MelriTecManager.instance.connector.preferenceStore.settings.containsKey(20.toByte()))
    }
}
