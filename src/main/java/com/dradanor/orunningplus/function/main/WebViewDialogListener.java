/*
 * Handler for a CommonDialog on MainActivity. Cancel only dismisses it, while OK dismisses it and
 * opens WebViewActivity on the URL from AppDataSyncHelper.getAppStabilityUrl, titled with the
 * R.string.settings_stability text.
 */
package com.dradanor.orunningplus.function.main;

import android.content.Intent;

import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.AppDataSyncHelper;
import com.dradanor.orunningplus.view.CommonDialog;

import constants.DownloadDirs;
import com.dradanor.orunningplus.R;

public final class WebViewDialogListener implements CommonDialog.OnClickBottomListener {
    public final MainActivity activity;
    public final CommonDialog dialog;

    public WebViewDialogListener(CommonDialog commonDialog, MainActivity mainActivity) {
        this.dialog = commonDialog;
        this.activity = mainActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        // The intent uses the application context but is started from the activity, so no
        // FLAG_ACTIVITY_NEW_TASK is needed.
        Intent intent = new Intent(AppGlobals.getAppContext(), WebViewActivity.class);
        intent.putExtra(DownloadDirs.EXTRA_URL, AppDataSyncHelper.getAppStabilityUrl());
        intent.putExtra("activity_action_title", AppGlobals.getAppContext().getResources().getString(R.string.settings_stability));
        this.activity.startActivity(intent);
    }
}
