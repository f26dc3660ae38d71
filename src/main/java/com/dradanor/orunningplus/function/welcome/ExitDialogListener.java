/*
 * Answers the two buttons of a dialog on the welcome screen. OK dismisses it and lets the activity
 * move to its next screen, while cancel dismisses it and ends the whole process.
 */
package com.dradanor.orunningplus.function.welcome;

import android.os.Process;

import com.dradanor.orunningplus.view.CommonDialog;

import app.log.AppHelper;

public final class ExitDialogListener implements CommonDialog.OnClickBottomListener {
    public final WelcomeActivity activity;
    public final CommonDialog dialog;

    public ExitDialogListener(CommonDialog commonDialog, WelcomeActivity welcomeActivity) {
        this.dialog = commonDialog;
        this.activity = welcomeActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        AppHelper.logDebug("onCancelClick");
        this.dialog.dismiss();
        // Declining ends the app
        Process.killProcess(Process.myPid());
        // System.exit(0) runs only if the process is still alive after killProcess returns.
        System.exit(0);
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        AppHelper.logDebug("onOkClick");
        this.dialog.dismiss();
        WelcomeActivity welcomeActivity = this.activity;
        welcomeActivity.navigateToNextScreen();
    }
}
