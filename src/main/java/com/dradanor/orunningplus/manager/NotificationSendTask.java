/*
 * RxJava Action whose only effect when run is one debug log line.
 */
package com.dradanor.orunningplus.manager;

import io.reactivex.rxjava3.functions.Action;
import app.log.AppHelper;

public final class NotificationSendTask implements Action {

    @Override
    public final void run() {
        AppHelper.logDebug("通知发送  3");
    }
}
