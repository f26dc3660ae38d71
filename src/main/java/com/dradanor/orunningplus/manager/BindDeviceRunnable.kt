package com.dradanor.orunningplus.manager

import app.log.AppHelper
import com.polidea.rxandroidble3.RxBleClient

/**
 * Binds the pointer watch at [mac] (kind 0): the link reports connecting, then connected when the
 * watch is in range (the scan reported it), else disconnected. The state goes to the manager's
 * ConnectStateHandler, which starts the first sync.
 */
class BindDeviceRunnable(private val mac: String, private val kind: Int) : Runnable {

    override fun run() {
        val handler = BleDeviceManager.instance.connectStateHandler
        AppHelper.logDebug("PointerManager bind $mac")
        handler.onConnectStateChanged(101)
        handler.onConnectStateChanged(if (RxBleClient.isScannedDevice(mac)) 100 else 102)
    }
}
