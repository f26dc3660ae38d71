package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.view.View;


/**
 * One listener for three views. Variant 0 hides the tip. Variant 1 shows or hides it based on
 * deviceType. Any other value opens motion settings.
 */
public final class GpsSportClickListener implements View.OnClickListener {
    public final int variant;
    public final GpsSportActivity this$0;

    public GpsSportClickListener(GpsSportActivity gpsSportActivity, int i) {
        this.variant = i;
        this.this$0 = gpsSportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                nn.b.j(this.this$0, "this$0");
                this.this$0.getMBind().sportInfo.tipLayout.setVisibility(View.GONE);
                break;
            case 1:
                GpsSportActivity gpsSportActivity = this.this$0;
                nn.b.j(gpsSportActivity, "this$0");
                // The tip becomes visible unless nn.b.d matches deviceType against "DEVICE_YC" or
                // "DEVICE_CRP".
                if (!nn.b.d(gpsSportActivity.deviceType, "DEVICE_YC") && !nn.b.d(gpsSportActivity.deviceType, "DEVICE_CRP")) {
                    gpsSportActivity.getMBind().sportInfo.tipLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    gpsSportActivity.getMBind().sportInfo.tipLayout.setVisibility(View.GONE);
                    return;
                }
            default:
                nn.b.j(this.this$0, "this$0");
                Intent intent = new Intent(this.this$0, (Class<?>) MotionSettingsActivity.class);
                // SETTINGS_TYPE is 0 here. StartSportClickListener variant 6 passes 1 for the
                // other settings page.
                intent.putExtra("SETTINGS_TYPE", 0);
                this.this$0.startActivity(intent);
                break;
        }
    }
}
