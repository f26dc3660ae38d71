/*
 * Reports the stages of a picture-dial transfer through JLWatchFaceManager, logging each stage
 * with the current thread and turning the outcome into app-wide EventBus messages. Only overall
 * completion, failure and progress post events. Completion and failure both use the DIAL_SEND_END
 * key, with true or false, and progress uses DIAL_SEND_PROGRESS, the same keys the other
 * dial-upload listeners post. The separate large-image and thumbnail completions are logged but
 * post nothing.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;

import app.log.AppHelper;
import event.EventMessage;

public final class DialTransferListener implements JLWatchFaceManager.JLTransferPicDialListener {
    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onBigBGPFileTransferComplete() {
        AppHelper.logDebug("【杰理表盘传输】--->大图传输完成 : Thread = " + Thread.currentThread());
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onJLTransferPicDialStart() {
        AppHelper.logDebug("【杰理表盘传输】onJLTransferPicDialStart--->" + Thread.currentThread());
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onScaleBGPFileTransferComplete() {
        AppHelper.logDebug("【杰理表盘传输】--->缩略图传输完成 : Thread = " + Thread.currentThread());
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onTransferComplete() {
        AppHelper.logDebug("【杰理表盘传输】--->表盘传输完成 : Thread = " + Thread.currentThread());
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onTransferError(int code, String errorMsg) {
        Thread thread = Thread.currentThread();
        StringBuilder message = androidx.constraintlayout.core.parser.a_2.q("【杰理表盘传输】--->表盘传输失败 code = ", code, ", errorMsg = ", errorMsg, " : Thread = ");
        message.append(thread);
        AppHelper.logDebug(message.toString());
        // A failure posts false on the same key as success, so a subscriber must read the value
        // and not just the key.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onTransferPicDialProgress(int progress) {
        AppHelper.logDebug("【杰理表盘传输】--->progress = " + progress + " : Thread = " + Thread.currentThread());
        // Progress is forwarded as given, with no scaling or throttling.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf(progress)));
    }
}
