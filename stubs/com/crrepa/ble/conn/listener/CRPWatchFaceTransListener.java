// Stand-in for the CRP watch SDK's CRPWatchFaceTransListener (com.crrepa.ble, not served): progress of a dial sent to
// the watch.
package com.crrepa.ble.conn.listener;

public interface CRPWatchFaceTransListener {
    void onTransProgressStarting();

    void onTransProgressChanged(int progress);

    void onTransCompleted();

    void onError(int errorType);

    void onInstallStateChange(boolean installed);
}
