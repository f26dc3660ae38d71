package listeners;

import android.view.View;

import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity;
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity;

/**
 * Title bar of the running plan screen: type 0 is back, any other type the menu, which opens the
 * plan settings.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final IntroductoryRunningPlanActivity activity;
    public final int type;

    public PlanClickListener(IntroductoryRunningPlanActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            activity.finish();
            return;
        }
        activity.startTo(PlanSettingsActivity.class);
    }
}
