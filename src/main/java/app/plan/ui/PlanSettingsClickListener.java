/*
 * Click handler for the plan settings screen, with the action code given at construction choosing
 * what it does: 0 opens the reminder settings screen, 1 opens the change-days screen, and any
 * other value finishes the activity.
 */
package app.plan.ui;

import android.view.View;

import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity;
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity;
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity;
import nn.b;

public final class PlanSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final PlanSettingsActivity activity;

    /**
     * action is the action code described in the class comment.
     */
    public PlanSettingsClickListener(PlanSettingsActivity planSettingsActivity, int action) {
        this.action = action;
        this.activity = planSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        PlanSettingsActivity planSettingsActivity = this.activity;
        switch (this.action) {
            case 0:
                b.j(planSettingsActivity, "this$0");
                planSettingsActivity.startTo(PlanSettingRemindersActivity.class);
                return;
            case 1:
                b.j(planSettingsActivity, "this$0");
                planSettingsActivity.startTo(PlanSettingChangeDaysActivity.class);
                return;
            // Fallback for every code other than 0 and 1, negatives included, so an unexpected
            // code closes the screen instead of failing.
            default:
                b.j(planSettingsActivity, "this$0");
                planSettingsActivity.finish();
                return;
        }
    }
}
