// Stand-in for the CRP watch SDK's CRPDeviceQuickViewCallback (com.crrepa.ble, not served): raise-to-wake state.
package com.crrepa.ble.conn.callback;

public interface CRPDeviceQuickViewCallback {
    void onQuickView(boolean show);
}
