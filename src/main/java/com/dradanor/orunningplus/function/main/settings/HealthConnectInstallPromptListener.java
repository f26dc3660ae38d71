/*
 * Serves the two buttons of the Health Connect install prompt for SettingsFragment: cancel only
 * dismisses, and OK dismisses and then sends an ACTION_VIEW intent to the store.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.content.Intent;
import android.net.Uri;

import com.dradanor.orunningplus.view.CommonDialog;

/**
 * The "install Health Connect first" tip: its button closes the tip and opens Health Connect in
 * the app store, where it can be installed.
 */
public final class HealthConnectInstallPromptListener implements CommonDialog.OnClickBottomListener {
    public final SettingsFragment fragment;
    public final CommonDialog dialog;

    public HealthConnectInstallPromptListener(SettingsFragment fragment, CommonDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.healthdata"));
        // The fragment must still be attached for its startActivity to work, and with no app for
        // the market scheme the call throws instead of opening anything.
        this.fragment.startActivity(intent);
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
