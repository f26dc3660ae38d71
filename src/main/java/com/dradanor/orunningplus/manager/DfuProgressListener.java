/*
 * Follows a firmware-update (DFU) session through its callbacks. Most of them are only logged.
 * When the device switches to DFU mode, the update runs a blocking Realm write with the new
 * address and saves the current device's bracelet type, the address, platform, version and file
 * path under the kct_device_dfu_* preference keys, with the state flag set to true. Completion
 * resets all six keys and posts FIRMWARE_UPDATE_END true. An error posts FIRMWARE_UPDATE_END false
 * and leaves the stored keys as they are. Progress percentages are forwarded as
 * FIRMWARE_UPDATE_PROGRESS.
 */
package com.dradanor.orunningplus.manager;

import androidx.constraintlayout.core.parser.a_2;
import com.bumptech.glide.d;
import com.obvelio.fundo.dfu.DfuCallback;
import app.log.AppHelper;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.utils.PreferenceStore;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import storage.RealmHolder;

public final class DfuProgressListener
implements DfuCallback {
    @Override 
    public final void onDeviceConnected(String deviceAddress) {
        AppHelper.logDebug(" DfuProgressListener: onDeviceConnected ".concat(deviceAddress));
    }

    @Override 
    public final void onDeviceConnecting(String deviceAddress) {
        AppHelper.logDebug("DfuProgressListener: onDeviceConnecting  " + deviceAddress + " ");
    }

    @Override 
    public final void onDeviceDisconnected(String deviceAddress) {
        AppHelper.logDebug("DfuProgressListener: onDeviceDisconnected  " + deviceAddress + " ");
    }

    @Override 
    public final void onDeviceDisconnecting(String deviceAddress) {
        AppHelper.logDebug("DfuProgressListener: onDeviceDisconnecting  " + deviceAddress + " ");
    }

    @Override 
    public final void onDfuAborted(String deviceAddress) {
        AppHelper.logDebug("DfuProgressListener: onDfuAborted  " + deviceAddress + " ");
    }

    @Override 
    public final void onDfuCompleted(String deviceAddress) {
        AppHelper.logDebug("DfuProgressListener: onProgressChanged \u56fa\u4ef6\u5347\u7ea7\u5b8c\u6210");
        // These six keys mirror the ones written in onDfuModeAddress: the flag goes back to false
        // and each text value to "".
        PreferenceStore.putAny(Boolean.FALSE, "kct_device_dfu_state");
        PreferenceStore.putAny("", "kct_device_dfu_type");
        PreferenceStore.putAny("", "kct_device_dfu_address");
        PreferenceStore.putAny("", "kct_device_dfu_platform");
        PreferenceStore.putAny("", "kct_device_dfu_version");
        PreferenceStore.putAny("", "kct_device_dfu_file_path");
        EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.TRUE));
    }

    @Override 
    public final void onDfuModeAddress(String deviceAddress, String dfuModeAddress) {
        AppHelper.logDebug("DfuProgressListener: onDfuModeAddress  deviceAddress = " + deviceAddress + " ,dfuModeAddress = " + dfuModeAddress + " ");
        DeviceInfoModel deviceInfoModel = AppHelper.getDeviceManager().getCurrentDevice();
        RealmHolder realmHolder = d.s;
        // With no holder set, an uninitialized-property exception is thrown before anything is
        // written to Realm or preferences.
        if (realmHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
        // The updater is built from the current device and the DFU-mode address. writeBlocking
        // runs it as a Realm transaction and holds the calling thread until it finishes, before
        // the preferences are written.
        DfuModeAddressUpdater updater = new DfuModeAddressUpdater(deviceInfoModel, dfuModeAddress);
        ((RealmImpl) realmHolder).writeBlocking(updater);
        PreferenceStore.putAny(Boolean.TRUE, "kct_device_dfu_state");
        String braceletType = deviceInfoModel.getBraceletType();
        // A null bracelet type, platform code or version is stored as "".
        PreferenceStore.putAny(braceletType == null ? "" : braceletType, "kct_device_dfu_type");
        PreferenceStore.putAny(dfuModeAddress, "kct_device_dfu_address");
        String platformCode = deviceInfoModel.getPlatformCode();
        PreferenceStore.putAny(platformCode == null ? "" : platformCode, "kct_device_dfu_platform");
        String version = deviceInfoModel.getVersion();
        PreferenceStore.putAny(version != null ? version : "", "kct_device_dfu_version");
        String dfuFilePath = deviceInfoModel.getDfuFilePath();
        // The file path is not defaulted. A null path throws here, after the other five keys have
        // already been saved.
        Intrinsics.checkNotNullParameter(dfuFilePath, "str");
        PreferenceStore.putAny(dfuFilePath, "kct_device_dfu_file_path");
    }

    @Override 
    public final void onDfuProcessStarted(String deviceAddress) {
        AppHelper.logDebug("DfuProgressListener: onDfuProcessStarted  " + deviceAddress + " ");
    }

    @Override 
    public final void onDfuProcessStarting(String deviceAddress) {
        AppHelper.logDebug("DfuProgressListener: onDfuProcessStarting  " + deviceAddress + " ");
    }

    @Override 
    public final void onEnablingDfuMode(String deviceAddress) {
        AppHelper.logDebug("DfuProgressListener: onEnablingDfuMode  " + deviceAddress + " ");
    }

    @Override 
    public final void onError(String deviceAddress, int error, int errorType, String message) {
        // The address, error code, error type and message are combined into one error log line.
        // Only the failure flag is posted, not the error details.
        AppHelper.logError(a_2.p("", deviceAddress, "", error, "").append(errorType).append("  ").append(message).toString());
        EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.FALSE));
    }

    @Override 
    public final void onFirmwareValidating(String deviceAddress) {
        AppHelper.logDebug("DfuProgressListener: onFirmwareValidating  " + deviceAddress + " ");
    }

    @Override 
    public final void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
        AppHelper.logDebug("DfuProgressListener: onProgressChanged  " + percent);
        // Only the percentage is forwarded. Speed and part counts are dropped.
        EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(percent)));
    }

    @Override 
    public final void onRebooting(String deviceAddress, long time) {
    }
}
