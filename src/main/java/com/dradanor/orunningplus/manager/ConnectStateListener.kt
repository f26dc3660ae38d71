/*
 * Passes the YC watch's link callbacks on to WatchManager and DeviceConnectManager. Connecting
 * only reports a state. Connected sets the manager's state and starts the first sync. Every other
 * code marks the link as lost.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import watchble.BleClient
import watchsdk.BleConnectCallback
import java.util.Date

/**
 * The YC watch's link state: once connected the first sync asks for the battery and today's data;
 * a drop is reported for the reconnect.
 */
class ConnectStateListener(private val manager: WatchManager) : BleConnectCallback {

    override fun onConnectState(state: Int) {
        AppHelper.logDebug("onConnectState: $state")
        when (state) {
            BleClient.STATE_CONNECTING -> DeviceConnectManager.instance.setState("CONNECTIONNTING")
            BleClient.STATE_CONNECTED -> {
                // This is set before the first sync, so it is already in place when queryPower and
                // todayQuery run.
                manager.connectState = 10
                DeviceConnectManager.instance.setState("CONNECTION_SUCCESS")
                manager.queryPower()
                manager.todayQuery(Date())
            }
            else -> {
                manager.connectState = 102
                DeviceConnectManager.instance.setState("CONNECTION_FAILED_RECONNECT")
            }
        }
    }
}
