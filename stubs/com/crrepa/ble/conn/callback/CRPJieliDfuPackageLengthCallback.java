// Stand-in for the CRP watch SDK's CRPJieliDfuPackageLengthCallback (com.crrepa.ble, not served): package length of a
// JieLi firmware update.
package com.crrepa.ble.conn.callback;

public interface CRPJieliDfuPackageLengthCallback {
    void onPackageLength(int length);
}
