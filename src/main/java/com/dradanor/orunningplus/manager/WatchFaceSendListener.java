/*
 * Reacts to the device's reply when it is asked to prepare for a watch-face file. When the device
 * reports READY, the listener starts the watch-face push service for the stored file path and the
 * current device's BLE address. Any other status, or a timeout, posts DIAL_SEND_END false.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;
import android.content.Intent;

import app.log.AppHelper;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppGlobals;
import com.sifli.watchfacelibraryzh.SifliWatchfaceService;
import com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

public final class WatchFaceSendListener
implements DeviceWatchFaceFileStatusListener {
    /**
     * This is the local path of the watch-face file. It is passed unchanged as the service's PATH
     * extra.
     */
    public final String watchFacePath;

    public WatchFaceSendListener(String watchFacePath) {
        this.watchFacePath = watchFacePath;
    }

    @Override 
    public final void onSuccess(int status, String message) {
        // Only the READY state starts a push. Every other status takes the failure branch, and the
        // message text is not used.
        if (status == DeviceWatchFaceFileStatusListener.PrepareStatus.READY.getState()) {
            DeviceInfoModel deviceInfoModel = AppHelper.getDeviceManager().getCurrentDevice();
            AppHelper.logDebug("ZHManager \u5f00\u59cb\u63a8\u9001\u8868\u76d8\uff01");
            Context context = AppGlobals.getContext();
            String bleAddress = deviceInfoModel.getBleAddress();
            String path = this.watchFacePath;
            // The intent selects the service's action and sets TYPE to 0, along with the file path
            // and the address of the currently connected device.
            Intent intent = new Intent(context, SifliWatchfaceService.class);
            intent.setAction("com.sifli.watchfacelibrary.action.WATCHFACE.MKII");
            intent.putExtra("com.sifli.watchfacelibrary.extra.TYPE", 0);
            intent.putExtra("com.sifli.watchfacelibrary.extra.PATH", path);
            intent.putExtra("com.sifli.watchfacelibrary.extra.ADDRESS", bleAddress);
            // The push's progress and end come back as the library's broadcasts, taken by the receiver.
            ZhDeviceManager.Companion.getInstance().registerDfuReceiver(context);
            context.startService(intent);
        } else {
            AppHelper.logDebug("");
            // A non-ready reply ends the push at once with a failure result.
            EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.FALSE));
        }
    }

    @Override 
    public final void timeOut() {
        AppHelper.logDebug("ZHManager \u63a8\u9001\u8868\u76d8\u8d85\u65f6\uff01");
        EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.FALSE));
    }
}
