/*
 * Handles GATT connection events for one link. On connection it starts service discovery, and on
 * disconnection it closes the GATT object so the client's resources are released. The UI handler
 * is null until setHandler is called, and this class only stores it.
 */
package app.dispatch3

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothProfile
import android.os.Handler
import app.log.AppHelper

/**
 * GATT callback of a watch's upgrade link ([kind] 0): once connected it looks up the services; a
 * dropped link is closed. [handler] is the screen-side handler (UiMessageHandler) the upgrade
 * reports to.
 */
open class BleStateHandler(val kind: Int) : BluetoothGattCallback() {

    private var uiHandler: Handler? = null

    val handler: Handler?
        get() = uiHandler

    fun setHandler(handler: Handler) {
        uiHandler = handler
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        AppHelper.logDebug("BleStateHandler $kind status $status state $newState")
        // Intermediate states such as connecting are only logged.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            gatt.discoverServices()
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            gatt.close()
        }
    }
}
