// Stand-in for the CRP watch SDK's CRPWatchFaceStoreListCallback (com.crrepa.ble, not served): a page of the dial
// store.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo;

public interface CRPWatchFaceStoreListCallback {
    void onWatchFaceStoreChange(CRPWatchFaceStoreInfo info);

    void onError(String error);
}
