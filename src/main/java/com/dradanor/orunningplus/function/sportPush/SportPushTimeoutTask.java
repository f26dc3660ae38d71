/*
 * Switches the sport-push screen from loading to error when the list request times out. It logs a
 * timeout message, stops the loading animation, hides loadingLayout and shows errorLayout. Kind 0
 * and every other kind take identical steps. Unlike SportPushErrorConsumer, no toast is shown
 * here.
 */
package com.dradanor.orunningplus.function.sportPush;


import tasks.ActionTask;
import app.log.AppHelper;
import android.view.View;

public final class SportPushTimeoutTask implements ActionTask {
    public final int kind;
    public final SportPushActivity activity;

    public SportPushTimeoutTask(SportPushActivity sportPushActivity, int kind) {
        this.kind = kind;
        this.activity = sportPushActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                SportPushActivity sportPushActivity = this.activity;
                // checkNotNullParameter throws NullPointerException if activity is null, before
                // any view is changed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                // The loading layout is collapsed and the error layout is shown.
                AppHelper.logDebug("getDialCustomListGUI超时 --- ");
                sportPushActivity.getMBind().loadingAnimation.stop();
                sportPushActivity.getMBind().loadingLayout.setVisibility(View.GONE);
                sportPushActivity.getMBind().errorLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                SportPushActivity sportPushActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                AppHelper.logDebug("getDialCustomListGUI超时 --- ");
                sportPushActivity.getMBind().loadingAnimation.stop();
                sportPushActivity.getMBind().loadingLayout.setVisibility(View.GONE);
                sportPushActivity.getMBind().errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
