/*
 * Follows the steps of reading watch-face info from the watch and, once that finishes, starts
 * sending dialFile to it. Each step is logged. On success, the photo, server and system dial files
 * are gathered into one report and then logged one by one. On completion, the manager's Jerry-file
 * flag is set, then setJLWatchDial is called with the file's absolute path and a new
 * WatchDialCallback.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.veepoo.protocol.VPOperateManager;
import app.log.AppHelper;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class WatchDialInfoListener implements JLWatchFaceManager.OnWatchDialInfoGetListener {
    public final VeepooManager manager;
    public final File dialFile;
    public WatchDialInfoListener(VeepooManager manager, File dialFile) {
        this.manager = manager;
        this.dialFile = dialFile;
    }

    @Override
    public final void onGettingWatchDialInfo() {
        // The log text warns against other Bluetooth operations while the read runs; nothing here
        // enforces that.
        AppHelper.logDebug("获取表盘信息中... 此时请勿做其他蓝牙操作");
    }


    @Override
    public final void onWatchDialInfoGetComplete() {
        AppHelper.logDebug("获取表盘信息流程完成");
        // The flag is set and then read back through the manager, so the transfer starts only if
        // the manager's getter reports true.
        this.manager.setJerryFileInitialization(true);
        if (this.manager.isJerryFileInitialization()) {
            AppHelper.logDebug("【杰理表盘传输】onStart---> ");
            // A new WatchDialCallback per transfer; dialFile must be non-null, as its path is read
            // here.
            VPOperateManager.getInstance().setJLWatchDial(this.dialFile.getAbsolutePath(), new WatchDialCallback());
        }

    }

    @Override
    public final void onWatchDialInfoGetFailed(BaseError error) {
        // Failure is only logged; the flag is not set and no transfer starts from this listener.
        AppHelper.logDebug("获取文件系统列表" + error);
    }



    @Override
    public final void onWatchDialInfoGetStart() {
        AppHelper.logDebug("开始获取手表表盘信息");
    }


    @Override
    public final void onWatchDialInfoGetSuccess(List systemFatFiles,
                                                List serverFatFiles,
                                                FatFile picFatFile) {
        nn.b.j(systemFatFiles, "systemFatFiles");
        nn.b.j(serverFatFiles, "serverFatFiles");
        StringBuilder sb = new StringBuilder();
        sb.append("杰理表盘系统更新=============================Start\t\t\t\n");
        // A null entry or an absent photo file prints "NULL" rather than throwing.
        sb.append("[照片表盘] picFatFile = ").append(picFatFile == null ? "NULL" : picFatFile.getPath()).append("\t\t\t\n");
        Iterator iterator = ((Iterable)serverFatFiles).iterator();

        Object element;
        while(iterator.hasNext()) {
            element = iterator.next();
            FatFile serverFatFile = (FatFile)element;
            sb.append("[服务器表盘] serverFatFile = ").append(serverFatFile == null ? "NULL" : serverFatFile.getPath()).append("\t\t\t\n");
        }
        iterator = systemFatFiles.iterator();

        while(iterator.hasNext()) {
            element = iterator.next();
            FatFile systemFatFile = (FatFile)element;
            sb.append("[系统表盘] systemFatFile = ").append(systemFatFile == null ? "NULL" : systemFatFile.getPath()).append("\t\t\t\n");
        }

        // The current server dial is taken as the first server entry; an empty list prints a
        // placeholder, but a null first entry would throw here, unlike in the loops above.
        sb.append("[当前的服务器表盘iTextAlarmDataListener] serverFatFile = ").append(serverFatFiles.isEmpty() ? "【还未设置】" : ((FatFile)serverFatFiles.get(0)).getPath()).append("\n杰理表盘系统更新=============================End");
        String message = sb.toString();
        nn.b.i(message, "sb.toString()");
        AppHelper.logDebug(message);
        // A second pass logs each file through its toString, one line per file, after the combined
        // report.
        Iterator logIterator = systemFatFiles.iterator();

        while(logIterator.hasNext()) {
            element = logIterator.next();
            FatFile systemFile = (FatFile)element;
            AppHelper.logDebug("系统表盘--->" + systemFile);
        }
        logIterator = serverFatFiles.iterator();

        while(logIterator.hasNext()) {
            element = logIterator.next();
            FatFile serverFile = (FatFile)element;
            AppHelper.logDebug("服务器表盘--->" + serverFile);
        }
        AppHelper.logDebug("照片表盘--->" + picFatFile);
    }
}
