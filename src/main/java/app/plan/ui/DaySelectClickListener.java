/*
 * Handles taps on the weekday views of a plan-settings activity by flipping that day's boolean
 * flag on the activity and swapping the view's background to match. Each listener is bound to one
 * day through its index and carries the drawable to show when a day becomes selected. The flags it
 * flips are public fields of the activity, so the activity reads the result directly with no
 * callback in between.
 */
package app.plan.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity;

public final class DaySelectClickListener implements View.OnClickListener {
    /**
     * Day slot: 0 is Sunday through 5 for Friday; any other value, whether 6 or out of range,
     * falls to Saturday in the switch default.
     */
    public final int index;
    public final PlanSettingChangeDaysActivity activity;
    /**
     * Background applied when a day turns selected; turning a day off uses the
     * reminder_custom_unselect resource instead.
     */
    public final Drawable drawable;

    public DaySelectClickListener(PlanSettingChangeDaysActivity activity, Drawable drawable, int index) {
        this.index = index;
        this.activity = activity;
        this.drawable = drawable;
    }

    // Toggles the selection state of the tapped weekday and updates its background.
    @Override
    public final void onClick(View view) {
        PlanSettingChangeDaysActivity activity = this.activity;
        Drawable drawable = this.drawable;
        // Each branch reads the flag before flipping it, so the background matches the new state.
        // For example, index 1 with mondaySelected false sets mondayView to drawable and leaves
        // the flag true; a second tap restores the unselect resource and sets the flag back to
        // false.
        switch (this.index) {
            case 0:
                if (activity.sundaySelected) {
                    activity.getMBind().sundayView
                            .setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    activity.getMBind().sundayView.setBackground(drawable);
                }
                // XOR with true inverts the flag; it must run after the background choice above,
                // which depends on the old value.
                activity.sundaySelected ^= true;
                return;
            case 1:
                if (activity.mondaySelected) {
                    activity.getMBind().mondayView
                            .setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    activity.getMBind().mondayView.setBackground(drawable);
                }
                activity.mondaySelected ^= true;
                return;
            case 2:
                if (activity.tuesdaySelected) {
                    activity.getMBind().tuesdayView
                            .setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    activity.getMBind().tuesdayView.setBackground(drawable);
                }
                activity.tuesdaySelected ^= true;
                return;
            case 3:
                if (activity.wednesdaySelected) {
                    activity.getMBind().wednesdayView
                            .setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    activity.getMBind().wednesdayView.setBackground(drawable);
                }
                activity.wednesdaySelected ^= true;
                return;
            case 4:
                if (activity.thursdaySelected) {
                    activity.getMBind().thursdayView
                            .setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    activity.getMBind().thursdayView.setBackground(drawable);
                }
                activity.thursdaySelected ^= true;
                return;
            case 5:
                if (activity.fridaySelected) {
                    activity.getMBind().fridayView
                            .setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    activity.getMBind().fridayView.setBackground(drawable);
                }
                activity.fridaySelected ^= true;
                return;
            // Catches 6 and every other index, including negative ones, so every tap updates some
            // day's view and flag.
            default:
                if (activity.saturdaySelected) {
                    activity.getMBind().saturdayView
                            .setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    activity.getMBind().saturdayView.setBackground(drawable);
                }
                activity.saturdaySelected ^= true;
                return;
        }
    }
}
