/*
 * Follows the JieLi dial listing on a watch and logs each stage. Only the completion step changes
 * any state: it sets the VeepooManager's JieLi file flag to true.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.List;

import logging.HealthLog;

/**
 * Lists the dials on a JieLi watch (getJLFileSystem). Once the list is read, the watch's file
 * system counts as initialised, so dials can be sent.
 */
public final class LocalDialListListener implements JLWatchFaceManager.OnWatchDialInfoGetListener {
    public final VeepooManager manager;

    public LocalDialListListener(VeepooManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onWatchDialInfoGetStart() {
        HealthLog.log("开始获取手表表盘信息");
    }

    @Override
    public final void onGettingWatchDialInfo() {
        HealthLog.log("获取表盘信息中... 此时请勿做其他蓝牙操作");
    }

    @Override
    public final void onWatchDialInfoGetSuccess(List systemFatFiles, List serverFatFiles, FatFile picFatFile) {
        HealthLog.log("系统表盘--->" + systemFatFiles + " 服务器表盘--->" + serverFatFiles + " 照片表盘--->" + picFatFile);
    }

    @Override
    public final void onWatchDialInfoGetFailed(BaseError error) {
        HealthLog.log("获取表盘信息失败" + error);
    }

    @Override
    public final void onWatchDialInfoGetComplete() {
        HealthLog.log("获取表盘信息流程完成");
        // This class only ever sets the flag to true, so after one completed listing it stays set
        // for that manager.
        manager.setJerryFileInitialization(true);
    }
}
