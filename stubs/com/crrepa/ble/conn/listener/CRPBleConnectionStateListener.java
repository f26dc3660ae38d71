// Stand-in for the CRP watch SDK's CRPBleConnectionStateListener (com.crrepa.ble, not served): link state.
package com.crrepa.ble.conn.listener;

public interface CRPBleConnectionStateListener {
    void onConnectionStateChange(int state);
}
