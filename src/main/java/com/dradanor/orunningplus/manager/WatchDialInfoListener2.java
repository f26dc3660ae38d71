/*
 * Handles the watch SDK's dial-information query. It logs the system, server and photo dial files
 * it receives. Once the query completes, it calls setJerryFileInitialization(true) on the manager
 * and, if custom UI data is pending, sends that background to watchPath. Both fields are set at
 * construction and read only in the completion callback. A failed query posts DIAL_SEND_END with
 * Boolean.FALSE, the same event a failed dial transfer produces.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.veepoo.protocol.model.datas.UIDataCustom;
import com.veepoo.protocol.model.enums.EWatchUIType;
import event.EventMessage;
import logging.HealthLog;

import java.util.Iterator;
import java.util.List;

public final class WatchDialInfoListener2 implements JLWatchFaceManager.OnWatchDialInfoGetListener {
    public final VeepooManager manager;
    public final String watchPath;

    public WatchDialInfoListener2(VeepooManager manager, String watchPath) {
        this.manager = manager;
        this.watchPath = watchPath;
    }

    /**
     * 设备开始获取手表表盘信息
     */
    @Override
    public final void onWatchDialInfoGetStart() {
        HealthLog.log("开始获取手表表盘信息");
    }

    @Override
    public final void onWatchDialInfoGetSuccess(List systemFatFiles, List serverFatFiles, FatFile picFatFile) {
        // A multi-line summary is built first so that the whole dial inventory lands in a single
        // log entry; null entries print as NULL instead of throwing.
        StringBuilder sb = new StringBuilder();
        sb.append("杰理表盘系统更新=============================Start")
                .append("\t\t\t\n[照片表盘] picFatFile = ")
                .append(picFatFile == null ? "NULL" : picFatFile.getPath());
        for (FatFile serverFatFile : (List<FatFile>) serverFatFiles) {
            sb.append("\t\t\t\n[服务器表盘] serverFatFile = ").append(serverFatFile == null ? "NULL" : serverFatFile.getPath());
        }

        for (FatFile systemFatFile : (List<FatFile>) systemFatFiles) {
            sb.append("\t\t\t\n[系统表盘] systemFatFile = ").append(systemFatFile == null ? "NULL" : systemFatFile.getPath());
        }

        // The first server file is reported as the current server dial; an empty list prints the
        // not-set label instead of calling get(0).
        sb.append("\t\t\t\n[当前的服务器表盘] serverFatFile = ").append(serverFatFiles.isEmpty() ? "【还未设置】" : ((FatFile) serverFatFiles.get(0)).getPath()).append("\n杰理表盘系统更新=============================End");
        HealthLog.log(sb.toString());
        // Each file is then logged again on its own line, using its string form, where a null
        // entry shows as null.
        Iterator<FatFile> iterator = ((List<FatFile>) systemFatFiles).iterator();

        while(iterator.hasNext()) {
            FatFile systemFatFile = iterator.next();
            HealthLog.log("系统表盘--->" + systemFatFile);
        }

        iterator = ((List<FatFile>) serverFatFiles).iterator();

        while(iterator.hasNext()) {
            FatFile serverFatFile = iterator.next();
            HealthLog.log("服务器表盘--->" + serverFatFile);
        }

        HealthLog.log("照片表盘--->" + picFatFile);
    }

    /**
     * 获取手表表盘信息失败
     *
     * @param error 错误信息 {@link com.jieli.jl_rcsp.model.base.BaseError}
     */
    @Override
    public final void onWatchDialInfoGetFailed(BaseError error) {
        HealthLog.log("获取表盘信息失败" + error);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.FALSE));
    }

    /**
     * 获取手表表盘信息完成
     */
    @Override
    public final void onWatchDialInfoGetComplete() {
        HealthLog.log("获取表盘信息流程完成");
        VeepooManager veepooManager = this.manager;
        // The flag is set before the background send, so it is already true when sendWatchFaceBg
        // runs.
        veepooManager.setJerryFileInitialization(true);

        // With no pending custom UI data, the flow ends here and nothing is sent.
        if (veepooManager.mUIDataCustom != null) {
            UIDataCustom custom = veepooManager.mUIDataCustom;
            EWatchUIType eWatchUIType = custom.getCustomUIType();
            veepooManager.sendWatchFaceBg(veepooManager.getCustomWatchUI(eWatchUIType), watchPath);
        }

    }

    /**
     * 正在获取手表表盘信息
     */
    @Override
    public final void onGettingWatchDialInfo() {
        HealthLog.log("获取表盘信息中... 此时请勿做其他蓝牙操作");
    }
}
