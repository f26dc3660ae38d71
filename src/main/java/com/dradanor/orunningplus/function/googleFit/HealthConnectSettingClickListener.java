/*
 * Click handler for the Health Connect settings screen. Mode 0 asks for confirmation before
 * leaving the app for the system settings. Any other mode opens the Health Connect FAQ in the
 * in-app web view.
 */
package com.dradanor.orunningplus.function.googleFit;

import constants.DownloadDirs;
import com.dradanor.orunningplus.R;
import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.ResUtils;
import com.dradanor.orunningplus.utils.UrlUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class HealthConnectSettingClickListener implements View.OnClickListener {
    public final int mode;
    public final HealthConnectSettingActivity activity;

    public HealthConnectSettingClickListener(HealthConnectSettingActivity healthconnectsettingactivity, int value) {
        this.mode = value;
        activity = healthconnectsettingactivity;
    }

    @Override
    public final void onClick(View p0) {
        Intent intent;
        switch (this.mode) {
            case 0: {
                nn.b.j(activity, "this$0");
                // On OK, HealthConnectSettingDialogListener opens the system settings; Cancel just
                // closes the dialog.
                CommonDialog dialog = activity.getDialog(activity, ResUtils.getString(R.string.reminder), ResUtils.getString(R.string.leave_app_general_tip)).setNegtive(ResUtils.getString(R.string.picture_cancel)).setPositive(ResUtils.getString(R.string.ok));
                activity.setDiologColor(dialog);
                dialog.setOnClickBottomListener_2(new HealthConnectSettingDialogListener(dialog, activity));
                dialog.show();
                break;
            }
            default: {
                nn.b.j(activity, "this$0");
                // The FAQ address is fetched once for this log line and again for the intent
                // extra.
                f9.e_2.p("faq_healthconnect_url：" + UrlUtils.getHealthConnectFaqUrl());
                intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra(DownloadDirs.URL_KEY, UrlUtils.getHealthConnectFaqUrl());
                activity.startActivity(intent);
            }
        }
    }
}
