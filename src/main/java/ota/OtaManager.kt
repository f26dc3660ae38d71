/*
 * A thin subclass that adds only setListener; all link behaviour comes from BleStateHandler.
 */
package ota

import android.os.Handler
import app.dispatch3.BleStateHandler

/**
 * The GATT link of a PixArt firmware upgrade ([kind] as BleStateHandler takes it); the listener is
 * the handler (UiMessageHandler) the upgrade steps report their status and progress to.
 */
class OtaManager(kind: Int) : BleStateHandler(kind) {

    /**
     * Forwards straight to the inherited setHandler; nothing else is stored here.
     */
    fun setListener(listener: Handler) {
        setHandler(listener)
    }
}
