/*
 * Sets the vibration mode on VibrationActivity according to a selector fixed at construction.
 */
package app.settings.click;

import android.view.View;

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.VibrationActivity;

public final class VibrationClickListener implements View.OnClickListener {
    public final int selector;
    public final VibrationActivity activity;

    public VibrationClickListener(VibrationActivity vibrationActivity, int selector) {
        this.selector = selector;
        this.activity = vibrationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                // Selector 0 always passes the literal 0. The other branches read the mode from
                // the activity at click time, so later changes returned by getModeSecond or
                // getModeThird take effect.
                this.activity.setVibrationMode(0);
                return;
            case 1:
                this.activity.setVibrationMode(this.activity.getModeSecond());
                return;
            // Any selector other than 0 or 1, negatives included, uses the third mode.
            default:
                this.activity.setVibrationMode(this.activity.getModeThird());
                return;
        }
    }
}
