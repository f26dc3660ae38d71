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

/**
 * One listener for the Drive screen, chosen by actionId. 0 opens the login prompt, 1 the auto-sync
 * frequency picker, 2 the sync prompt, 3 the delete prompt, and any other id the logout prompt.
 */
public final class GoogleDriveClickListener implements View.OnClickListener {
    public final int actionId;
    public final GoogleDirveActivity activity;

    public GoogleDriveClickListener(GoogleDirveActivity googleDirveActivity, int i) {
        this.actionId = i;
        this.activity = googleDirveActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GoogleDirveActivity googleDirveActivity = this.activity;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(googleDirveActivity, "this$0");
                // Each prompt is a CommonDialog titled with the reminder string. Its action runs
                // only from the OK button of the attached listener.
                String reminderTitle = m0_2.g(OSportApplication.appInstance, R.string.reminder, "getContext().resources.getString(id)");
                String string = AppGlobals.getAppContext().getResources().getString(R.string.drive_login_reminder);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                CommonDialog dialog = googleDirveActivity.getDialog(googleDirveActivity, reminderTitle, string);
                // Colors are applied before show().
                googleDirveActivity.setDiologColor(dialog);
                dialog.setOnClickBottomListener(new DriveLoginConfirmListener(dialog, googleDirveActivity));
                dialog.show();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(googleDirveActivity, "this$0");
                String string2 = ResourceUtils.getString(R.string.drive_automatic_title);
                // Three fixed options in this order. The picked index is stored by
                // DriveOptionsListener and used to read frequencyLabels, so the two lists must
                // keep the same order.
                List options = o_2.Z(new String[]{ResourceUtils.getString(R.string.drice_every_3_days), ResourceUtils.getString(R.string.drice_every_7_days), ResourceUtils.getString(R.string.drice_every_30_days)});
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(googleDirveActivity, new DriveOptionsListener(googleDirveActivity)).setTitleColor(googleDirveActivity.titleColor)
                        .setSubmitColor(googleDirveActivity.getIconColor()).setCancelColor(googleDirveActivity.getIconColor()).setTitleText(string2)
                        .setDecorView((ViewGroup) googleDirveActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setSelectOptions(0).setCyclic(false, false, false).setSubmitText(googleDirveActivity.getString(R.string.ok))
                        .setCancelText(googleDirveActivity.getString(R.string.button_cancel)).setLabels(null, null, null)
                        .setTitleBgColor(googleDirveActivity.pickerBgColor).setBgColor(googleDirveActivity.pickerBgColor).build();
                // Only the first wheel gets items, so the picker shows a single column.
                optionsPickerView.setNPicker(options, null, null);
                optionsPickerView.show();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(googleDirveActivity, "this$0");
                String reminderTitle2 = m0_2.g(OSportApplication.appInstance, R.string.reminder, "getContext().resources.getString(id)");
                String string3 = AppGlobals.getAppContext().getResources().getString(R.string.drive_syning_loading);
                Intrinsics.checkNotNullExpressionValue(string3, "getContext().resources.getString(id)");
                CommonDialog dialog2 = googleDirveActivity.getDialog(googleDirveActivity, reminderTitle2, string3);
                googleDirveActivity.setDiologColor(dialog2);
                // The sync and delete listeners need only the dialog. The login and logout
                // listeners also take the activity to reach its sign-in client and presenter.
                dialog2.setOnClickBottomListener(new DriveSyncConfirmListener(dialog2));
                dialog2.show();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(googleDirveActivity, "this$0");
                String reminderTitle3 = m0_2.g(OSportApplication.appInstance, R.string.reminder, "getContext().resources.getString(id)");
                String string4 = AppGlobals.getAppContext().getResources().getString(R.string.drive_delete_reminder);
                Intrinsics.checkNotNullExpressionValue(string4, "getContext().resources.getString(id)");
                CommonDialog dialog3 = googleDirveActivity.getDialog(googleDirveActivity, reminderTitle3, string4);
                googleDirveActivity.setDiologColor(dialog3);
                dialog3.setOnClickBottomListener(new DriveDeleteConfirmListener(dialog3));
                dialog3.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(googleDirveActivity, "this$0");
                String reminderTitle4 = m0_2.g(OSportApplication.appInstance, R.string.reminder, "getContext().resources.getString(id)");
                String string5 = AppGlobals.getAppContext().getResources().getString(R.string.drive_logout_reminder);
                Intrinsics.checkNotNullExpressionValue(string5, "getContext().resources.getString(id)");
                CommonDialog dialog4 = googleDirveActivity.getDialog(googleDirveActivity, reminderTitle4, string5);
                googleDirveActivity.setDiologColor(dialog4);
                dialog4.setOnClickBottomListener(new DriveLogoutConfirmListener(dialog4, googleDirveActivity));
                dialog4.show();
                return;
        }
    }
}
