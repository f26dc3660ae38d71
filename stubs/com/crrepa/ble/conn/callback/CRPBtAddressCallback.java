// Stand-in for the CRP watch SDK's CRPBtAddressCallback (com.crrepa.ble, not served): the classic Bluetooth address
// of the watch.
package com.crrepa.ble.conn.callback;

public interface CRPBtAddressCallback {
    void onAddress(String address);
}
