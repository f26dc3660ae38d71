/*
 * Answers the SDK's Bluetooth connection callbacks for connected, disconnected, connecting and
 * timeout by handing each one straight to the interface's DefaultImpls, so all four events get the
 * default handling and nothing specific to this app.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.IDeviceBTConnectionListener;

public final class BtConnectionListener implements IDeviceBTConnectionListener {
    @Override
    public final void onDeviceBTConnected() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTConnected(this);
    }

    @Override
    public final void onDeviceBTDisconnected() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTDisconnected(this);
    }

    @Override
    public final void onDeviceBTConnecting() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTConnecting(this);
    }

    @Override
    public final void onDeviceBTConnectTimeout() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTConnectTimeout(this);
    }
}
