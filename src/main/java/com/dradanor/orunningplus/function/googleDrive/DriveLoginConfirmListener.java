/*
 * Handles the Drive login prompt. On OK it reuses the last signed-in Google account if that
 * account already holds the Drive file scope, passing it to the presenter's setSyncState.
 * Otherwise it launches the Google sign-in flow with DEFAULT_CODE. Cancel only closes the dialog.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.HashSet;

import auth.BitUtils;

public final class DriveLoginConfirmListener implements CommonDialog.OnClickBottomListener {
    public final GoogleDirveActivity activity;
    public final CommonDialog dialog;

    public DriveLoginConfirmListener(CommonDialog commonDialog, GoogleDirveActivity googleDirveActivity) {
        this.dialog = commonDialog;
        this.activity = googleDirveActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        this.dialog.dismiss();
        GoogleDirveActivity activity = this.activity;
        activity.getClass();
        HashSet requiredScopes = new HashSet(1);
        // This is the only scope the screen requires, kept in a set so it can be compared against
        // the granted scopes.
        requiredScopes.add(new Scope("https://www.googleapis.com/auth/drive.file"));
        GoogleSignInAccount lastSignedInAccount = BitUtils.getLastSignedInAccount(activity);
        // containsAll lets an account with extra scopes pass. A null account, or one missing the
        // scope, goes to sign-in. With a valid account but no presenter, nothing happens.
        if (lastSignedInAccount != null && new HashSet(lastSignedInAccount.getGrantedScopes()).containsAll(requiredScopes)) {
            GoogleDrivePresenter googleDrivePresenter = activity.presenter;
            if (googleDrivePresenter != null) {
                ((GoogleDriveSyncPresenter) googleDrivePresenter).setSyncState(lastSignedInAccount);
                return;
            }
            return;
        }
        // The result comes back through the activity's onActivityResult.
        activity.startActivityForResult(activity.getSignInClient().getSignInIntent(), GoogleDirveActivity.DEFAULT_CODE);
    }
}
