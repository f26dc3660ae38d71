/*
 * Handles connection-state callbacks and incoming bytes for a shared BleDeviceManager. Each new
 * state is first stored in the manager's connectState field. A matching branch then logs it and
 * reports a status string. On success it also saves the current device's address and, one second
 * later, runs a CommandTimerTask on the manager. On failure it clears the manager's send queue.
 * Received bytes are logged as hex and handed to the manager's handleData.
 */
package com.dradanor.orunningplus.manager;

import codec.HexUtils;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.utils.PreferenceStore;
import kotlin.Lazy;
import app.log.AppHelper;
import storage.RealmHolder;

import java.util.Timer;

public final class ConnectStateHandler {

    public final BleDeviceManager bleManager;

    /**
     * The manager is shared, not owned: this handler writes its connectState and sendQueue and
     * calls its handleData.
     */
    public ConnectStateHandler(BleDeviceManager bleManager) {
        this.bleManager = bleManager;
    }

    public final void onConnectStateChanged(int connectState) {
        androidx.health.connect.client.records.b.t(" 连接状态：  ", connectState);
        // Stored before the switch, so codes other than 100, 101 and 102 are still recorded even
        // though no branch handles them.
        bleManager.connectState = connectState;
        DeviceInfoModel model = AppHelper.getDeviceManager().getCurrentDevice();
        switch (connectState) {
            case 100:
                String address = model.getBleAddress();
                // An empty address skips the database write; the log, status report and timer
                // below still run.
                if (address.length() > 0) {
                    RealmHolder db = com.bumptech.glide.d.s;
                    // With no database holder this branch ends in a throw, so neither the status
                    // report nor the timer runs, although connectState has already been set.
                    if (db == null) {
                        nn.b.O("db");
                        throw null;
                    }

                    DeviceAddressWriter deviceAddressWriter =
                            new DeviceAddressWriter(model, address);
                    ((io.realm.kotlin.internal.b2_2) db).o(deviceAddressWriter);
                }
                AppHelper.logDebug("onConnectState: 连接成功  " + model);
                Lazy statusHolder = ConnectionStatusManager.instanceHolder;
                com.google.firebase.sessions.v0_2.h().e("CONNECTION_SUCCESS");
                PreferenceStore.putAny((Boolean)true, "POINTER_SUPPORT_NOT");
                (new Timer()).schedule(new CommandTimerTask(bleManager,0), 1000L);

                break;
            case 101:
                AppHelper.logDebug("onConnectState: 连接中");
                statusHolder = ConnectionStatusManager.instanceHolder;
                com.google.firebase.sessions.v0_2.h().e("CONNECTIONNTING");
                break;
            case 102:
                AppHelper.logDebug("蓝牙已断开");
                AppHelper.logDebug("onConnectState: 连接失败");
                // Pending outgoing commands are dropped, so nothing queued for the failed link
                // stays in the manager's queue.
                bleManager.sendQueue.clear();
                statusHolder = ConnectionStatusManager.instanceHolder;
                com.google.firebase.sessions.v0_2.h().e("CONNECTION_FAILED_RECONNECT");
                break;

        }
    }
    /**
     * This method only logs the bytes, once by array reference and once as hex; all parsing
     * happens in the manager's handleData.
     */
    public final void onReceiveData(byte[] byteArray) {
        nn.b.j(byteArray, "byteArray");
        AppHelper.logDebug("输出ByteArray=" + byteArray);
        AppHelper.logTagged(" Receive " + HexUtils.toHex(byteArray), "命令回复");
        bleManager.handleData(byteArray);
    }
}
