/*
 * Reacts to the OK and cancel buttons of the firmware download prompt. Cancel re-enables the
 * upgrade button, stops the activity's timeout and closes the prompt. OK either hands the URL
 * straight to onFirmwareDownloaded (directInstall) or shows the progress dialog, arms a timeout
 * and downloads into a fresh folder through a DownloadCallback bound to the activity. Both OK
 * paths then disable the upgrade button, and FirmwareUpdateClickListener reads that state to
 * refuse leaving the screen.
 */
package com.dradanor.orunningplus.function.firmware;

import android.app.Dialog;

import com.dradanor.orunningplus.melriTec.DownloadCallback;
import com.dradanor.orunningplus.view.CommonDialog;

import java.io.File;

import qa.CallbackRouter;
import files.FileUtils;
import app.log.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import permission.PropertyFactory;
import constants.DownloadDirs;

public final class FirmwareDownloadListener implements CommonDialog.OnClickBottomListener {
    public final FirmwareUpdateActivity activity;
    public final CommonDialog dialog;
    public final boolean directInstall;
    public final String url;

    public FirmwareDownloadListener(FirmwareUpdateActivity firmwareUpdateActivity, CommonDialog commonDialog, String url, boolean directInstall) {
        this.activity = firmwareUpdateActivity;
        this.dialog = commonDialog;
        this.url = url;
        this.directInstall = directInstall;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        CommonDialog commonDialog = this.dialog;
        FirmwareUpdateActivity firmwareUpdateActivity = this.activity;
        firmwareUpdateActivity.getMBind().btnUpgrade.setEnabled(true);
        firmwareUpdateActivity.cancelTimeout();
        commonDialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        String url = this.url;
        // A null url skips all work, but the prompt is still dismissed below.
        if (url != null) {
            FirmwareUpdateActivity firmwareUpdateActivity = this.activity;
            if (this.directInstall) {
                firmwareUpdateActivity.onFirmwareDownloaded(url);
            } else {
                firmwareUpdateActivity.getClass();
                AppHelper.logDebug("文件下载开始 " + url + "  ");
                Dialog dialog = firmwareUpdateActivity.progressDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                } else if (!dialog.isShowing()) {
                    Dialog dialog2 = firmwareUpdateActivity.progressDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                }
                try {
                    CallbackRouter callbackRouter = new CallbackRouter(firmwareUpdateActivity, 26);
                    // Starts the activity's timeoutTimer for 20000 ms with a CallbackRouter over
                    // the activity. onCancelClick is the path that calls cancelTimeout.
                    firmwareUpdateActivity.timeoutTimer.start(20000L, callbackRouter);
                    File file = DownloadDirs.directory;
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String absolutePath = file.getAbsolutePath();
                    String separator = File.separator;
                    // Each download gets its own folder named by the current millis, such as
                    // <downloads>/UpgradeBinFile/<millis>, so repeated attempts never share a
                    // folder.
                    String folderPath = absolutePath + separator + "UpgradeBinFile" + separator + System.currentTimeMillis();
                    if (!FileUtils.exists(folderPath)) {
                        FileUtils.createDir(folderPath);
                    }
                    AppHelper.getMusicManager().download(url, folderPath, new DownloadCallback(1, folderPath, firmwareUpdateActivity));
                } catch (Exception e) {
                    e.printStackTrace();
                    AppHelper.logError("文件下载失败 权限被拒绝");
                    firmwareUpdateActivity.checkPermission(PropertyFactory.storagePermission);
                }
            }
            firmwareUpdateActivity.getMBind().btnUpgrade.setEnabled(false);
        }
        this.dialog.dismiss();
    }
}
