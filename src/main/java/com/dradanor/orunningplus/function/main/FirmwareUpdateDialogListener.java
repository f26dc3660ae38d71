/*
 * Handler for MainActivity's firmware dialog. Cancel just closes it, while OK opens
 * FirmwareUpdateActivity, posts the FirmVersionBean under FIRMWARE_NEW_VERSION_AVAILABLE_DATA as a
 * sticky EventBus event, and closes the dialog.
 */
package com.dradanor.orunningplus.function.main;

import com.dradanor.orunningplus.bean.FirmVersionBean;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.view.CommonDialog;

import event.EventMessage;

public final class FirmwareUpdateDialogListener implements CommonDialog.OnClickBottomListener {
    public final MainActivity activity;
    public final FirmVersionBean bean;


    public FirmwareUpdateDialogListener(MainActivity mainActivity, FirmVersionBean firmVersionBean) {
        activity = mainActivity;
        bean = firmVersionBean;
    }

    @Override
    public final void onCancelClick() {
        // The dialog is read from activity.firmwareDialog at click time and may be null, so both
        // buttons check before dismissing.
        CommonDialog commonDialog = activity.firmwareDialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }

    @Override
    public final void onOkClick() {
        activity.startTo(FirmwareUpdateActivity.class);
        // The event is posted sticky so a subscriber that registers after this call still receives
        // the bean.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("FIRMWARE_NEW_VERSION_AVAILABLE_DATA", bean));
        CommonDialog commonDialog = activity.firmwareDialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }
}
