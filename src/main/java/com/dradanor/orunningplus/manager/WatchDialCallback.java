/*
 * Listener that turns a dial transfer into EventBus messages. Each progress value is posted as it
 * comes, and both completion and failure post DIAL_SEND_END with a Boolean. Subscribers therefore
 * get exactly one end event, however the transfer finishes, and read success from its value.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder;

import app.log.AppHelper;
import event.EventMessage;

/**
 * Follows a JieLi dial file sent to a Veepoo watch: progress goes out as DIAL_SEND_PROGRESS, the end
 * as DIAL_SEND_END (true when the watch took it).
 */
public final class WatchDialCallback implements JLWatchHolder.OnSetJLWatchDialListener {
    @Override
    public final void onStart() {
        // onStart only logs, together with the calling thread, so no event marks the start of a
        // transfer.
        AppHelper.logDebug("【杰理表盘传输】onStart---> " + Thread.currentThread());
    }

    @Override
    public final void onProgress(int progress) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf(progress)));
    }

    @Override
    public final void onComplete(String watchPath) {
        AppHelper.logDebug("【杰理表盘传输】--->表盘传输完成 " + watchPath);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
    }

    @Override
    public final void onFiled(int code, String errorMsg) {
        // code and errorMsg go only to the log. Subscribers learn just that the transfer failed.
        AppHelper.logDebug("【杰理表盘传输】--->表盘传输失败 code = " + code + ", errorMsg = " + errorMsg);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }
}
