/*
 * Manages one BLE GATT link to a device and passes connection-state changes on to registered
 * session listeners. A caller runs initialize to get the system adapter, then connect to open the
 * link, either at once or one second later when pairing has just succeeded. Once connectionState
 * reaches 2, it calls enableRxNotification and writeData. Every state change goes through
 * updateConnectionState, which calls handleConnectState only when the value differs; that method
 * either starts a firmware upgrade, when the stored device info is flagged DFU, or reports the
 * state onward. disconnect and closeGatt tear the link down, and setListeners ties a broadcast
 * receiver's lifetime to whether any listener is registered.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.e_2;
import com.google.firebase.sessions.v0_2;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.oplayerlibrary.bluetooth.BluetoothCleanReceiver;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.function.main.startSport.MultiActionRunnable;
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager;
import com.dradanor.orunningplus.manager.UpdateDeviceAddressTransaction;
import com.dradanor.orunningplus.manager.VeepooSessionHolder;

import app.tasks.AppStateHolder;

import io.realm.kotlin.internal.b2_2;

import app.ble.BleGattWrapper;

import logging.DebugLog;
import app.log.AppHelper;

import app.database.RealmHolder;

import app.listeners.GenderClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

// Fundo 设备的 BLE 连接管理
public final class FundoBluetoothConnection {

    /**
     * Standard Client Characteristic Configuration descriptor UUID; enableRxNotification writes it
     * so the peripheral itself starts or stops sending notifications.
     */
    public static final UUID clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Elements are cast to VeepooSessionHolder in handleConnectState, so only that type may be
     * stored; null and empty both mean no one is listening.
     */
    public  ArrayList listeners;

    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothGatt bluetoothGatt;
    /**
     * Starts at 0; writeData refuses to send unless it is exactly 2, and it should change only
     * through updateConnectionState so that listeners are told.
     */
    public int connectionState;
    public BluetoothDevice bluetoothDevice;

    /**
     * Holds the whole array passed to the last writeData call, even when only its first chunk was
     * written.
     */
    public byte[] pendingData;
    public BleGattWrapper dfuCallback;
    // 单次写入的最大字节数
    public static int chunkSize = 200;

    /**
     * Created on the first connect and reused; each later connect posts the same object to
     * mainHandler again.
     */
    public GenderClickListener connectTimeoutTask;// 连接超时任务
    public BluetoothCleanReceiver cleanReceiver; // 监听蓝牙开关、配对状态变化的广播
    public final Context context;
    public boolean reconnectEnabled;

    /**
     * Tags with [BLEBluetooth] and prefixes "Error:" with no space, so "x" is logged as "Error:x".
     */
    public static void logError(String message) {
        Log.e("[BLEBluetooth]", "Error:".concat(message));
    }

    /**
     * Only stores the context; no Bluetooth objects are fetched here, so disconnect returns early
     * until initialize has set the adapter, and writeData returns false until a GATT exists.
     */
    public FundoBluetoothConnection(Context context) {
        this.listeners = null;
        this.bluetoothManager = null;
        this.bluetoothAdapter = null;
        this.bluetoothGatt = null;
        this.connectionState = 0;
        this.bluetoothDevice = null;
        this.dfuCallback = null;
        this.connectTimeoutTask = null;
        this.cleanReceiver = null;
        this.reconnectEnabled = true;
        DebugLog.log("Fundo Bluetooth version is ___");
        this.context = context;
    }

    /**
     * Built on the main looper; connect posts the timeout task through it and sendDelayedMessage
     * sends message codes through it.
     */
    public final e_2 mainHandler = new e_2(this, Looper.getMainLooper(), 2);

    /**
     * The receiver is registered only when a non-empty list replaces a null or empty one. It is
     * unregistered only when an empty list replaces a non-empty one. Other transitions leave
     * registration as it is.
     */
    public final void setListeners(ArrayList listeners) {
        // The argument must be non-null, because isEmpty is called on it directly.
        if (!listeners.isEmpty()) {
            ArrayList previous = this.listeners;
            if (previous == null || previous.isEmpty()) {
                DebugLog.log("registerReceiver");
                this.cleanReceiver = new BluetoothCleanReceiver(this);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
                intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
                intentFilter.addAction("android.bluetooth.device.action.PAIRING_REQUEST");
                // From API 33 a dynamically registered receiver must declare whether it is
                // exported; EXPORTED lets the system Bluetooth broadcasts reach it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    this.context.registerReceiver(this.cleanReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                } else {
                    this.context.registerReceiver(this.cleanReceiver, intentFilter);
                }
            }
        }
        if (listeners.isEmpty()) {
            ArrayList previous = this.listeners;
            if (previous != null && !previous.isEmpty()) {
                DebugLog.log("unregisterReceiver");
                BluetoothCleanReceiver receiver = this.cleanReceiver;
                if (receiver != null) {
                    this.context.unregisterReceiver(receiver);
                    this.cleanReceiver = null;
                }
            }
        }
        // The new list is stored last because both checks above compare against the previous one;
        // for example, going from [a] to [a, b] registers nothing new.
        this.listeners = listeners;
    }

    /**
     * Repeated states are dropped: calling with 2 while already at 2 notifies nobody, so listeners
     * see only transitions.
     */
    public final void updateConnectionState(int i2) {
        DebugLog.log("updateConnectionState: mConnectionState " + this.connectionState + "  state " + i2);
        if (this.connectionState != i2) {
            this.connectionState = i2;
            handleConnectState(i2);
        }
    }

    // state: 0/3 连接失败或断开, 1 连接中, 2 连接成功, 10 配对取消, 12 配对完成
    public final void handleConnectState(int state) {
        // Returns early when there are no listeners, but updateConnectionState has already stored
        // the new state.
        ArrayList list = this.listeners;
        if (list == null || list.isEmpty()) {
            return;
        }
        int size = this.listeners.size();
        for (int i2 = 0; i2 < size; i2++) {
            VeepooSessionHolder holder = (VeepooSessionHolder) this.listeners.get(i2);
            androidx.health.connect.client.records.b.t("  onConnectState    ", state);
            DeviceInfoModel deviceInfo = AppHelper.getDeviceManager().getDeviceInfo();
            // The DFU flag is read for each listener from shared device info; when it is set, only
            // states 1 and 2 lead to action, and every other state, including failures, is only
            // logged.
            boolean isDFU = deviceInfo.getIsDFU();
            BluetoothDeviceSyncManager deviceSync = holder.session;
            if (isDFU) {
                deviceSync.getClass();
                AppHelper.logDebug("\u8fde\u63a5DFU\u8bbe\u5907  " + state);
                if (state == 1) {
                    AppHelper.logDebug("deviceDFUStateConnect: \u6b63\u5728\u8fde\u63a5\u4e2d");
                } else if (state == 2) {
                    v0_2.h().onDfuDeviceConnected();
                    AppHelper.logDebug("DFU\u8bbe\u5907\u8fde\u63a5\u6210\u529f  \u51c6\u5907\u5f00\u59cb\u5347\u7ea7");
                    DeviceInfoModel dfuDeviceInfo = AppHelper.getDeviceManager().getDeviceInfo();
                    String dfuMac = dfuDeviceInfo.getDfuMac();
                    String braceletType = dfuDeviceInfo.getBraceletType();
                    // Each bracelet type picks its own upgrade entry. Types 6, 10, 20 and 21 first
                    // open FirmwareUpdateActivity when it is not already on top, then start the
                    // upgrade from the session's firmwarePath. All four are skipped entirely when
                    // that path is null.
                    switch (braceletType) {
                        case "0": {
                            String firmwarePath = deviceSync.firmwarePath;
                            if (firmwarePath != null) {
                                AppHelper.logDebug("nordic \u5e73\u53f0\u5f00\u59cb\u5347\u7ea7  ".concat(firmwarePath));
                                androidx.health.connect.client.records.b.x("nordic \u6587\u4ef6\u662f\u5426\u5b58\u5728  ", new File(firmwarePath).exists());
                                v0_2.e().upgrade_DFU(firmwarePath, dfuMac);
                            }
                            break;
                        }
                        case "6": {
                            String firmwarePath = deviceSync.firmwarePath;
                            if (firmwarePath != null) {
                                if (!deviceSync.isFirmwareUpdateOnTop()) {
                                    Context appContext = AppGlobals.getAppContext();
                                    Intent intent = new Intent(appContext, FirmwareUpdateActivity.class);
                                    intent.putExtra("IsUnfinished", true);
                                    // FLAG_ACTIVITY_NEW_TASK with
                                    // FLAG_ACTIVITY_CLEAR_TASK. NEW_TASK is needed because the
                                    // start comes from the application context.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    appContext.startActivity(intent);
                                }
                                deviceSync.startFirmwareUpgradeV2(firmwarePath);
                            }
                            break;
                        }
                        case "10": {
                            String firmwarePath = deviceSync.firmwarePath;
                            if (firmwarePath != null) {
                                if (!deviceSync.isFirmwareUpdateOnTop()) {
                                    Context appContext = AppGlobals.getAppContext();
                                    Intent intent = new Intent(appContext, FirmwareUpdateActivity.class);
                                    intent.putExtra("IsUnfinished", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    appContext.startActivity(intent);
                                }
                                deviceSync.startFirmwareUpgrade(firmwarePath);
                            }
                            break;
                        }
                        case "20":
                        case "21": {
                            String checkedPath = deviceSync.firmwarePath;
                            // Logs only whether the path is missing or empty, not the path itself;
                            // the later check skips only null, so an empty path still reaches
                            // startRkFirmwareUpdate.
                            AppHelper.logDebug("\u542f\u52a8 \u9510\u57df\u5e73\u53f0 \u5347\u7ea7\u65b9\u6cd5 filePath " + (checkedPath == null || checkedPath.length() == 0) + " ");
                            String firmwarePath = deviceSync.firmwarePath;
                            if (firmwarePath != null) {
                                if (!deviceSync.isFirmwareUpdateOnTop()) {
                                    Context appContext = AppGlobals.getAppContext();
                                    Intent intent = new Intent(appContext, FirmwareUpdateActivity.class);
                                    intent.putExtra("IsUnfinished", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    appContext.startActivity(intent);
                                }
                                deviceSync.startRkFirmwareUpdate(firmwarePath);
                            }
                            break;
                        }
                        // Any other type ignores the session's firmwarePath and takes both the
                        // file path and the target address from device info.
                        default:
                            AppHelper.logDebug("nordic \u5e73\u53f0\u5f00\u59cb\u5347\u7ea7  " + dfuDeviceInfo.getDfuFilePath());
                            AppHelper.logDebug("nordic \u6587\u4ef6\u662f\u5426\u5b58\u5728  " + new File(dfuDeviceInfo.getDfuFilePath()).exists());
                            deviceSync.startNordicFirmwareUpdate(dfuDeviceInfo.getDfuFilePath(), dfuDeviceInfo.getBleAddress());
                            break;
                    }
                }
            } else {
                // On failure the session's queued commands are cleared before the failure is
                // reported, so none are sent over a dead link.
                if (state == 0 || state == 3) {
                    AppHelper.logDebug("onConnectState: \u8fde\u63a5\u5931\u8d25");
                    deviceSync.clearCommandQueue();
                    v0_2.h().notifyConnectState("CONNECTION_FAILED_RECONNECT");
                } else if (state == 1) {
                    AppHelper.logDebug("onConnectState: \u8fde\u63a5\u4e2d");
                    v0_2.h().notifyConnectState("CONNECTIONNTING");
                } else if (state == 2) {
                    String bleAddress = deviceInfo.getBleAddress();
                    // A non-empty address is saved through UpdateDeviceAddressTransaction. The
                    // follow-up runnable is posted 1 s later on the main looper whether or not the
                    // address was saved.
                    if (bleAddress.length() > 0) {
                        RealmHolder realmHolder = com.bumptech.glide.d.s;
                        ((b2_2) realmHolder).o(new UpdateDeviceAddressTransaction(deviceInfo, bleAddress));
                    }
                    AppHelper.logDebug("onConnectState: \u8fde\u63a5\u6210\u529f  " + deviceInfo);
                    new Handler(Looper.getMainLooper()).postDelayed(new MultiActionRunnable(18, bleAddress, deviceSync), 1000L);
                } else if (state == 10) {
                    AppHelper.logDebug("onConnectState: \u914d\u5bf9\u53d6\u6d88");
                    v0_2.h().notifyConnectState("state_bond_none");
                } else if (state == 12) {
                    AppHelper.logDebug("onConnectState: \u914d\u5bf9\u5b8c\u6210");
                    v0_2.h().notifyConnectState("state_bond_bonded");
                }
            }
        }
    }

    /**
     * Returns false when either the BluetoothManager or its adapter is unavailable; the manager is
     * cached after the first success, but the adapter is read again on every call.
     */
    public final boolean initialize() {
        if (this.bluetoothManager == null) {
            this.bluetoothManager = (BluetoothManager) this.context.getSystemService("bluetooth");
            if (this.bluetoothManager == null) {
                logError("Unable to initialize BluetoothManager.");
                return false;
            }
        }
        BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
        this.bluetoothAdapter = adapter;
        if (adapter == null) {
            logError("Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    public final void connect(BluetoothDevice device, boolean isPairSuccess) {
        DebugLog.log("正常连接 isPairSuccess = " + isPairSuccess);
        // After a fresh pairing the work is deferred 1 s through AppStateHolder. Otherwise
        // connectGatt runs at once with autoConnect false over the LE transport, and the returned
        // GATT is kept for writes and notifications.
        if (isPairSuccess) {
            new Handler().postDelayed(new AppStateHolder(20, this, device), 1000L);
        } else {
            this.bluetoothGatt = device.connectGatt(this.context, false, this.gattCallback, BluetoothDevice.TRANSPORT_LE);
        }
        // State 1 is set immediately on both paths, so listeners hear "connecting" before any link
        // exists.
        updateConnectionState(1);
        if (this.connectTimeoutTask == null) {
            this.connectTimeoutTask = new GenderClickListener(this, 27);
        }
        // Each connect posts the task again with a 15 s delay; nothing here removes an earlier
        // posting.
        this.mainHandler.postDelayed(this.connectTimeoutTask, 15000L);
    }

    public final com.goodix.ble.libble.v2.impl.procedure.b gattCallback = new com.goodix.ble.libble.v2.impl.procedure.b(this, 6);

    public final boolean writeData(byte[] data) {
        // 检查连接状态
        BluetoothGatt gatt = this.bluetoothGatt;
        // Both checks must pass: a GATT object exists and connectionState is exactly 2. States 1,
        // 3 and any other value return false without touching the device.
        if (gatt == null) {
            DebugLog.log("Bluetooth device not connected. mBluetoothGatt = null");
            return false;
        }

        if (this.connectionState != 2) {
            StringBuilder sb = new StringBuilder("Bluetooth device not connected. mConnectionState = ");
            com.obvelio.fundo.dfu.StringResourceUtils.appendAndLog(sb, this.connectionState);
            return false;
        } else {
            // 获取 Rx 服务和特征
            BluetoothGattService service = gatt.getService(FundoUuids.SERVICE);
            // A missing service or RX characteristic also sends message code 1004 through
            // mainHandler before returning false.
            if (service == null) {
                logError("writeRXCharacteristic Rx service not found!");
                sendDelayedMessage(1004);
                return false;
            } else {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(FundoUuids.RX_CHARACTERISTIC);

                if (characteristic == null) {
                    logError("writeRXCharacteristic Rx characteristic not found!");
                    sendDelayedMessage(1004);
                    return false;
                } else {

                    byte[] buffer = new byte[data.length];


                    this.pendingData = data;
                    byte[] array = data;

                    // 数据长度不超过 chunkSize 时直接写入
                    if (array.length <= chunkSize) {
                        characteristic.setValue(array);
                        // 写入特征值
                        boolean writeCharacteristic = gatt.writeCharacteristic(characteristic);
                        DebugLog.log("write TXchar - status=" + writeCharacteristic);
                        return writeCharacteristic;
                    } else if (array.length > chunkSize) {
                        // 数据超过块大小，只写入第一块
                        byte[] chunk = new byte[chunkSize];
                        System.arraycopy(array, 0, chunk, 0, chunkSize);
                        characteristic.setValue(chunk);
                        return gatt.writeCharacteristic(characteristic);
                    }
                    return false;
                }
            }
        }
    }

    public boolean dfuInProgress = false;
    public boolean busy = false;

    /**
     * Turns notifications on or off for FundoUuids.TX_CHARACTERISTIC inside FundoUuids.SERVICE. A
     * missing service or characteristic sends code 1004, the same as writeData does.
     */
    public final void enableRxNotification(boolean enable) {
        try {
            BluetoothGatt gatt = this.bluetoothGatt;
            if (gatt == null) {
                Log.d("[BLEBluetooth]", "Bluetooth device not connected. mBluetoothGatt = null");
            } else {
                BluetoothGattService service = gatt.getService(FundoUuids.SERVICE);
                if (service == null) {
                    logError(">>>enableRXNotification  Rx service not found!<<<<<<<<<");
                    sendDelayedMessage(1004);

                } else {
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(FundoUuids.TX_CHARACTERISTIC);
                    if (characteristic == null) {
                        logError(">>>>enableRXNotification  Tx characteristic not found!<<<<<<<<");
                        sendDelayedMessage(1004);

                    } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        gatt.setCharacteristicNotification(characteristic, enable);
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(clientConfigUuid);
                        if (enable) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        } else {
                            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                        }
                        DebugLog.log("writeDescriptor -> " + gatt.writeDescriptor(descriptor));
                    }
                }
            }

        } catch (Exception e) {
            // Any exception is logged and swallowed; callers get no result either way.
            DebugLog.logException(e);
        }

    }

    public final void disconnect() {
        // The device reference is cleared even when there is no link to disconnect.
        this.bluetoothDevice = null;
        if (this.bluetoothAdapter == null || this.bluetoothGatt == null) {
            DebugLog.log("disconnect BluetoothAdapter not initialized  disconnect ");
            return;
        }
        // Up to API 30 no runtime permission is needed. From API 31 BLUETOOTH_CONNECT must be
        // granted; without it, neither the disconnect nor the change to state 3 happens.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
            this.bluetoothGatt.disconnect();
            // State 3 is set as soon as the disconnect is requested, without waiting for any GATT
            // callback.
            updateConnectionState(3);
        }
    }

    /**
     * Releases the GATT client. The field is reset to null after a normal close, after a swallowed
     * Exception, and when another Throwable propagates, so later writeData calls see no
     * connection.
     */
    public final void closeGatt() {
        if (this.bluetoothGatt == null) {
            return;
        }
        DebugLog.log("mBluetoothGatt closed");
        try {
            this.bluetoothGatt.close();
        } catch (Exception ignored) {
        } catch (Throwable throwable) {
            this.bluetoothGatt = null;
            throw throwable;
        }
        this.bluetoothGatt = null;
    }

    public final void sendDelayedMessage(int msgType) {
        // Sends the code at once with no delay; it is handled on the main looper that mainHandler
        // was built with.
        this.mainHandler.sendEmptyMessage(msgType);
    }
}
