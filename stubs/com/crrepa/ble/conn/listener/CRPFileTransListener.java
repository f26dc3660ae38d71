// Stand-in for the CRP watch SDK's CRPFileTransListener (com.crrepa.ble, not served): progress of a file sent to the
// watch.
package com.crrepa.ble.conn.listener;

public interface CRPFileTransListener {
    void onTransProgressStarting();

    void onTransProgressChanged(int progress);

    void onTransCompleted();

    void onError(int errorType);
}
