/*
 * Handles the Drive logout prompt. OK signs out of the Google sign-in client. Then, when a
 * presenter exists, it passes a_2.n to the o method of the RealmHolder in d.s and swaps the screen
 * from the logged-in layout back to the login layout.
 */
package com.dradanor.orunningplus.function.googleDrive;

import android.view.View;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBinding;
import com.dradanor.orunningplus.view.CommonDialog;

import database.RealmHolder;
import io.realm.kotlin.internal.b2_2;

import kotlin.jvm.internal.Intrinsics;

public final class DriveLogoutConfirmListener implements CommonDialog.OnClickBottomListener {
    public final GoogleDirveActivity activity;
    public final CommonDialog dialog;

    public DriveLogoutConfirmListener(CommonDialog commonDialog, GoogleDirveActivity googleDirveActivity) {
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
        GoogleDirveActivity googleDirveActivity = this.activity;
        // signOut returns a Task that is not awaited, so the layout change below happens right
        // away, before sign-out completes.
        googleDirveActivity.getSignInClient().signOut();
        // Sign-out runs even with no presenter. In that case the stored state and layouts are left
        // untouched.
        GoogleDrivePresenter googleDrivePresenter = googleDirveActivity.presenter;
        if (googleDrivePresenter != null) {
            GoogleDriveSyncPresenter googleDriveSyncPresenter = (GoogleDriveSyncPresenter) googleDrivePresenter;
            googleDriveSyncPresenter.syncObserver.getClass();
            RealmHolder realmHolder = com.bumptech.glide.d.s;
            // The holder must be set by this point. If it is unset, the click throws instead of
            // updating the screen.
            if (realmHolder != null) {
                com.brinevia.openai.client.internal.a_2 syncReset = com.brinevia.openai.client.internal.a_2.n;
                ((b2_2) realmHolder).o(syncReset);
                // The presenter's view is cast to the activity to reach its binding.
                BaseActivity presenterActivity = (GoogleDirveActivity) googleDriveSyncPresenter.view;
                ((ActivityGoogleDirveBinding) presenterActivity.getMBind()).loggedInLayout.setVisibility(View.GONE);
                ((ActivityGoogleDirveBinding) presenterActivity.getMBind()).loginLayout.setVisibility(View.VISIBLE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
    }
}
