/*
 * Reports the setting of a market watch face through JLWatchHolder, mapping the outcome onto the
 * same EventBus keys the other dial uploads use. Completion posts DIAL_SEND_END with true and
 * failure posts it with false. Progress is forwarded unchanged on DIAL_SEND_PROGRESS, and start is
 * only logged.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder;

import app.log.AppHelper;
import event.EventMessage;

public final class WatchDialSetListener implements JLWatchHolder.OnSetJLWatchDialListener {
    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onComplete(String watchPath) {
        AppHelper.logDebug("设置成功:".concat(watchPath));
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onFiled(int code, String errorMsg) {
        AppHelper.logDebug("市场表盘传输失败，code = " + code + " , msg = " + errorMsg);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onProgress(int progress) {
        AppHelper.logDebug("【杰理表盘传输】--->progress = " + progress);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf(progress)));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onStart() {
        AppHelper.logDebug("【杰理表盘传输】onStart--->");
        AppHelper.logDebug("开始传输市场表盘");
    }
}
