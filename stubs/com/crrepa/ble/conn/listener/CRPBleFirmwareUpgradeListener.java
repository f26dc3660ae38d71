// Stand-in for the CRP watch SDK's CRPBleFirmwareUpgradeListener (com.crrepa.ble, not served): firmware update
// progress.
package com.crrepa.ble.conn.listener;

public interface CRPBleFirmwareUpgradeListener {
    void onFirmwareDownloadStarting();

    void onFirmwareDownloadComplete();

    void onUpgradeProgressStarting(boolean started);

    void onUpgradeProgressChanged(int progress, float speed);

    void onUpgradeCompleted();

    void onUpgradeAborted();

    void onError(int errorType, String errorMsg);
}
