/*
 * OK handler for a CommonDialog that precedes a permission request in SportSelectModelActivity. On
 * OK it builds a PermissionX request for the given permission array and sets a
 * SportSelectClickListener as the forward-to-settings callback. It starts the request with a
 * DelegatingCallback made from the activity and 2, then dismisses the dialog. Cancel dismisses
 * without requesting anything.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;

import app.dispatch.DelegatingCallback;
import com.permissionx.guolindev.PermissionMediator;

public final class PermissionRequestListener implements CommonDialog.OnClickBottomListener {
    public final SportSelectModelActivity $activity;
    public final String[] $permissions;
    public final CommonDialog $dialog;

    public PermissionRequestListener(SportSelectModelActivity sportSelectModelActivity, String[] strArr, CommonDialog commonDialog) {
        this.$activity = sportSelectModelActivity;
        this.$permissions = strArr;
        this.$dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.$dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        SportSelectModelActivity sportSelectModelActivity = this.$activity;
        sportSelectModelActivity.getClass();
        String[] permissions = this.$permissions;
        nn.b.j(permissions, "permissions");
        // The String array is turned into a collection through kotlin.collections.p_2.L1 before it
        // reaches permissions().
        com.permissionx.guolindev.request.PermissionBuilder builder = new PermissionMediator(sportSelectModelActivity).permissions(kotlin.collections.p_2.L1(permissions));
        // Assigned on the builder before request() so that the request started on the next line
        // carries it.
        builder.forwardToSettingsCallback = new SportSelectClickListener(sportSelectModelActivity);
        builder.request(new DelegatingCallback(sportSelectModelActivity, 2));
        this.$dialog.dismiss();
    }
}
