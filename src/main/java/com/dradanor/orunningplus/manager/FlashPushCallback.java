/*
 * Follows a flash-data push from the Valbelia controller and reports it on the EventBus. onPrePush
 * records the start time and total size, and onProgress posts a throttled percentage. onSuccess or
 * onError posts the end event, and onSuccess also logs the duration and average rate using the
 * values saved in onPrePush. Because transferType is fixed at 3, the DIAL_SEND_ keys are the ones
 * posted.
 */
package com.dradanor.orunningplus.manager;

import android.os.SystemClock;

import com.valbelia.bluetooth.callback.PushFlashDataCallback;
import com.valbelia.bluetooth.conn.PushFlashDataController;

import java.util.Arrays;

import app.log.AppHelper;
import event.EventMessage;

public final class FlashPushCallback implements PushFlashDataCallback {
    /**
     * Starts at 0, so the first progress callback is measured against time zero.
     */
    public long lastProgressTime;
    public final FunDoManager adapter;
    /**
     * Each callback compares this with 3 to choose between the DIAL_SEND_ and FLASH_SEND_ event
     * keys.
     */
    public final int transferType = 3;
    public long startTime;
    public long totalBytes;

    public FlashPushCallback(FunDoManager adapter) {
        this.adapter = adapter;
    }

    @Override // com.valbelia.bluetooth.callback.PushFlashDataCallback
    public final void onCancelled(PushFlashDataController controller) {
        // cancellation needs no handling here
    }

    @Override // com.valbelia.bluetooth.callback.PushFlashDataCallback
    public final void onError(PushFlashDataController controller, Throwable throwable) {
        if (this.transferType == 3) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
            AppHelper.logDebug("--- fundo  DIAL_SEND_END  false");
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "FLASH_SEND_END", (Object) Boolean.FALSE));
        }
        androidx.health.connect.client.records.b.w("FLASH发送: 失败 ", throwable.getMessage());
    }

    @Override // com.valbelia.bluetooth.callback.PushFlashDataCallback
    public final void onPrePush(PushFlashDataController pushFlashDataController, long totalBytes, long currentMtu) {
        this.startTime = SystemClock.elapsedRealtime();
        this.totalBytes = totalBytes;
    }

    @Override // com.valbelia.bluetooth.callback.PushFlashDataCallback
    public final void onProgress(PushFlashDataController controller, int packTotal, int packCurrent, long sendLength, long recvLength) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // progress is reported at most once per second
        if (elapsedRealtime - this.lastProgressTime >= 1000) {
            // A zero packet count posts nothing, but the timestamp below still moves forward, so
            // the next report waits another second.
            if (packCurrent != 0) {
                float progress = (float) packCurrent / packTotal * 100;
                AppHelper.logDebug("progress  " + progress + "  packCurrent " + packCurrent + " packTotal  " + packTotal + " ");
                if (this.transferType == 3) {
                    // The whole-number percentage is offset by 100 before posting: 50 of 200
                    // packets gives 25.0, which posts as 125.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf((int) progress + 100)));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FLASH_SEND_PROGRESS", Float.valueOf(progress)));
                }
            }
            this.lastProgressTime = elapsedRealtime;
        }
    }

    @Override // com.valbelia.bluetooth.callback.PushFlashDataCallback
    public final void onSuccess(PushFlashDataController controller) {
        // Seconds since onPrePush. If onPrePush did not run, startTime is 0 and this measures from
        // boot.
        float elapsedRealtime = (SystemClock.elapsedRealtime() - this.startTime) / 1000.0f;
        AppHelper.logDebug("FLASH发送: 完成");
        if (this.transferType == 3) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "FLASH_SEND_END", (Object) Boolean.TRUE));
        }
        // The average is in bytes per second, so 60000 bytes over 12.5 s logs 4800.00.
        String format = String.format("效果: 用时 %.02f 秒，传输了 %d 字节，平均速率: %.02f", Arrays.copyOf(new Object[]{Float.valueOf(elapsedRealtime), Long.valueOf(this.totalBytes), Float.valueOf(this.totalBytes / elapsedRealtime)}, 3));
        AppHelper.logDebug(format);
    }
}
