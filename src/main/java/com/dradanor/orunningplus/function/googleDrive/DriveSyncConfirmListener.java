/*
 * Confirmation buttons for the Drive sync prompt. Cancel only closes the dialog, while OK closes
 * it and starts StartSynDataCoroutine for the GoogleDriveSync returned by v0_2.g().
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;
import kotlinx.coroutines.GlobalScope;
import launcher.CoroutineLauncher;

public final class DriveSyncConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public DriveSyncConfirmListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        this.dialog.dismiss();
        Lazy holder = GoogleDriveSync.Companion.getDatabaseLazy();
        GoogleDriveSync googleDriveSync = v0_2.g();
        googleDriveSync.getClass();
        // Launched in GlobalScope on the IO dispatcher, so the sync is not cancelled when the
        // prompt or its activity goes away.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), new StartSynDataCoroutine(googleDriveSync, null), 2);
    }
}
