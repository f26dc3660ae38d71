/*
 * Redraws the map's scale view from the activity's scaleData. scaleData is read when run executes,
 * not when the task is built, so a posted task shows whatever value the activity holds at that
 * moment.
 */
package com.dradanor.orunningplus.function.trajectory;


public final class AutomaticPlanningRefreshTask implements Runnable {
    /**
     * Only picks a switch branch; kind 0 and all other values call refreshScaleView identically.
     */
    public final int kind;
    public final AutomaticPlanningActivity activity;

    public AutomaticPlanningRefreshTask(AutomaticPlanningActivity automaticPlanningActivity, int kind) {
        this.kind = kind;
        this.activity = automaticPlanningActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                AutomaticPlanningActivity automaticPlanningActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningActivity, "this$0");
                automaticPlanningActivity.getMBind().mapView.refreshScaleView(automaticPlanningActivity.scaleData);
                return;
            }

            default: {
                AutomaticPlanningActivity automaticPlanningActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningActivity, "this$0");
                automaticPlanningActivity.getMBind().mapView.refreshScaleView(automaticPlanningActivity.scaleData);
            }
        }
    }
}
