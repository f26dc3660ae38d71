/*
 * Writes a caller-supplied string as UTF-8 into one of two fixed files in DownloadDirs.exportDir,
 * a JSON file or a text file. Each method creates its file first when it is absent. Every call
 * truncates the file and replaces the previous contents rather than appending.
 */
package com.dradanor.orunningplus.bean;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import constants.DownloadDirs;

import files.FileUtils;

public class DeviceIdUtil {
    private static final String DEVICES_FILE_NAME = ".DEVICES";
    private static final String CACHE_DEVICES_DIR = "csair-mmp-devices/devices";

    public static void saveDeviceAuthorityManagement(String json, Context context) throws IOException {
        String dir = DownloadDirs.exportDir.getAbsolutePath() + File.separator;
        File f1 = new File(dir, "DoNotDeleteDiagnosticLogs.json");
        if (!FileUtils.isFileExists(f1.getAbsolutePath())) {
            FileUtils.createFile(dir, "DoNotDeleteDiagnosticLogs.json");
        }
        try {
            // FileOutputStream is opened without append mode, so an empty json string leaves a
            // zero-length file.
            FileOutputStream outstream = new FileOutputStream(f1);
            OutputStreamWriter outsw = new OutputStreamWriter(outstream, "UTF-8");
            outsw.write(json);
            outsw.close();
        } catch (IOException e) {
            // Write failures are only printed. The caller gets no exception or result telling it
            // the file was not written.
            e.printStackTrace();
        }
    }

    public static void saveDeviceAuthorityManagementText(String json, Context context) throws IOException {
        String dir = DownloadDirs.exportDir.getAbsolutePath() + File.separator;
        File f1 = new File(dir, "AppDateExportLogs.txt");
        if (!FileUtils.isFileExists(f1.getAbsolutePath())) {
            FileUtils.createFile(dir, "AppDateExportLogs.txt");
        }
        try {
            FileOutputStream outstream = new FileOutputStream(f1);
            OutputStreamWriter outsw = new OutputStreamWriter(outstream, "UTF-8");
            outsw.write(json);
            outsw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
