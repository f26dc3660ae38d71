/*
 * Handles the buttons of the dialog that confirms opening the system Health Connect settings.
 * Cancel only dismisses it. OK reads the user info from the shared database and hands it to a
 * UserInfoLogWriter transaction. It then opens the settings screen and dismisses the dialog.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Intent;

import androidx.health.connect.client.HealthConnectClient;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.manager.RealmTransactions;
import com.dradanor.orunningplus.view.CommonDialog;

import io.realm.kotlin.internal.b2_2;

public final class HealthConnectSettingDialogListener implements CommonDialog.OnClickBottomListener {
    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        so.d db = com.bumptech.glide.d.s;
        // The shared database must already be set up; if it is null, OK stops here with an
        // exception before any settings screen opens.
        if (db == null) {
            nn.b.O("db");
            throw null;
        }
        // RealmTransactions.INSTANCE is run as a query whose result is cast to the user's
        // UserInfoModel.
        UserInfoModel account = (UserInfoModel) ((b2_2) db).o(RealmTransactions.INSTANCE);
        so.d db2 = com.bumptech.glide.d.s;
        if (db2 == null) {
            nn.b.O("db");
            throw null;
        }
        ((b2_2) db2).o(new UserInfoLogWriter(account));
        Intent intent = new Intent();
        // The action string comes from HealthConnectClient rather than a hard-coded constant, so
        // the library chooses which settings screen to target.
        intent.setAction(HealthConnectClient.getHealthConnectSettingsAction());
        activity.startActivity(intent);
        dialog.dismiss();
    }

    public final CommonDialog dialog;

    public final HealthConnectSettingActivity activity;

    public HealthConnectSettingDialogListener(CommonDialog commondialog, HealthConnectSettingActivity healthconnectsettingactivity) {
        dialog = commondialog;
        activity = healthconnectsettingactivity;
    }
}
