/*
 * Handles the reset confirmation dialog. Cancel just closes it, while OK stores true under the
 * "is_reset" preference key, posts a DEVICE_RESET EventMessage on the default EventBus, and then
 * closes the dialog.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;

import event.EventMessage;

import event.EventType;

public final class ResetDeviceDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public ResetDeviceDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        PreferenceStore.putAny(Boolean.TRUE, "is_reset");
        EventMessage eventMessage = new EventMessage(EventType.DEVICE_RESET, "DEVICE_RESET");
        // Delivery reaches whichever subscribers are registered with the default bus when this is
        // posted; if none are registered, the stored flag is the only lasting effect of the click.
        org.greenrobot.eventbus.EventBus.getDefault().post(eventMessage);
        this.dialog.dismiss();
    }
}
