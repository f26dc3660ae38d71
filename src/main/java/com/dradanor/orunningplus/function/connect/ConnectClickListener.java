/*
 * Routes taps on the connect screen by action code: 0 closes the screen, 1 restarts the device
 * scan, and any other value launches a barcode scan.
 */
package com.dradanor.orunningplus.function.connect;

import android.view.View;

import com.journeyapps.barcodescanner.ScanOptions;
import app.log.AppHelper;

public final class ConnectClickListener implements View.OnClickListener {
    public final int action;
    public final ConnectActivity activity;

    public ConnectClickListener(ConnectActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                // Reset on every rescan tap, even when a scan is already running.
                activity.scanStopped = false;
                if (!activity.isScanning) {
                    // Both lists are emptied and the adapter is notified before scanning, so
                    // results from an earlier scan are not shown next to new ones.
                    activity.deviceList.clear();
                    activity.deviceAddressList.clear();
                    activity.mDeviceAdapter.notifyDataSetChanged();
                    activity.startScan();
                } else {
                    AppHelper.debug("\u6b63\u5728\u626b\u63cf\u4e2d...");
                }
                break;
            }
            default: {
                // Orientation lock is turned off and CustomScannerActivity is used as the capture
                // screen; the result comes back through the activity's scanLauncher.
                ScanOptions options = new ScanOptions();
                options.addExtra("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
                options.setCaptureActivity(CustomScannerActivity.class);
                activity.scanLauncher.launch(options);
            }
        }
    }
}
