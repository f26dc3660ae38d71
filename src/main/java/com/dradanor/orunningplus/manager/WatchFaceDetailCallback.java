/*
 * Callback that handles only the error case here. It logs the error and posts DIAL_SEND_END false
 * on EventBus, the same end event that the dial transfer listeners post.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.callback.CRPWatchFaceDetailsCallback;

import app.log.AppHelper;
import event.EventMessage;

/**
 * The details of a CRP store dial before its download; without them the download ends as failed
 * (DIAL_SEND_END false).
 */
public final class WatchFaceDetailCallback implements CRPWatchFaceDetailsCallback {
    @Override
    public final void onError(String error) {
        AppHelper.logDebug("queryWatchFaceDetail error " + error);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }
}
