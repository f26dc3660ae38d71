/*
 * Turns progress and finish callbacks from a file push to the watch into EventBus messages. The
 * owning manager's lastStatus picks the event names: 0 gives AGPS events and any other value gives
 * dial events.
 */
package com.dradanor.orunningplus.manager;

import callback.SendProgressCallback;
import event.EventMessage;
import app.log.AppHelper;

public final class DialSendListener implements SendProgressCallback {
    public final BluetoothDeviceSyncManager this$0;

    public DialSendListener(BluetoothDeviceSyncManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onSendFinished(int status) {
        androidx.health.connect.client.records.b.t("表盘推送状态 =》", status);
        // Only status 0 posts an end event; any other status is only logged, so listeners never
        // get an end event for it.
        if (status == 0) {
            AppHelper.logDebug("推动表盘结束！！！");
            if (this.this$0.lastStatus == 0) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "AGPS_SEND_END", (Object) Boolean.TRUE));
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
            }
        }
    }

    @Override
    public final void onSendProgress(double d) {
        AppHelper.logDebug("新升级升级进度：" + d + " flashType=" + this.this$0.lastStatus);
        if (this.this$0.lastStatus == 0) {
            // The fraction is scaled to a percent and truncated, so d = 0.456 posts 45.
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("AGPS_SEND_PROGRESS", Integer.valueOf((int) (100 * d))));
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf((int) (100 * d))));
        }
    }
}
