/*
 * Handles a failed request for the sport-push list. The Throwable passed to accept is logged, the
 * loading animation is stopped and the loading layout collapsed. Then the error layout is shown, a
 * network_error toast is displayed and the stack trace is printed. The kind 0 branch and every
 * other kind run the same steps, so kind does not change the outcome.
 */
package com.dradanor.orunningplus.function.sportPush;

import com.dradanor.orunningplus.AppGlobals;

import callbacks.ValueConsumer;
import app.log.AppHelper;
import com.dradanor.orunningplus.R;
import android.view.View;

public final class SportPushErrorConsumer implements ValueConsumer {
    public final int kind;
    public final SportPushActivity activity;

    public SportPushErrorConsumer(SportPushActivity sportPushActivity, int kind) {
        this.kind = kind;
        this.activity = sportPushActivity;
    }

    @Override
    public final void accept(Object object) {
        // The value is assumed to be a Throwable; any other object throws ClassCastException
        // before the UI is touched.
        Throwable throwable = (Throwable) object;
        int kind = this.kind;

        switch (kind) {
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                AppHelper.logDebug("getDialCustomListGUI: 请求失败 " + throwable);
                // The animation is stopped before its layout is hidden and errorLayout is shown,
                // so the screen ends in the error state rather than on a running loader.
                this.activity.getMBind().loadingAnimation.stop();
                this.activity.getMBind().loadingLayout.setVisibility(View.GONE);
                this.activity.getMBind().errorLayout.setVisibility(View.VISIBLE);
                String string = AppGlobals.getContext().getResources().getString(R.string.network_error);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                this.activity.showToast(string);
                throwable.printStackTrace();
                return;
            }
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                AppHelper.logDebug("getDialCustomListGUI: 请求失败 " + throwable);
                this.activity.getMBind().loadingAnimation.stop();
                this.activity.getMBind().loadingLayout.setVisibility(View.GONE);
                this.activity.getMBind().errorLayout.setVisibility(View.VISIBLE);
                String string = AppGlobals.getContext().getResources().getString(R.string.network_error);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                this.activity.showToast(string);
                throwable.printStackTrace();
            }
        }
    }
}
