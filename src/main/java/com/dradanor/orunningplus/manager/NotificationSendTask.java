package com.dradanor.orunningplus.manager;

import io.reactivex.rxjava3.functions.Action;
import com.dradanor.orunningplus.utils.LogTags;
import app.log.AppHelper;

/**
 * Task that only writes a log line and has no other effect.
 */
public final class NotificationSendTask implements Action {

    @Override
    public final void run() {
        String logTag = LogTags.TAG;
        AppHelper.logDebug("通知发送  3");
    }
}
