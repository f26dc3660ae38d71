/*
 * Handles the buttons of the leave-app dialog. Cancel only dismisses it. OK launches
 * OpenHealthConnectBlock as a coroutine tied to the activity and then dismisses the dialog.
 */
package com.dradanor.orunningplus.function.googleFit;

import com.dradanor.orunningplus.view.CommonDialog;

public final class HealthConnectDialogListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;

    public final HealthConnectActivity activity;

    public HealthConnectDialogListener(CommonDialog commondialog, HealthConnectActivity healthconnectactivity) {
        dialog = commondialog;
        activity = healthconnectactivity;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        // The dialog is dismissed after the launch call, whatever the block later does.
        launcher.CoroutineLauncher.launch(activity, null, new OpenHealthConnectBlock(activity, (kotlin.coroutines.Continuation) null), 3);
        dialog.dismiss();
    }
}
