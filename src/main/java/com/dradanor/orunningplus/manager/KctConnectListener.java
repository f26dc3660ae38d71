/*
 * Handles connection state changes and incoming data for a KCT watch on behalf of one
 * FunDoManager. A state change goes to the firmware-update path when the current device is in DFU
 * mode and to the normal path otherwise. The normal path retries a dropped link up to three times,
 * tracking attempts in the manager's pendingCount and gated by autoConnect. The DFU path starts
 * the board-specific upgrade once connected. Incoming bytes are assembled by the manager into a
 * full packet, and results go to the manager's refreshTask listener: blood-oxygen history is
 * decoded here, and all other commands go to the SDK parser.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.callback.IConnectListener;
import com.valbelia.command.KCTBluetoothCommand;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.function.firmware.fundo.DfuService;
import com.dradanor.orunningplus.utils.PreferenceStore;

import com.valbelia.command.IReceiveListener;
import codec.HexUtils;
import launcher.CoroutineLauncher;
import files.FileUtils;
import app.log.AppHelper;
import storage.RealmHolder;
import app.tasks.TaskRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class KctConnectListener implements IConnectListener {

    /**
     * This listener reads and writes the manager's autoConnect, pendingCount, bluetoothDevice and
     * pathFirmware fields, so that state is shared with the manager.
     */
    public final FunDoManager connectionManager;

    public KctConnectListener(FunDoManager manager) { this.connectionManager = manager; }


    /**
     * 蓝牙连接状态改变回调
     *
     * @param state    连接状态
     * @param newState 新的连接状态
     */
    @Override
    public void onConnectState(int state, int newState) {
        DeviceInfoModel device = AppHelper.getDeviceManager().getCurrentDevice();
        AppHelper.logDebug(androidx.constraintlayout.core.parser.a_2.p("onConnectState: state  ", state, "   newState   ", newState,
                "  device  ").append(device).append(" ").toString());
        DeviceInfoModel currentDevice = AppHelper.getDeviceManager().getCurrentDevice();
        // The current device must be non-null here, and its DFU flag alone decides which handler
        // interprets newState.
        if (currentDevice.isDfuMode()) {
            DeviceDFUStateChangeHandler(newState);
        } else {
            deviceNormalStateChangeHandler(newState, currentDevice);
        }
    }


    /**
     * 接收到设备返回的数据
     *
     * @param data 原始数据
     */
    @Override
    public void onCommand_d2a(byte[] data) {
        //获取到设备返回数据进行处理
        final FunDoManager manager = this.connectionManager;
        androidx.health.connect.client.records.b.w("数据返回 onReceiveMessage ", HexUtils.toHexString(data));
        try {
            byte[] b = manager.assemblePacket(data);
            // On null, nothing is parsed or delivered for this chunk.
            if (b == null) {
                AppHelper.logDebug("getIntactData data == null");
                return;
            }
            // Byte 2 of the assembled packet holds the command id, and a packet shorter than 3
            // bytes throws into the catch below.
            final byte commond = b[2];
            final IReceiveListener callback = manager.refreshTask;
            // -81 is the signed form of byte 0xAF (256 - 81 = 175).
            if (commond == -81) {
                // 历史血氧数据单独解析，每条记录 7 字节
                byte[] value = new byte[b.length - 5];
                System.arraycopy(b, 5, value, 0, b.length - 5);
                ArrayList arrayList = new ArrayList();
                AppHelper.logDebug("歷史血氧解析 原始数据  " + HexUtils.toHexString(value));
                // If the payload length is not a multiple of 7, the last partial record reads past
                // the end and throws, so the catch logs it and no list is delivered.
                for (int i = 0; i < value.length; i = i + 7) {
                    StringBuilder sb = new StringBuilder();
                    // For example, bytes 24, 3, 5, 9, 7, 0 build "2024-3-5 9:7:0", with no zero
                    // padding, and because bytes are signed any value above 127 prints as
                    // negative.
                    sb.append("20" + value[i] + "").append("-").append(value[i + 1]).append("-").append(value[i + 2]).append(" ").append(value[i + 3]).append(":").append(value[i + 4]).append(":").append(value[i + 5]);
                    AppHelper.logDebug("歷史血氧解析  " + sb);
                    Date date = CoroutineLauncher.parseDate(sb.toString(), "yyyy-MM-dd HH:mm:ss");
                    HashMap hashMap = new HashMap();
                    hashMap.put("date", date);
                    // The oxygen byte is widened as a signed value, so raw bytes 0x80 and above
                    // become negative ints.
                    hashMap.put("bo", (int) value[i + 6]);
                    arrayList.add(hashMap);
                }
                // The listener receives the command id, true, and a one-element array wrapping the
                // list of date/bo maps.
                callback.onReceive(commond, true, new Object[]{arrayList});
                return;
            }
            // All other commands hand the assembled packet to the SDK parser.
            final KCTBluetoothCommand mBluetoothCommand = KCTBluetoothCommand.getInstance();
            mBluetoothCommand.d2a_command_Parse(AppGlobals.getAppContext(), b, callback);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse exception, index errors from short packets included, is logged and
            // swallowed so that later callbacks still arrive.
            AppHelper.logErrorTagged(e, "数据解析错误   ");
        }
    }

    /**
     * 搜索到的蓝牙设备
     *
     * @param device 搜索到的设备
     */
    @Override
    public void onScanDevice(BluetoothLeDevice device) {
        AppHelper.logDebug(" onScanDevice  p0  " + device);
    }


    @Override
    public void onConnectDevice(BluetoothDevice device) {
        AppHelper.logDebug(" onConnectDevice  p0  " + device);
    }

    /**
     * For a device in DFU mode, state 3 starts the upgrade that matches the board type, or, when
     * no firmware file is usable, runs the flag-clearing block and disconnects.
     */
    private void DeviceDFUStateChangeHandler(int state) {
        AppHelper.logDebug("连接DFU设备  " + state);
        switch (state) {
            // States 0 and 4 both count as a disconnection and are only logged, and states other
            // than 0, 2, 3 and 4 do nothing.
            case 0:
            case 4:
                AppHelper.logDebug("deviceDFUStateConnect: 断开连接 " + AppHelper.getDeviceManager().getCurrentDevice());
                break;
            case 2:
                AppHelper.logDebug("deviceDFUStateConnect: 正在连接中");
                break;
            case 3: {
                com.google.firebase.sessions.v0_2.h().onDfuConnected();
                AppHelper.logDebug("DFU设备连接成功  准备开始升级");
                DeviceInfoModel mDeviceInfo = AppHelper.getDeviceManager().getCurrentDevice();
                String bleId = mDeviceInfo.getBoardType();
                String firmwareFile = mDeviceInfo.getFirmwarePath();
                // The path is stored on the manager before the checks, so it holds this device's
                // path even when the file turns out to be missing.
                this.connectionManager.pathFirmware = firmwareFile;
                // An empty path or a missing file falls through to the cleanup after the switch,
                // and every board type, known or unknown, returns instead.
                if (!TextUtils.isEmpty(firmwareFile)) {
                    if (FileUtils.isFileExists(this.connectionManager.pathFirmware)) {
                        AppHelper.logDebug("deviceDFUStateConnect: filePath = " + this.connectionManager.pathFirmware);
                        switch (bleId) {
                            case "10": {
                                String path = this.connectionManager.pathFirmware;
                                if (path != null) {
                                    // The update screen opens only when no upgrade is running, but
                                    // the upgrade call below is made either way.
                                    if (!this.connectionManager.isUpgrading()) {
                                        Context context = AppGlobals.getAppContext();
                                        Intent intent = new Intent(context, FirmwareUpdateActivity.class);
                                        intent.putExtra("IsUnfinished", true);
                                        // NEW_TASK is needed to start an activity from the application context.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        context.startActivity(intent);
                                    }
                                    this.connectionManager.startUpgrade(path);
                                }
                                break;
                            }
                            //锐域平台
                            case "20":
                            case "21": {
                                String path = this.connectionManager.pathFirmware;
                                // The log prints whether the path is empty, not the path itself.
                                AppHelper.logDebug("启动 锐域平台 升级方法 filePath " + (path == null || path.length() == 0) + " ");
                                if (path != null) {
                                    if (!connectionManager.isUpgrading()) {
                                        Context context = AppGlobals.getAppContext();
                                        Intent intent = new Intent(context, FirmwareUpdateActivity.class);
                                        intent.putExtra("IsUnfinished", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        context.startActivity(intent);
                                    }
                                    connectionManager.startRuiyuUpgrade(path);
                                }
                                break;
                            }
                            case "0": {
                                String path = this.connectionManager.pathFirmware;
                                if (path != null) {
                                    AppHelper.logDebug("nordic 平台开始升级  " + path);
                                    File file=new File(path);
                                    boolean exists=file.exists();
                                    androidx.health.connect.client.records.b.x("nordic 文件是否存在  ", exists);
                                    com.obvelio.fundo.dfu.DfuRequest.createDfuNotificationChannel(AppGlobals.getAppContext());
                                    String mac;
                                    // When the saved DFU-state preference is set, the device's DFU
                                    // address is targeted, and otherwise its normal MAC.
                                    if (PreferenceStore.getBoolean("kct_device_dfu_state", false)) {
                                        mac = mDeviceInfo.getDfuMac();
                                    } else {
                                        mac = mDeviceInfo.getMac();
                                    }
                                    com.obvelio.fundo.dfu.DfuRequest dfuInit = new com.obvelio.fundo.dfu.DfuRequest(mac);
                                    dfuInit.deviceName = mDeviceInfo.getDeviceName();
                                    // The bond is kept and DFU forced, no separate init file or
                                    // resource ids are given, and the firmware is passed by path
                                    // as a zip.
                                    dfuInit.keepBond = true;
                                    dfuInit.forceDfu = true;
                                    dfuInit.initFilePath = null;
                                    dfuInit.filePath = path;
                                    dfuInit.fileResId = 0;
                                    dfuInit.initFileResId = 0;
                                    dfuInit.mimeType = "application/zip";
                                    // The transfer runs in DfuService, and this method returns
                                    // right after starting it.
                                    dfuInit.start(AppGlobals.getAppContext(), DfuService.class);
                                }
                                break;
                            }
                            default:
                                AppHelper.logDebug("未知主板类型  " + mDeviceInfo);
                        }
                        // Returning here means the cleanup below runs only when the path is empty
                        // or the file is missing.
                        return;
                    }
                }
                // 升级文件不可用：更新设备记录并断开连接
                RealmHolder db = com.bumptech.glide.d.s;
                ClearDeviceFlagBlock block = new ClearDeviceFlagBlock(mDeviceInfo);
                ((io.realm.kotlin.internal.b2_2) db).o(block);
                com.google.firebase.sessions.v0_2.e().disConnect_a2d();
                break;
            }
        }


    }

    /**
     * Outside DFU mode, a drop triggers a reconnect or a failure report, states 2 and 5 report
     * connecting, a connection records the address and schedules a follow-up task, and a refused
     * authorization unbinds the device.
     */
    private void deviceNormalStateChangeHandler(int newState, DeviceInfoModel connectedDevice) {
        FunDoManager manager = this.connectionManager;
        switch (newState) {
            case 0://断开连接
            case 4: {
                // With autoConnect off, a drop is ignored entirely: no retry, no failure event,
                // and pendingCount stays unchanged.
                if (manager.autoConnect) {//如果是需要重连的
                    AppHelper.logDebug("onConnectState: 连接失败   " + AppHelper.getDeviceManager().getCurrentDevice() + " ");
                    // A retry needs Bluetooth on, fewer than 3 attempts so far, a known device and
                    // reconnection not disabled; for example, pendingCount 2 retries and becomes
                    // 3, and the next drop then posts the failure and resets the count to 0.
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled() && manager.pendingCount < 3 && manager.bluetoothDevice != null && !AppHelper.getDeviceManager().getCurrentDevice().isReconnectDisabled()) {
                        //进行重连
                        manager.pendingCount += 1;
                        // The stored pairing preference is passed to each reconnect attempt.
                        final boolean needPair = PreferenceStore.getBoolean("FUNDO_NEED_PAIR", false);
                        com.google.firebase.sessions.v0_2.e().connect(manager.bluetoothDevice, 1, needPair, true, true);

                    } else {
                        AppHelper.logDebug("--连接失败");
                        com.google.firebase.sessions.v0_2.h().postConnectState("CONNECTION_FAILED_RECONNECT");
                        manager.pendingCount = 0;
                    }
                }
                break;
            }
            case 2: {
                AppHelper.logDebug("onConnectState: --连接中");
                com.google.firebase.sessions.v0_2.h().postConnectState("CONNECTIONNTING");
                break;
            }
            case 3: {
                //连接成功
                AppHelper.logDebug("onConnectState: --连接成功 STATE_CONNECTED");
                // Resetting the counter on success gives the next drop a fresh three retries.
                manager.pendingCount = 0;
                RealmHolder db = com.bumptech.glide.d.s;
                // The connected device's record is updated through
                // UpdateCurrentDeviceAddressTransaction before the follow-up task is scheduled.
                UpdateCurrentDeviceAddressTransaction block = new UpdateCurrentDeviceAddressTransaction(connectedDevice);
                ((io.realm.kotlin.internal.b2_2) db).o(block);
                Handler handler = new Handler(Looper.getMainLooper());
                // A TaskRunnable with code 16 is posted to the main looper with a 1000 ms delay,
                // so it runs on the main thread after this callback returns.
                handler.postDelayed(new TaskRunnable(manager, 16), 1000L);
                break;
            }
            case 6: {
                //授权拒绝
                AppHelper.logDebug("onConnectState: --授权拒绝");
                // Clearing autoConnect first keeps any later drop of the refused device from
                // starting retries.
                manager.autoConnect = false;
                DeviceInfoModel rejectedDevice = AppHelper.getDeviceManager().getCurrentDevice();
                RealmHolder db = com.bumptech.glide.d.s;
                UnbindDeviceTransaction transaction = new UnbindDeviceTransaction(rejectedDevice);
                ((io.realm.kotlin.internal.b2_2) db).o(transaction);
                // The refused device is unbound in storage, and the same failure event is posted
                // as when retries run out.
                com.google.firebase.sessions.v0_2.h().postConnectState("CONNECTION_FAILED_RECONNECT");
                break;
            }
            case 5: {
                //授权发起
                AppHelper.logDebug("onConnectState: --授权发起");
                com.google.firebase.sessions.v0_2.h().postConnectState("CONNECTIONNTING");
                break;
            }
            default:
                break;
        }
    }
}
