// Stand-in for the com.obvelio watch SDK's DfuRequest (com.obvelio.fundo, not served): starts a firmware update of a
// watch by handing the file and options to the app's DFU service.
package com.obvelio.fundo.dfu;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class DfuRequest {
    public static final String NOTIFICATION_CHANNEL_DFU = "dfu";
    public static final String EXTRA_DEVICE_ADDRESS = "com.obvelio.fundo.dfu.extra.EXTRA_DEVICE_ADDRESS";
    public static final String EXTRA_DEVICE_NAME = "com.obvelio.fundo.dfu.extra.EXTRA_DEVICE_NAME";
    public static final String EXTRA_KEEP_BOND = "com.obvelio.fundo.dfu.extra.EXTRA_KEEP_BOND";
    public static final String EXTRA_FORCE_DFU = "com.obvelio.fundo.dfu.extra.EXTRA_FORCE_DFU";
    public static final String EXTRA_FILE_PATH = "com.obvelio.fundo.dfu.extra.EXTRA_FILE_PATH";
    public static final String EXTRA_FILE_RES_ID = "com.obvelio.fundo.dfu.extra.EXTRA_FILE_RES_ID";
    public static final String EXTRA_INIT_FILE_PATH = "com.obvelio.fundo.dfu.extra.EXTRA_INIT_FILE_PATH";
    public static final String EXTRA_INIT_FILE_RES_ID = "com.obvelio.fundo.dfu.extra.EXTRA_INIT_FILE_RES_ID";
    public static final String EXTRA_FILE_MIME_TYPE = "com.obvelio.fundo.dfu.extra.EXTRA_MIME_TYPE";

    public final String deviceAddress;
    public String deviceName;
    public boolean keepBond;
    public boolean forceDfu;
    public String filePath;
    public int fileResId;
    public String initFilePath;
    public int initFileResId;
    public String mimeType;

    public DfuRequest(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public static void createDfuNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_DFU, "DFU", NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    public void start(Context context, Class<? extends Service> service) {
        Intent intent = new Intent(context, service);
        intent.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
        intent.putExtra(EXTRA_DEVICE_NAME, deviceName);
        intent.putExtra(EXTRA_KEEP_BOND, keepBond);
        intent.putExtra(EXTRA_FORCE_DFU, forceDfu);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        intent.putExtra(EXTRA_FILE_RES_ID, fileResId);
        intent.putExtra(EXTRA_INIT_FILE_PATH, initFilePath);
        intent.putExtra(EXTRA_INIT_FILE_RES_ID, initFileResId);
        intent.putExtra(EXTRA_FILE_MIME_TYPE, mimeType);
        context.startService(intent);
    }
}
