/*
 * Handles the OK and cancel buttons of the name-edit dialog. OK reads the typed text and hands
 * over a change-log object. It then either shows a hint for a name over 20 characters, or saves
 * the name, stores the user info, sets the "name_stored" preference, refreshes the name view and
 * closes the dialog. Cancel only closes the dialog.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.widget.EditText;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.manager.RealmTransactions;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.CommonDialog;

import app.log.AppHelper;
import io.realm.kotlin.internal.b2_2;
import com.dradanor.orunningplus.R;

public final class NameEditDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final UserInfoActivity activity;

    public NameEditDialogListener(CommonDialog commonDialog, UserInfoActivity userInfoActivity) {
        this.dialog = commonDialog;
        this.activity = userInfoActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        CommonDialog dialog = this.dialog;
        EditText editText = dialog.getEditText();
        // With no edit text, String.valueOf gives the text "null" instead of null, so the length()
        // call below cannot throw.
        String naming = String.valueOf(editText != null ? editText.getText() : null);
        UserInfoModel userInfoModel = (UserInfoModel) ((b2_2) com.bumptech.glide.d.s).o(RealmTransactions.INSTANCE);
        ((b2_2) com.bumptech.glide.d.s).o(new UsernameChangeLog(userInfoModel, naming));
        UserInfoActivity userInfoActivity = this.activity;
        // Names longer than 20 characters are rejected with a hint
        if (naming.length() > 20) {
            String string = userInfoActivity.getString(R.string.user_info_chage_message);
            userInfoActivity.showToast(string);
            // Returning here keeps the dialog open: a 20-character name passes, while a
            // 21-character one ends here.
            return;
        }
        ((b2_2) com.bumptech.glide.d.s).o(new SaveUserName(userInfoActivity, naming));
        AppHelper.getUserDataRepository().saveUserInfo(userInfoActivity.userInfo, true);
        PreferenceStore.putAny(Boolean.TRUE, "name_stored");
        userInfoActivity.updateNameView();
        dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
