/*
 * Swaps the details screen from its loading state to its content by hiding the loading view and
 * loading layout and showing the content layout. With type 0 it first calls loadTrackHistory on
 * the activity; any other type only does the swap.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

public final class TrajectoryPlanningUiRunnable implements Runnable {
    public final int type;
    public final TrajectoryPlanningDetailsActivity activity;

    public TrajectoryPlanningUiRunnable(TrajectoryPlanningDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                activity.loadTrackHistory();
                activity.getMBind().loadingView.hide();
                activity.getMBind().loadingLayout.setVisibility(View.GONE);
                activity.getMBind().contentLayout.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                activity.getMBind().loadingView.hide();
                activity.getMBind().loadingLayout.setVisibility(View.GONE);
                activity.getMBind().contentLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
