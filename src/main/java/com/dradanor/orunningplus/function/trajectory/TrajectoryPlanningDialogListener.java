/*
 * Handles the two buttons of a CommonDialog shown by the trajectory-planning screen. Cancel only
 * dismisses the dialog. OK builds a PermissionMediator request for the stored permission names and
 * registers a forward-to-settings callback. It then starts the request with a result callback
 * carrying the activity and targetClass, and finally dismisses the dialog.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.view.CommonDialog;

import app.dispatch.DelegatingCallback;
import com.permissionx.guolindev.PermissionMediator;

public final class TrajectoryPlanningDialogListener implements CommonDialog.OnClickBottomListener {
    public final TrajectoryPlanningActivity activity;
    public final CommonDialog dialog;
    public final String[] items;
    public final Class targetClass;

    public TrajectoryPlanningDialogListener(TrajectoryPlanningActivity trajectoryPlanningActivity, String[] items, Class cls, CommonDialog commonDialog) {
        this.activity = trajectoryPlanningActivity;
        this.items = items;
        this.targetClass = cls;
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        TrajectoryPlanningActivity trajectoryPlanningActivity = this.activity;
        String[] permissionArray = this.items;
        // request the permissions, then continue with the target page
        com.permissionx.guolindev.request.PermissionBuilder request =
                new PermissionMediator(trajectoryPlanningActivity).permissions(kotlin.collections.p_2.L1(permissionArray));
        request.forwardToSettingsCallback = new DelegatingCallback(trajectoryPlanningActivity, 20);
        request.request(new androidx.health.platform.client.impl.a_2(2, trajectoryPlanningActivity, this.targetClass));
        // The dialog closes right after request is called, without waiting for the permission
        // outcome, which arrives later through the result callback.
        this.dialog.dismiss();
    }
}
