// Stand-in for the CRP watch SDK's CRPWatchFaceStoreTagCallback (com.crrepa.ble, not served): dial store categories.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPWatchFaceStoreTagInfo;
import java.util.List;

public interface CRPWatchFaceStoreTagCallback {
    void onWatchFaceStoreTagChange(List<CRPWatchFaceStoreTagInfo> list);

    void onError(String error);
}
