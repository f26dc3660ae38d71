/*
 * Handles two callbacks for the user-info screen. When a birthday is picked, it hands over
 * change-log and save objects, stores the user info and refreshes the birthday view. As a Trigger,
 * run() closes the activity's loading dialog if it is still up.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.manager.RealmTransactions;
import com.dradanor.orunningplus.utils.Trigger;
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener;

import dialog.LoadingDialog;
import app.log.AppHelper;
import io.realm.kotlin.internal.b2_2;

import java.util.Date;

public final class DateSelectListener implements Trigger, OnTimeSelectListener {
    public final UserInfoActivity activity;

    public DateSelectListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override // com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener
    public final void onTimeSelect(Date date, View view) {
        UserInfoActivity userInfoActivity = this.activity;
        // The value returned for RealmTransactions.INSTANCE is cast to UserInfoModel and given to
        // the change log together with the new date.
        UserInfoModel userInfoModel = (UserInfoModel) ((b2_2) com.bumptech.glide.d.s).o(RealmTransactions.INSTANCE);
        ((b2_2) com.bumptech.glide.d.s).o(new BirthdayChangeLog(userInfoModel, date));
        ((b2_2) com.bumptech.glide.d.s).o(new SaveUserBirthday(userInfoActivity, date));
        // Passes false as the flag here, where the name save passes true.
        AppHelper.getUserDataRepository().saveUserInfo(userInfoActivity.userInfo, false);
        userInfoActivity.updateBirthdayView();
    }

    @Override // com.dradanor.orunningplus.utils.Trigger
    public final void run() {
        UserInfoActivity userInfoActivity = this.activity;
        LoadingDialog loadingDialog = userInfoActivity.loadingDialog;
        // Checking first means a dialog that is already closed is left alone.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
