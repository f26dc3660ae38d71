/*
 * Dispatches clicks on the Google Drive screen by actionId: 0 login, 1 sync frequency, 2 sync, 3
 * delete, and any other value logout. The login, sync, delete and logout cases each build a
 * CommonDialog with the reminder title and a case-specific message, colour it with setDiologColor,
 * attach the matching confirm listener and show it. The real work therefore happens only in that
 * listener's onOkClick. Case 1 instead opens an options picker whose choice goes to
 * DriveOptionsListener.
 */
package com.dradanor.orunningplus.function.googleDrive;

import android.view.View;
import android.view.ViewGroup;

import com.obvelio.fundo.dfu.m0_2;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import java.util.List;

import io.reactivex.internal.util.o_2;
import kotlin.jvm.internal.Intrinsics;
import com.dradanor.orunningplus.R;

public final class GoogleDriveClickListener implements View.OnClickListener {
    public final int actionId;
    public final GoogleDirveActivity activity;

    public GoogleDriveClickListener(GoogleDirveActivity googleDirveActivity, int actionId) {
        this.actionId = actionId;
        this.activity = googleDirveActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GoogleDirveActivity googleDirveActivity = this.activity;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(googleDirveActivity, "this$0");
                // Every prompt uses the reminder string as its title, and only the message differs
                // per case.
                String loginTitle = m0_2.g(OSportApplication.appInstance, R.string.reminder, "getContext().resources.getString(id)");
                String loginMessage = AppGlobals.getAppContext().getResources().getString(R.string.drive_login_reminder);
                Intrinsics.checkNotNullExpressionValue(loginMessage, "getContext().resources.getString(id)");
                CommonDialog loginDialog = googleDirveActivity.getDialog(googleDirveActivity, loginTitle, loginMessage);
                googleDirveActivity.setDiologColor(loginDialog);
                // The listener gets the dialog itself so its buttons can dismiss it. It also gets
                // the activity because OK may start sign-in.
                loginDialog.setOnClickBottomListener(new DriveLoginConfirmListener(loginDialog, googleDirveActivity));
                loginDialog.show();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(googleDirveActivity, "this$0");
                String pickerTitle = ResourceUtils.getString(R.string.drive_automatic_title);
                // Three fixed choices in this order. Their position, not their text, is what
                // DriveOptionsListener stores.
                List options = o_2.Z(new String[]{ResourceUtils.getString(R.string.drice_every_3_days), ResourceUtils.getString(R.string.drice_every_7_days), ResourceUtils.getString(R.string.drice_every_30_days)});
                // The picker is attached to the activity's content view and opens on index 0 each
                // time. It does not wrap around and uses the activity's title, icon and background
                // colours.
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(googleDirveActivity, new DriveOptionsListener(googleDirveActivity)).setTitleColor(googleDirveActivity.titleColor)
                        .setSubmitColor(googleDirveActivity.getIconColor()).setCancelColor(googleDirveActivity.getIconColor()).setTitleText(pickerTitle)
                        .setDecorView((ViewGroup) googleDirveActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setSelectOptions(0).setCyclic(false, false, false).setSubmitText(googleDirveActivity.getString(R.string.ok))
                        .setCancelText(googleDirveActivity.getString(R.string.button_cancel)).setLabels(null, null, null)
                        .setTitleBgColor(googleDirveActivity.pickerBgColor).setBgColor(googleDirveActivity.pickerBgColor).build();
                // Only the first list is given, so only one wheel has items and options1 carries
                // the choice.
                optionsPickerView.setNPicker(options, null, null);
                optionsPickerView.show();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(googleDirveActivity, "this$0");
                String syncTitle = m0_2.g(OSportApplication.appInstance, R.string.reminder, "getContext().resources.getString(id)");
                String syncMessage = AppGlobals.getAppContext().getResources().getString(R.string.drive_syning_loading);
                Intrinsics.checkNotNullExpressionValue(syncMessage, "getContext().resources.getString(id)");
                CommonDialog syncDialog = googleDirveActivity.getDialog(googleDirveActivity, syncTitle, syncMessage);
                googleDirveActivity.setDiologColor(syncDialog);
                // This prompt's listener takes only the dialog, since its OK path reaches the sync
                // object through v0_2.g() rather than through the activity.
                syncDialog.setOnClickBottomListener(new DriveSyncConfirmListener(syncDialog));
                syncDialog.show();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(googleDirveActivity, "this$0");
                String deleteTitle = m0_2.g(OSportApplication.appInstance, R.string.reminder, "getContext().resources.getString(id)");
                String deleteMessage = AppGlobals.getAppContext().getResources().getString(R.string.drive_delete_reminder);
                Intrinsics.checkNotNullExpressionValue(deleteMessage, "getContext().resources.getString(id)");
                CommonDialog deleteDialog = googleDirveActivity.getDialog(googleDirveActivity, deleteTitle, deleteMessage);
                googleDirveActivity.setDiologColor(deleteDialog);
                // Same pattern as the sync prompt. DriveDeleteConfirmListener launches
                // DriveFetchCoroutine on OK.
                deleteDialog.setOnClickBottomListener(new DriveDeleteConfirmListener(deleteDialog));
                deleteDialog.show();
                return;
            // Any id other than 0 to 3 falls here and opens the logout prompt.
            default:
                Intrinsics.checkNotNullParameter(googleDirveActivity, "this$0");
                String logoutTitle = m0_2.g(OSportApplication.appInstance, R.string.reminder, "getContext().resources.getString(id)");
                String logoutMessage = AppGlobals.getAppContext().getResources().getString(R.string.drive_logout_reminder);
                Intrinsics.checkNotNullExpressionValue(logoutMessage, "getContext().resources.getString(id)");
                CommonDialog logoutDialog = googleDirveActivity.getDialog(googleDirveActivity, logoutTitle, logoutMessage);
                googleDirveActivity.setDiologColor(logoutDialog);
                // Logout needs the activity for its sign-in client and presenter.
                logoutDialog.setOnClickBottomListener(new DriveLogoutConfirmListener(logoutDialog, googleDirveActivity));
                logoutDialog.show();
                return;
        }
    }
}
