/*
 * Timer body that, when it fires, sets the oplayer_device_pair preference to false, clears stored
 * user data and runs three reconnect calls on the shared BluetoothDeviceSyncManager.
 * handleResponse passes device messages on to that same manager.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.utils.Trigger;

import app.log.AppHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DisconnectTimerTask implements Trigger {
    public final BluetoothDeviceSyncManager manager;

    public DisconnectTimerTask(BluetoothDeviceSyncManager bluetoothDeviceSyncManager) {
        this.manager = bluetoothDeviceSyncManager;
    }

    /**
     * Forwards a device message. data must not be null or the check throws.
     */
    public final void handleResponse(byte cmd, byte key, Object data) {
        BluetoothDeviceSyncManager syncManager = this.manager;
        // A null manager throws here, so neither the message nor any other step reaches it.
        Intrinsics.checkNotNullParameter(syncManager, "this$0");
        Intrinsics.checkNotNullExpressionValue(data, "objects");
        syncManager.handleDeviceMessage(cmd, key, data);
    }

    @Override
    public final void run() {
        BluetoothDeviceSyncManager syncManager = this.manager;
        Intrinsics.checkNotNullParameter(syncManager, "this$0");
        AppHelper.logError("startDisconnectTimerTask: 解除绑定指令超时");
        AppHelper.logDebug("解绑调试： 解绑指令超时自动断开连接");
        PreferenceStore.putAny(false, "oplayer_device_pair");
        // The address later handed to connectToAddress is read from b.h() here, before
        // clearDatabase runs.
        String savedAddress = androidx.health.connect.client.records.b.h();
        AppHelper.getInstance().getClass();
        UserDataRepository.clearDatabase();
        // connectToAddress, connectContactDevice and reconnectCallDevice run in this order, on the
        // same sync manager or its class.
        syncManager.connectToAddress(savedAddress);
        BluetoothDeviceSyncManager.connectContactDevice();
        syncManager.reconnectCallDevice();
    }
}
