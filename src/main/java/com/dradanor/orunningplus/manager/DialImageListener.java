/*
 * Answers the watch's readiness report for a custom watch-face upload. On the READY state it loads
 * a text overlay bitmap from the app's assets and the user's background image from disk. It then
 * passes both, with the stored dial data, to ControlBleTools.newCustomClockDialData, whose result
 * goes to a ZhManagerCallback built on the same manager. A timeout ends the upload instead, by
 * posting DIAL_SEND_END with false.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dradanor.orunningplus.AppContextHolder;
import com.zhapp.ble.ControlBleTools;
import com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener;
import app.log.AppHelper;
import event.EventMessage;
import files.ImageFileUtils;

import java.io.File;
import java.io.IOException;

public final class DialImageListener implements DeviceWatchFaceFileStatusListener {
    public final byte[] dialData;
    public final String imagePath;
    public final ZhDeviceManager manager;

    public DialImageListener(ZhDeviceManager manager, String imagePath, byte[] dialData) {
        this.imagePath = imagePath;
        this.dialData = dialData;
        this.manager = manager;
    }

    @Override // com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener
    public final void onSuccess(int deviceStatus, String statusText) {
        Bitmap textBitmap;
        DeviceWatchFaceFileStatusListener.PrepareStatus prepareStatus = DeviceWatchFaceFileStatusListener.PrepareStatus.READY;
        // Any other status is ignored, and no end event is posted for it here.
        if (deviceStatus == prepareStatus.getState()) {
            AppHelper.logDebug("ZHManager 自定义表怕图片地址：" + this.imagePath);
            Context context = AppContextHolder.getContext();
            String assetPath = androidx.constraintlayout.core.parser.a_2.k("sifli/A501FF0010001", File.separator, "img_zdy_text.png");
            AssetManager assets = context.getAssets();
            try {
                // If the asset cannot be opened, the overlay stays null and the upload still goes
                // ahead.
                textBitmap = BitmapFactory.decodeStream(assets.open(assetPath));
            } catch (IOException e) {
                e.printStackTrace();
                textBitmap = null;
            }
            int doWork = ImageFileUtils.doWork;
            String imagePath = this.imagePath;
            // A missing file at imagePath gives a null background rather than an exception.
            Bitmap bitmap = new File(imagePath).exists() ? BitmapFactory.decodeFile(imagePath) : null;
            ControlBleTools.getInstance().newCustomClockDialData(this.dialData, 255, 255, 255, bitmap, textBitmap, new ZhManagerCallback(this.manager), true);
        }
    }

    @Override // com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener
    public final void timeOut() {
        AppHelper.logError("ZHManager 表盘推送超时！");
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }
}
