/*
 * Relays Nordic DFU firmware-update callbacks for whichever device manager created the listener to
 * the app's log and EventBus. The constructor fixes `variant`, and each callback switches on it.
 * Most callbacks only null-check the address and write a debug line. Progress, completion and
 * error also post EventMessages under "FIRMWARE_UPDATE_PROGRESS" and "FIRMWARE_UPDATE_END". On
 * completion the listener writes a ClearDeviceSyncBlock to the database and unregisters the owning
 * manager's progress listener, so the type of `host` must match the `variant` branch that casts
 * it.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.base.BaseDeviceManager;

import app.log.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import database.RealmDatabase;
import org.greenrobot.eventbus.EventBus;
import io.realm.kotlin.internal.b2_2;
import event.EventMessage;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * Nordic DFU progress listener shared by two device managers; {@code variant} selects
 * which behaviour (and which owning manager) applies.
 */
public final class FirmwareUpdateListener2 extends DfuProgressListenerAdapter {
    /**
     * Selects the branch in every callback; 0 takes the MrdManager path, and any other value takes
     * the BluetoothDeviceSyncManager path, except in onDeviceConnecting, where only 1 is special.
     */
    public final int variant;

    /**
     * Owning manager, read back only in onDfuCompleted, where it is cast to the concrete manager
     * chosen by `variant`; a mismatched pair throws ClassCastException there.
     */
    public final BaseDeviceManager host;

    public FirmwareUpdateListener2(BaseDeviceManager baseDeviceManager, int variant) {
        this.variant = variant;
        this.host = baseDeviceManager;
    }

