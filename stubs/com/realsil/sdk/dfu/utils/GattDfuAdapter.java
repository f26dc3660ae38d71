// Stand-in for the Realsil DFU SDK's GATT DFU adapter (com.realsil.sdk, not served): connects the device in DFU mode
// and sends the image. A device is there only when a scan reported it (RxBleClient.addScannedDevice).
package com.realsil.sdk.dfu.utils;

import android.content.Context;

import com.polidea.rxandroidble3.RxBleClient;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;

import java.io.File;

import dfu.DfuStateCallback;

public class GattDfuAdapter {
    public static final int STATE_INIT_OK = 258;
    public static final int STATE_PREPARED = 527;
    public static final int STATE_DISCONNECTED = 4097;
    public static final int PROGRESS_STARTED = 514;
    public static final int PROGRESS_IMAGE_ACTIVE_SUCCESS = 258;

    private final Context context;
    private DfuStateCallback callback;
    private OtaDeviceInfo deviceInfo;
    // The update modes the device in DFU mode reported; the stand-in device reports none.
    public dfumodel.OtaDescriptor otaDescriptor;

    public GattDfuAdapter(Context context) {
        this.context = context;
    }

    /** Takes the callback; the adapter is ready at once. */
    public void execute(DfuStateCallback callback) {
        this.callback = callback;
        callback.onStateChanged(STATE_INIT_OK);
    }

    public void connectDevice(String address) {
        if (RxBleClient.isScannedDevice(address)) {
            deviceInfo = new OtaDeviceInfo(address);
            callback.onStateChanged(STATE_PREPARED);
        } else {
            callback.onStateChanged(STATE_DISCONNECTED);
        }
    }

    /** Takes the callback as execute does; true when the adapter could start. */
    public boolean tryStart(DfuStateCallback callback) {
        execute(callback);
        return true;
    }

    /** Forgets the device of an earlier procedure before a new connect. */
    public void prepare() {
        deviceInfo = null;
    }

    /** Connects the device of the request; true when the request was taken. */
    public boolean startAction(ota.ConnectRequest request) {
        connectDevice(request.address);
        return true;
    }

    /** Ends the procedure: the device is dropped, so no image is sent to it. */
    public void abort() {
        deviceInfo = null;
    }

    public OtaDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public OtaDeviceInfo getOtaDeviceInfo() {
        return deviceInfo;
    }

    /** Sends the image of the config (L) to the device; true when the procedure could start. */
    public boolean startOtaProcedure(DfuConfig config, OtaDeviceInfo info) {
        if (info == null || config.L == null) {
            return false;
        }
        startOtaProcedure(config, config.L.getFilePath());
        return true;
    }

    /** Sends the image file to the device of the config (b = device address); a missing file or device is an error. */
    public void startOtaProcedure(DfuConfig config, String imagePath) {
        if (deviceInfo == null || config.b == null || imagePath == null || !new File(imagePath).exists()) {
            callback.onError(1, 0);
            return;
        }
        // No bytes reach a device: the file is only checked to exist, and then start, 100 percent
        // and image-active are reported at once, unlike the SDK, which sends the image over GATT
        // and reports progress as parts arrive.
        callback.onProcessStateChanged(PROGRESS_STARTED, null);
        DfuProgressInfo info = new DfuProgressInfo();
        info.c = 100;
        callback.onProgressChanged(info);
        callback.onProcessStateChanged(PROGRESS_IMAGE_ACTIVE_SUCCESS, null);
    }
}
