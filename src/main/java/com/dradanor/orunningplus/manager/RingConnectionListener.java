/*
 * Maps a ring connection result code to a state string passed to updateConnectionState on the
 * object returned by v0_2.h(), logging success or failure first.
 */
package com.dradanor.orunningplus.manager;

import app.log.AppHelper;
import ring.RingConnectionCallback;

public final class RingConnectionListener implements RingConnectionCallback {
    public RingConnectionListener() {
    }

    @Override
    public final void onConnectionStateChanged(int connectionStateCode) {
        // Only code 0 counts as success. Every other value, including unknown or negative codes,
        // is reported as CONNECTION_FAILED_RECONNECT.
        if (connectionStateCode == 0) {
            AppHelper.logDebug("指环连接成功");
            com.google.firebase.sessions.v0_2.h().updateConnectionState("CONNECTION_SUCCESS");
        } else {
            AppHelper.logDebug("指环连接失败");
            com.google.firebase.sessions.v0_2.h().updateConnectionState("CONNECTION_FAILED_RECONNECT");
        }
    }
}
