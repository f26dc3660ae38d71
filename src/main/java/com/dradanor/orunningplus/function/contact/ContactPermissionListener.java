/*
 * Dialog button listener for the contact screen. On confirm it requests the READ_CONTACTS
 * permission through PermissionX for the activity, then dismisses the dialog. Cancel only
 * dismisses it.
 */
package com.dradanor.orunningplus.function.contact;

import com.dradanor.orunningplus.view.CommonDialog;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.permissionx.guolindev.PermissionMediator;
import qa.CallbackRouter;
import app.dispatch.DelegatingCallback;

public final class ContactPermissionListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ContactActivity activity;

    public ContactPermissionListener(CommonDialog dialog, ContactActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onOkClick() {
        ContactActivity contactActivity = this.activity;
        String[] permissions = {"android.permission.READ_CONTACTS"};
        PermissionBuilder request = new PermissionMediator(contactActivity).permissions(kotlin.collections.p_2.L1(permissions));
        // The forward-to-settings callback is set before request() is called, so it is already
        // attached when the request starts. Both callbacks are built around the same activity,
        // with the integer arguments 18 and 1.
        request.forwardToSettingsCallback = new CallbackRouter(contactActivity, 18);
        request.request(new DelegatingCallback(contactActivity, 1));
        this.dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
