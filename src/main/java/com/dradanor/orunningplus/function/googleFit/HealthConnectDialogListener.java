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
        p8.g_2.K(activity, null, new OpenHealthConnectBlock(activity, (kotlin.coroutines.f_2) null), 3);
        dialog.dismiss();
    }
}
