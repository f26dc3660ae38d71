/*
 * Handles clicks on the two buttons of the firmware check dialog, with one instance per button
 * told apart by actionId. Action 0 hands off to CheckDialog.onPositiveClick. Any other value
 * closes the dialog the activity holds, which it reaches through the dialog's FirmwareUpdateRef.
 */
package com.dradanor.orunningplus.function.firmware;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final CheckDialog dialog;

    public FirmwareDialogClickListener(CheckDialog checkDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = checkDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CheckDialog checkDialog = this.dialog;
        // Only 0 is special-cased, so any other id acts as the dismiss button.
        switch (this.actionId) {
            case 0:
                CheckDialog.onPositiveClick(checkDialog);
                return;
            default:
                Intrinsics.checkNotNullParameter(checkDialog, "this$0");
                // A null contextHolder makes the click do nothing. An unset activity dialog throws
                // instead of being skipped.
                FirmwareUpdateRef firmwareUpdateRef = checkDialog.contextHolder;
                if (firmwareUpdateRef != null) {
                    CheckDialog activityDialog = firmwareUpdateRef.activity.checkDialog;
                    if (activityDialog != null) {
                        activityDialog.dismiss();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("checkDialog");
                        throw null;
                    }
                }
                return;
        }
    }
}
