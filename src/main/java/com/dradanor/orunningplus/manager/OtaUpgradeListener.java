/*
 * Reports a watch firmware OTA upgrade through logs and EventBus. Progress is posted as
 * FIRMWARE_UPDATE_PROGRESS carrying a Float. The result is posted as FIRMWARE_UPDATE_END, with
 * Boolean.TRUE on success or Boolean.FALSE on failure. Reconnect requests, DFULang connection
 * results and the start callback are only logged, so this listener takes no action on them.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.ota.JLOTAHolder;
import com.jieli.jl_bt_ota.model.base.BaseError;
import event.EventMessage;
import logging.HealthLog;

/**
 * Watch ota upgrade callback.
 */
public final class OtaUpgradeListener implements JLOTAHolder.OnJLDeviceOTAListener {

    /**
     * 设备需要重连处理
     * @param oldDeviceAddress ota未升级前设备的蓝牙地址
     * @param newDeviceAddress 需要重连的设备的蓝牙地址
     * @param isChangeMacAddress 是否由SDK重连
     */
    @Override
    public final void onNeedReconnect(String oldDeviceAddress, String newDeviceAddress, boolean isChangeMacAddress) {
        // This only logs both addresses and the flag; no reconnect is started from here.
        HealthLog.log(androidx.constraintlayout.core.parser.a_2.s("【杰理OTA】--->OTA升级dfuLang重连中: address = ",
                oldDeviceAddress, " , dfuLangAddress = ", newDeviceAddress, " , 是否由SDK重连 = ").append(isChangeMacAddress)
                .toString());
        HealthLog.log("数据传输结束，开始搜索DFULang设备->设备内部升级");
    }

    /**
     * OTA升级成功通知方法
     */
    @Override
    public final void onOTASuccess() {
        HealthLog.log("【杰理OTA】--->OTA升级【成功】100%");

        // Failure posts the same FIRMWARE_UPDATE_END key, and the Boolean tells the two outcomes
        // apart.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.TRUE));
    }

    /**
     * OTA升级失败通知
     * @param error error
     */
    @Override
    public final void onOTAFailed(BaseError error) {
        HealthLog.log("【杰理OTA】--->OTA升级【失败】:" + error);

        // The sub-code read dereferences error, so a null error would throw here before the FALSE
        // end event is posted.
        HealthLog.log("升级失败，error: code = " + error.getSubCode() + " , msg = " + error.getMessage());

        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.FALSE));
    }

    /**
     * OTA升级进度通知方法
     * @param progress 进度
     */
    @Override
    public final void onProgress(float progress) {
        HealthLog.log("【杰理OTA】--->OTA升级中:" + progress + "%");

        // Progress stays a float, so a value such as 42.5 reaches subscribers unrounded.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", Float.valueOf(progress)));
    }

    /**
     * DFULang连接失败
     *
     * @param dfuLangAddress DFULang蓝牙基础信息
     */
    @Override
    public final void onDFULangConnectFailed(String dfuLangAddress) {
        androidx.health.connect.client.records.b.w("DFULang设备->onDFULangConnectFailed", dfuLangAddress);
    }

    /**
     * DFULang连接成功
     *
     * @param dfuLangAddress DFULang蓝牙基础信息
     */
    @Override
    public final void onDFULangConnectSuccess(String dfuLangAddress) {
        androidx.health.connect.client.records.b.w("DFULang设备->onDFULangConnectSuccess", dfuLangAddress);
    }

    /**
     * ota升级开始通知方法
     */
    @Override
    public final void onOTAStart() {
        HealthLog.log("【杰理OTA】--->OTA升级【开始】");
    }
}
