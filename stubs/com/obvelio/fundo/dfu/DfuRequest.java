// Stand-in for the com.obvelio watch SDK's DfuRequest (com.obvelio.fundo, not served): starts a firmware update of a
// watch by handing the file and options to the app's DFU service.
package com.obvelio.fundo.dfu;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuServiceInitiator;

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

    // The app's DFU services are Nordic DfuBaseService subclasses: the request goes to them through Nordic's
    // initiator, which puts the address, the name and the file under the extras the service reads.
    @SuppressWarnings("unchecked")
    public void start(Context context, Class<? extends Service> service) {
        DfuServiceInitiator initiator = new DfuServiceInitiator(deviceAddress)
                .setDeviceName(deviceName)
                .setKeepBond(keepBond)
                .setForceDfu(forceDfu);
        if (DfuBaseService.MIME_TYPE_ZIP.equals(mimeType)) {
            if (filePath != null) {
                initiator.setZip(filePath);
            } else {
                initiator.setZip(fileResId);
            }
        } else {
            if (filePath != null) {
                initiator.setBinOrHex(DfuBaseService.TYPE_AUTO, filePath);
            } else {
                initiator.setBinOrHex(DfuBaseService.TYPE_AUTO, fileResId);
            }
            if (initFilePath != null) {
                initiator.setInitFile(initFilePath);
            } else if (initFileResId != 0) {
                initiator.setInitFile(initFileResId);
            }
        }
        initiator.start(context, (Class<? extends DfuBaseService>) service);
    }
}
