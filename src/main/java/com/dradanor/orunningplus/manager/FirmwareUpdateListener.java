/*
 * Follows a Nordic DFU firmware update by logging each stage the DFU library reports. Only
 * progress reaches the rest of the app: each percent is posted on EventBus as
 * FIRMWARE_UPDATE_PROGRESS with an Integer. Completion and errors just call the adapter's own
 * methods, so this listener posts no end or failure event.
 */
package com.dradanor.orunningplus.manager;

import event.EventMessage;
import logging.HealthLog;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;

public final class FirmwareUpdateListener extends DfuProgressListenerAdapter {
    // Tells the listener instances apart; every variant behaves the same.
    public final int variant;

    /**
     * The variant is only stored; no callback here reads it.
     */
    public FirmwareUpdateListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onDeviceConnecting(String deviceAddress) {
        super.onDeviceConnecting(deviceAddress);
        HealthLog.log("nordic 升级监听 onDeviceConnecting  ".concat(deviceAddress));
    }

    @Override
    public final void onDeviceConnected(String s) {
        HealthLog.log("nordic 升级监听 固件升级  ");
    }

    @Override
    public final void onDfuProcessStarting(String s) {
        HealthLog.log("nordic 升级监听 开始固件升级中  ");
    }

    @Override
    public final void onEnablingDfuMode(String s) {
        HealthLog.log("dfu模式  s ".concat(s));
    }

    @Override
    public final void onProgressChanged(
        String deviceAddress,
        int percent,
        float speed,
        float avgSpeed,
        int currentPart,
        int partsTotal
    ) {
        // The percent is boxed as an Integer, while OtaUpgradeListener posts the same key with a
        // Float, so subscribers must accept either number type.
        super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
        HealthLog.log("nordic 升级监听  " + percent);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(percent)));
    }

    @Override
    public final void onFirmwareValidating(String s) {
        HealthLog.log("nordic 升级监听 固件校验中。。");
    }

    @Override
    public final void onDeviceDisconnecting(String s) {
        HealthLog.log("nordic 升级监听 固件设备断开中");
    }

    @Override
    public final void onDeviceDisconnected(String s) {
        HealthLog.log("nordic 升级监听 固件设备已断开");
    }

    @Override
    public final void onDfuProcessStarted(String s) {
        HealthLog.log("nordic 升级监听 开始固件升级");
    }

    @Override
    public final void onDfuCompleted(String deviceAddress) {
        // Completion posts nothing, so subscribers see only the progress events that came before
        // it.
        super.onDfuCompleted(deviceAddress);
    }

    @Override
    public final void onDfuAborted(String s) {
        HealthLog.log("nordic 升级监听 固件升级退出");
    }

    @Override
    public final void onError(String deviceAddress, int error, int errorType, String message) {
        super.onError(deviceAddress, error, errorType, message);
    }
}
