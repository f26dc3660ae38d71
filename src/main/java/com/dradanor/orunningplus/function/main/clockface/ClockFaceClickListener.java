/*
 * Handles two kinds of taps on the clock-face fragment, and the type given at construction picks
 * which one. Type 0 acts as a back action, and any other value opens the custom clock-face screen.
 * Both paths read the fragment's isSending flag. While it is true, the screen neither closes nor
 * opens the custom editor, and the dial_send_tip toast is shown instead.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.app.Activity;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.R;
import app.log.AppHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ClockFaceClickListener implements View.OnClickListener {

    /**
     * 0 selects the back behaviour; every other value, such as 1 or -1, falls to the default
     * branch.
     */
    public final int type;
    public final ClockFaceFragment fragment;

    public ClockFaceClickListener(ClockFaceFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final ClockFaceFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // While isSending is true the activity stays open and only the toast appears.
                if (fragment.isSending)
                    fragment.showToast(fragment.getString(R.string.dial_send_tip));
                else {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When k() returns false, the outer else shows the not-connected toast. Otherwise
                // the battery is read and the checks below run in order, so a low battery takes
                // precedence over a running send.
                if (v0_2.h().k()) {
                    int battery = AppHelper.getDeviceManager().currentDevice().getBattery();
                    if (!v0_2.h().k()) {
                        fragment.showToast(AppGlobals.getAppContext().getResources().getString(R.string.device_state_not_conn));
                    } else if (battery < 30) {
                        String string = fragment.getString(R.string.watchface_low_power);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.watchface_low_power)");
                        fragment.showAlert(string, false, R.drawable.settings_firmware, true);
                    } else if (fragment.isSending) {
                        fragment.showToast(fragment.getString(R.string.dial_send_tip));
                    } else {
                        fragment.startTo(CustomClockFaceActivity.class);
                    }
                } else {
                    fragment.showToast(AppGlobals.getAppContext().getResources().getString(R.string.device_state_not_conn));
                }
                return;
            }
        }
    }
}
