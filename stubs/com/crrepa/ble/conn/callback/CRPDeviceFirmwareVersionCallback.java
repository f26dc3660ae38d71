// Stand-in for the CRP watch SDK's CRPDeviceFirmwareVersionCallback (com.crrepa.ble, not served): firmware version.
package com.crrepa.ble.conn.callback;

public interface CRPDeviceFirmwareVersionCallback {
    void onDeviceFirmwareVersion(String version);
}
