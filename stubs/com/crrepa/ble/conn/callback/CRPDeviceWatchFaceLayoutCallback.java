// Stand-in for the CRP watch SDK's CRPDeviceWatchFaceLayoutCallback (com.crrepa.ble, not served): dial layout.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPWatchFaceLayoutInfo;

public interface CRPDeviceWatchFaceLayoutCallback {
    void onWatchFaceLayoutChange(CRPWatchFaceLayoutInfo info);
}
