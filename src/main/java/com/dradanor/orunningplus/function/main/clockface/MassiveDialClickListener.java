/*
 * Tap handler for the dial fragment, and the type chosen at construction selects its behaviour.
 * Type 0 closes the hosting activity, and any other value opens CustomClockFaceActivity after the
 * device checks pass. Both paths read isSending, so while a send is marked as running the tap only
 * shows the dial_send_tip toast.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.app.Activity;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.R;
import app.log.AppHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MassiveDialClickListener implements View.OnClickListener {

    /**
     * 0 selects the back behaviour; any other value, such as 1, takes the default branch.
     */
    public final int type;
    public final MassiveDialFragment fragment;

    public MassiveDialClickListener(MassiveDialFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final MassiveDialFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // While isSending is true the activity is not finished.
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
                // A false k() shows the not-connected toast from the outer else. Otherwise the
                // battery is read and the checks below are tried in order, so low power is
                // reported before a running send.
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
