// Stand-in for the CRP watch SDK's CRPRemoveBondCallback (com.crrepa.ble, not served): result of asking the watch to
// forget the phone.
package com.crrepa.ble.conn.callback;

public interface CRPRemoveBondCallback {
    void onSuccess();

    void onFail();
}
