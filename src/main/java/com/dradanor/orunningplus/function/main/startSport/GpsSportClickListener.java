/*
 * One click handler class serves several views of GpsSportActivity; the variant given at
 * construction picks the action. Variant 0 hides the sport-info tip layout. Variant 1 hides it
 * when nn.b.d returns true for deviceType against "DEVICE_YC" or "DEVICE_CRP", and shows it
 * otherwise. Any other variant opens MotionSettingsActivity.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.view.View;


public final class GpsSportClickListener implements View.OnClickListener {
    public final int variant;
    public final GpsSportActivity activity;

    public GpsSportClickListener(GpsSportActivity gpsSportActivity, int i) {
        this.variant = i;
        this.activity = gpsSportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                nn.b.j(this.activity, "this$0");
                this.activity.getMBind().sportInfo.tipLayout.setVisibility(View.GONE);
                break;
            case 1:
                GpsSportActivity gpsSportActivity = this.activity;
                nn.b.j(gpsSportActivity, "this$0");
                // Both checks must return false for the tip to become VISIBLE; a true result from
                // either one sets it GONE.
                if (!nn.b.d(gpsSportActivity.deviceType, "DEVICE_YC") && !nn.b.d(gpsSportActivity.deviceType, "DEVICE_CRP")) {
                    gpsSportActivity.getMBind().sportInfo.tipLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    gpsSportActivity.getMBind().sportInfo.tipLayout.setVisibility(View.GONE);
                    return;
                }
            default:
                nn.b.j(this.activity, "this$0");
                Intent intent = new Intent(this.activity, (Class<?>) MotionSettingsActivity.class);
                // SETTINGS_TYPE 0 is the same value StartSportClickListener passes in case 7; its
                // case 6 passes 1.
                intent.putExtra("SETTINGS_TYPE", 0);
                this.activity.startActivity(intent);
                break;
        }
    }
}
