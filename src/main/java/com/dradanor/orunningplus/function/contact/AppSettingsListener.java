/*
 * Handles the two buttons of a dialog shown from the contact screen. Confirm opens the system
 * app-details settings page for this app, then dismisses the dialog. Cancel only dismisses it.
 */
package com.dradanor.orunningplus.function.contact;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.measurement.r4_2;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.view.CommonDialog;

public final class AppSettingsListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ContactActivity activity;

    public AppSettingsListener(CommonDialog dialog, ContactActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onOkClick() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The settings action reads the app from a "package:<name>" URI, with the name returned by
        // packageName for the app context.
        Uri uri = Uri.parse("package:".concat(r4_2.c_3.packageName(AppGlobals.getAppContext())));
        intent.setData(uri);
        this.activity.startActivity(intent);
        this.dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
