// Stand-in for the CRP watch SDK's CRPWatchFaceDetailsCallback (com.crrepa.ble, not served): details of a store dial.
package com.crrepa.ble.conn.callback;

public interface CRPWatchFaceDetailsCallback {
    void onError(String error);
}
