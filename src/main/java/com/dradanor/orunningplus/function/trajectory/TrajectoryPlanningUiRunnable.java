package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

/**
 * One runnable serves two jobs, chosen by type. 0 loads the track history first. Any other value
 * only swaps the loading layout for the content.
 */
public final class TrajectoryPlanningUiRunnable implements Runnable {
    public final int type;
    public final TrajectoryPlanningDetailsActivity activity;

    public TrajectoryPlanningUiRunnable(TrajectoryPlanningDetailsActivity activity, int i2) {
        this.type = i2;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                TrajectoryPlanningDetailsActivity this$0 = activity;
                this$0.loadTrackHistory();
                this$0.getMBind().loadingView.hide();
                this$0.getMBind().loadingLayout.setVisibility(View.GONE);
                this$0.getMBind().contentLayout.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                TrajectoryPlanningDetailsActivity this$02 = activity;
                this$02.getMBind().loadingView.hide();
                this$02.getMBind().loadingLayout.setVisibility(View.GONE);
                this$02.getMBind().contentLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
