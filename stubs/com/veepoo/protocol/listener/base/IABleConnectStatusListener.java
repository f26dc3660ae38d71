// Stand-in for the Veepoo watch SDK's IABleConnectStatusListener (com.veepoo.protocol, not served): told when a watch
// connects or drops.
package com.veepoo.protocol.listener.base;

public abstract class IABleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