    @Override
    public final void onDeviceConnected(String deviceAddress) {
        // Both branches here are identical, so `variant` makes no difference for this callback.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("");
                return;
            default:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("");
                return;
        }
    }

    @Override
    public final void onDeviceConnecting(String deviceAddress) {
        switch (this.variant) {
            // This is the only callback keyed on 1 rather than 0, so variant 0 falls to the
            // default branch and neither checks nor logs the address.
            case 1:
                Intrinsics.checkNotNull(deviceAddress, "deviceAddress");
                super.onDeviceConnecting(deviceAddress);
                AppHelper.logDebug("nordic \u5347\u7ea7\u76d1\u542c onDeviceConnecting  ".concat(deviceAddress));
                return;
            // Skips the null check, so a null address reaches the superclass unchecked here.
            default:
                super.onDeviceConnecting(deviceAddress);
                return;
        }
    }

    @Override
    public final void onDeviceDisconnected(String deviceAddress) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("nordic \u5347\u7ea7\u76d1\u542c \u56fa\u4ef6\u8bbe\u5907\u5df2\u65ad\u5f00");
                return;
            default:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("nordic \u5347\u7ea7\u76d1\u542c \u56fa\u4ef6\u8bbe\u5907\u5df2\u65ad\u5f00");
                return;
        }
    }

    @Override
    public final void onDeviceDisconnecting(String deviceAddress) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("nordic \u5347\u7ea7\u76d1\u542c \u56fa\u4ef6\u8bbe\u5907\u65ad\u5f00\u4e2d");
                return;
            default:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("nordic \u5347\u7ea7\u76d1\u542c \u56fa\u4ef6\u8bbe\u5907\u65ad\u5f00\u4e2d");
                return;
        }
    }

    @Override
    public final void onDfuAborted(String deviceAddress) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("");
                return;
            default:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("");
                return;
        }
    }

    @Override
    public final void onDfuCompleted(String deviceAddress) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(deviceAddress, "deviceAddress");
                super.onDfuCompleted(deviceAddress);
                // Throws ClassCastException unless the listener was built with an MrdManager for
                // variant 0.
                MrdManager mrdManager = (MrdManager) this.host;
                // getClass() on a null reference throws NullPointerException, so this doubles as a
                // null check on the cast host.
                mrdManager.getClass();
                // The device info comes from the app-wide device manager, not from the
                // `deviceAddress` the callback received.
                DeviceInfoModel model = AppHelper.getDeviceManager().getDeviceInfo();
                RealmDatabase realm = com.bumptech.glide.d.s;
                // the database holder is initialised lazily; fail if it is not set yet
                if (realm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    throw null;
                }
                // The database write is built from the current device info and handed to the
                // database object before the listener is unregistered and the end event is posted.
                ClearDeviceSyncBlock write = new ClearDeviceSyncBlock(model);
                ((b2_2) realm).o(write);
                // Unregisters whatever listener the manager holds in its dfuProgressListener
                // field, which stops further DFU callbacks to it after success.
                DfuServiceListenerHelper.unregisterProgressListener(AppGlobals.getAppContext(), mrdManager.dfuProgressListener);
                EventBus bus = EventBus.getDefault();
                // TRUE marks a successful update; onError posts the same key with FALSE, so
                // subscribers tell the outcome by the payload.
                bus.post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.TRUE));
                return;
            // Same sequence as variant 0 plus a debug line, but the host is cast to
            // BluetoothDeviceSyncManager, and that manager's own listener is unregistered.
            default:
                Intrinsics.checkNotNull(deviceAddress, "deviceAddress");
                super.onDfuCompleted(deviceAddress);
                AppHelper.logDebug("nordic \u5347\u7ea7\u76d1\u542c  onDfuCompleted");
                BluetoothDeviceSyncManager bluetoothDeviceSyncManager = (BluetoothDeviceSyncManager) this.host;
                bluetoothDeviceSyncManager.getClass();
                DeviceInfoModel deviceModel = AppHelper.getDeviceManager().getDeviceInfo();
                RealmDatabase database = com.bumptech.glide.d.s;
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    throw null;
                }
                ClearDeviceSyncBlock deviceWrite = new ClearDeviceSyncBlock(deviceModel);
                ((b2_2) database).o(deviceWrite);
                DfuServiceListenerHelper.unregisterProgressListener(AppGlobals.getAppContext(), bluetoothDeviceSyncManager.dfuProgressListener);
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.TRUE));
                return;
        }
    }

    @Override
    public final void onDfuProcessStarted(String deviceAddress) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("");
                return;
            default:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("");
                return;
        }
    }

    @Override
    public final void onDfuProcessStarting(String deviceAddress) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("nordic \u5347\u7ea7\u76d1\u542c \u5f00\u59cb\u56fa\u4ef6\u5347\u7ea7\u4e2d  ");
                return;
            default:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("nordic \u5347\u7ea7\u76d1\u542c \u5f00\u59cb\u56fa\u4ef6\u5347\u7ea7\u4e2d  ");
                return;
        }
    }

    @Override
    public final void onEnablingDfuMode(String deviceAddress) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("".concat(deviceAddress));
                return;
            default:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("".concat(deviceAddress));
                return;
        }
    }

    @Override
    public final void onError(String deviceAddress, int error, int errorType, String message) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(deviceAddress, "deviceAddress");
                super.onError(deviceAddress, error, errorType, message);
                // The helper call starts a StringBuilder from the address and error code; the
                // error type, two spaces and the message follow, and a null message appends as
                // "null".
                StringBuilder sb = androidx.constraintlayout.core.parser.a_2.r("", deviceAddress, "", error, "");
                sb.append(errorType);
                sb.append("  ");
                sb.append(message);
                AppHelper.logError(sb.toString());
                // This path writes nothing to the database and does not unregister a listener; it
                // reports the outcome as FALSE under the same key as completion.
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.FALSE));
                return;
            default:
                Intrinsics.checkNotNull(deviceAddress, "deviceAddress");
                super.onError(deviceAddress, error, errorType, message);
                StringBuilder sb2 = androidx.constraintlayout.core.parser.a_2.r("", deviceAddress, "", error, "");
                sb2.append(errorType);
                sb2.append("  ");
                sb2.append(message);
                AppHelper.logError(sb2.toString());
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.FALSE));
                return;
        }
    }

    @Override
    public final void onFirmwareValidating(String deviceAddress) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("");
                return;
            default:
                Intrinsics.checkNotNull(deviceAddress, "");
                AppHelper.logDebug("");
                return;
        }
    }

    @Override
    public final void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(deviceAddress, "deviceAddress");
                // The superclass is called before logging and posting, matching the order in the
                // other overridden callbacks that call it.
                super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
                AppHelper.logDebug("" + percent);
                // The percent is boxed as the payload, so a callback with percent 42 posts Integer
                // 42 under "FIRMWARE_UPDATE_PROGRESS"; speed and part counts are not forwarded.
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(percent)));
                return;
            default:
                Intrinsics.checkNotNull(deviceAddress, "deviceAddress");
                super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
                AppHelper.logDebug("" + percent);
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(percent)));
                return;
        }
    }
}
