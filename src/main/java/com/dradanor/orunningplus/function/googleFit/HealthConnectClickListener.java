/*
 * Click handler for the Health Connect screen. Mode 0 checks the Health Connect SDK status and
 * shows one of two dialogs. Any other mode closes the activity.
 */
package com.dradanor.orunningplus.function.googleFit;

import com.dradanor.orunningplus.R;
import android.view.View;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.ResUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class HealthConnectClickListener implements View.OnClickListener {
    public final int mode;
    public final HealthConnectActivity activity;

    public HealthConnectClickListener(HealthConnectActivity healthconnectactivity, int value) {
        this.mode = value;
        activity = healthconnectactivity;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.mode) {
            case 0: {
                nn.b.j(activity, "this$0");
                // Only status 1 leads to the two-button leave-app dialog, whose OK goes to
                // HealthConnectDialogListener; every other status shows the install tip.
                if (OSportApplication.Companion.getApp().getHealthConnectManager().sdkStatus == 1) {
                    CommonDialog dialog = activity.getDialog(activity, ResUtils.getString(R.string.reminder), ResUtils.getString(R.string.leave_app_general_tip)).setNegtive(ResUtils.getString(R.string.picture_cancel)).setPositive(ResUtils.getString(R.string.ok));
                    activity.setDiologColor(dialog);
                    dialog.setOnClickBottomListener_2(new HealthConnectDialogListener(dialog, activity));
                    dialog.show();
                    break;
                } else {
                    f9.e_2.s("未安装Health Connect Apk!!!!");
                    // With setSingle(true) and no negative text, the tip has just an OK button
                    // handled by InstallTipDialogListener.
                    CommonDialog dialog = activity.getDialog(activity, ResUtils.getString(R.string.reminder), ResUtils.getString(R.string.health_connect_install_tip)).setPositive(ResUtils.getString(R.string.ok)).setSingle(true);
                    activity.setDiologColor(dialog);
                    dialog.setOnClickBottomListener_2(new InstallTipDialogListener(dialog));
                    dialog.show();
                    return;
                }
            }
            default: {
                nn.b.j(activity, "this$0");
                activity.finish();
            }
        }
    }
}
