// Stand-in for the CRP watch SDK's CRPContactConfigCallback (com.crrepa.ble, not served): contact limits of the watch.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPContactConfigInfo;

public interface CRPContactConfigCallback {
    void onContactConfig(CRPContactConfigInfo config);
}
