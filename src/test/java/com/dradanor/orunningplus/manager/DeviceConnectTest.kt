/*
 * Connects a ZH watch with a one-second wait and checks that the app reports it connected and
 * bound and that the first sync sent setTime. It then posts the settings screen's find event and
 * checks that sendFindWear is the last command.
 */
package com.dradanor.orunningplus.manager

import android.os.Looper
import com.dradanor.orunningplus.connectStandInWatch
import com.zhapp.ble.ControlBleTools
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Connecting a scanned ZH watch runs the first sync (time included), and find device reaches the watch. */
@RunWith(RobolectricTestRunner::class)
class DeviceConnectTest {
    @Test
    fun connectsAZhWatchAndFindsIt() {
        val looper = shadowOf(Looper.getMainLooper())
        connectStandInWatch("C0:11:22:33:44:55", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))

        assertTrue(AppStateHolder.instance.isConnected())
        assertTrue(AppStateHolder.getDeviceInfoModel().isBind)
        val sent = ControlBleTools.getInstance().sentCommands
        // sent.toString() is the failure message, listing every command recorded.
        assertTrue(sent.toString(), "setTime" in sent)

        // As the watch settings screen asks for it.
        EventBus.getDefault().post(EventMessage("DEVICE_COMMAND", "FIND_DEVICE"))
        // idle() runs the posted work without moving time, so the find must go out at once.
        looper.idle()
        assertEquals("sendFindWear", sent.last())
    }
}
