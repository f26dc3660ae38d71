/*
 * Maps connection-status callbacks from the Veepoo BLE library onto VeepooManager's public
 * mConnectionState field, taking each state value from the manager's own getters. Each recognised
 * status also writes a debug line. Disconnection additionally posts
 * "veepoo_data_synchronization_end" on the default EventBus.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.inuker.bluetooth.library.Constants;
import com.veepoo.protocol.listener.base.IABleConnectStatusListener;

import app.log.AppHelper;
import org.greenrobot.eventbus.EventBus;
import app.dispatch.StringUtils;

public final class VeepooConnectStateListener extends IABleConnectStatusListener {
    /**
     * The manager whose mConnectionState field this listener overwrites on every recognised
     * status.
     */
    public final VeepooManager veepooManager;

    public VeepooConnectStateListener(VeepooManager veepooManager) {
        this.veepooManager = veepooManager;
    }

    // status codes: 1 = connecting, 16 = connected, 32 = disconnected
    @Override
    public final void onConnectStatusChanged(String str, int status) {
        VeepooManager veepooManager = this.veepooManager;
        // Connecting is compared with the literal 1, while the other two states use library
        // constants; any other status returns without changing state or logging.
        if (status != 1) {
            if (status != Constants.STATUS_CONNECTED) {
                if (status == Constants.STATUS_DISCONNECTED) {
                    veepooManager.mConnectionState = veepooManager.getSTATE_DISCONNECTED();
                    AppHelper.logDebug("HBand设备STATE_DISCONNECTED");
                    // Only disconnection posts an event, so subscribers learn that syncing ended
                    // but get no event on connect.
                    StringUtils.postEvent("veepoo_data_synchronization_end", EventBus.getDefault());
                    return;
                }
                return;
            }
            veepooManager.mConnectionState = veepooManager.getSTATE_CONNECTED();
            AppHelper.logDebug("HBand设备STATE_CONNECTED");
            return;
        }
        veepooManager.mConnectionState = veepooManager.getSTATE_CONNECTING();
        AppHelper.logDebug("HBand设备STATE_CONNECTING");
        // Only the connecting branch makes this extra call after logging.
        v0_2.h().e("CONNECTIONNTING");
    }
}
