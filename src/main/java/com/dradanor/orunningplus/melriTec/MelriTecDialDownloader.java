/*
 * Resolves the local file path of one dial style through a continuation. It picks the first
 * eligible style and resumes at once if the file is already cached; otherwise it starts a download
 * into MelriTecSource under the download base dir. getOrThrow returns the path directly when
 * already resumed, or the suspension marker while the download is pending.
 */
package com.dradanor.orunningplus.melriTec;

import com.valbelia.command.n_2;
import com.dradanor.orunningplus.utils.DownloadUtils;
import com.dradanor.orunningplus.utils.PreferenceStore;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import app.dispatch.StringUtils;

import files.FileUtils;

import app.log.AppHelper;

import constants.DownloadDirs;

public final class MelriTecDialDownloader {
    
    public static Object downloadDial(MelriTecDialData data, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(nn.b.H(continuation));
        DownloadUtils downloadUtils = AppHelper.getDownloadUtils();
        List styles = data.styles;
        n_2.z("\u8f93\u51fastyles", styles);
        // This stays false only when no style qualifies, which then becomes an
        // IllegalStateException failure instead of a suspension that never resumes.
        boolean started = false;
        for (MelriTecStyle style : (List<MelriTecStyle>) styles) {
            // Only the first "White" style is processed unless the fit_cloud_gui preference is set;
            // then the first style is.
            if (!"White".equals(style.styleName) && !PreferenceStore.getBoolean("fit_cloud_gui", false)) {
                continue;
            }
            started = true;
            String absolutePath = DownloadDirs.baseDir.getAbsolutePath();
            String separator = File.separator;
            String dir = StringUtils.concat(absolutePath, separator, "MelriTecSource");
            String binUrl = style.binUrl;
            AppHelper.log("MelriTec \u4e0b\u8f7d\u8868\u76d8 binUrl1 = " + binUrl);
            // 统一使用 https 地址下载
            if (!kotlin.text.StringsKt.contains(binUrl, "https", false)) {
                binUrl = "https" + binUrl.subSequence(4, binUrl.length());
            }
            String filePath = StringUtils.concat(dir, separator, AppHelper.getFileName(binUrl));
            AppHelper.log("MelriTec \u4e0b\u8f7d\u8868\u76d8 binUrl2 = ".concat(binUrl));
            AppHelper.log("MelriTec \u4e0b\u8f7d\u8868\u76d8 filePath = " + filePath);
            AppHelper.log("MelriTec \u4e0b\u8f7d\u8868\u76d8 filePath3 = " + dir);
            // A file already at the path resumes the continuation immediately, so no request is
            // made.
            if (FileUtils.fileExists(filePath)) {
                safeContinuation.resumeWith(filePath);
                break;
            }
            // The continuation and the expected path go to DownloadCallback; either way the loop
            // stops after the first qualifying style.
            downloadUtils.download(binUrl, dir, new DownloadCallback(safeContinuation, filePath, 0));
            break;
        }
        if (!started) {
            safeContinuation.resumeWith(kotlin.ResultKt.createFailure(new IllegalStateException("No dial style to download")));
        }
        return safeContinuation.getOrThrow();
    }
}
