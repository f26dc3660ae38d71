// Stand-in for the CRP watch SDK's CRPWatchFaceDetailsRequestInfo (com.crrepa.ble, not served): a dial store detail
// request.
package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPWatchFaceStoreType;

public class CRPWatchFaceDetailsRequestInfo {
    private final CRPWatchFaceStoreType storeType;
    private final int id;

    public CRPWatchFaceDetailsRequestInfo(CRPWatchFaceStoreType storeType, int id) {
        this.storeType = storeType;
        this.id = id;
    }
}
