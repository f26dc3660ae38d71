/*
 * Applies one of two UI resets to the sport-push screen, chosen by kind; SportPushClickHandler.run
 * posts it to the UI thread with kind 0. Kinds 0 and 1 end a push: they hide the progress layout
 * and text and re-enable and select the push button, and kind 1 first shows a network_error toast.
 * Every other kind marks the list load as failed: it stops the loading animation, hides the
 * loading layout, shows the error layout and shows the same toast.
 */
package com.dradanor.orunningplus.function.sportPush;

import com.dradanor.orunningplus.AppGlobals;

import com.dradanor.orunningplus.R;
import android.view.View;

public final class SportPushUiTask implements Runnable {
    public final int kind;
    public final SportPushActivity activity;

    public SportPushUiTask(SportPushActivity sportPushActivity, int kind) {
        this.kind = kind;
        this.activity = sportPushActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;

        // Although default is written between the cases, Java still matches case 0 and case 1
        // first, so only values other than 0 and 1 reach it.
        switch (kind) {
            case 1: {
                SportPushActivity sportPushActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                String string = AppGlobals.getContext().getResources().getString(R.string.network_error);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                sportPushActivity.showToast(string);
                sportPushActivity.getMBind().progressLayout.setVisibility(View.GONE);
                sportPushActivity.getMBind().progressText.setVisibility(View.GONE);
                // This is the same enabled and selected state SportPushClickHandler sets when an
                // entry is tapped.
                sportPushActivity.getMBind().pushButton.setEnabled(true);
                sportPushActivity.getMBind().pushButton.setSelected(true);
                return;
            }
            default: {
                SportPushActivity sportPushActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                sportPushActivity.getMBind().loadingAnimation.stop();
                sportPushActivity.getMBind().loadingLayout.setVisibility(View.GONE);
                sportPushActivity.getMBind().errorLayout.setVisibility(View.VISIBLE);
                String string = AppGlobals.getContext().getResources().getString(R.string.network_error);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                sportPushActivity.showToast(string);
                return;
            }
            case 0: {
                SportPushActivity sportPushActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                sportPushActivity.getMBind().progressLayout.setVisibility(View.GONE);
                sportPushActivity.getMBind().progressText.setVisibility(View.GONE);
                sportPushActivity.getMBind().pushButton.setEnabled(true);
                sportPushActivity.getMBind().pushButton.setSelected(true);
            }
        }
    }
}
