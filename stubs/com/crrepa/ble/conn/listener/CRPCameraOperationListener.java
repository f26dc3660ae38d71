// Stand-in for the CRP watch SDK's CRPCameraOperationListener (com.crrepa.ble, not served): camera remote on the watch.
package com.crrepa.ble.conn.listener;

public interface CRPCameraOperationListener {
    void onTakePhoto();

    void onExitCamera();
}
