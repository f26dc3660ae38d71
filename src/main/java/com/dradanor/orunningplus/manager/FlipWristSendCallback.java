/*
 * ActionTask that writes one debug line with the boolean given at construction appended.
 */
package com.dradanor.orunningplus.manager;


import app.log.AppHelper;
import tasks.ActionTask;

public final class FlipWristSendCallback implements ActionTask {
    public final boolean success;

    /**
     * The isBright argument is stored as success and printed as-is.
     */
    public FlipWristSendCallback(boolean isBright) {
        this.success = isBright;
    }

    @Override // tasks.ActionTask
    public final void run() {
        AppHelper.logDebug("翻腕亮屏发送成功 " + this.success);
    }
}
