/*
 * Click handler for the notification settings screen, whose behaviour is fixed by the action code
 * given at construction: 0 closes the activity, 1 toggles every notification item at once, and any
 * other value opens the FAQ page. The toggle reads the all-switch label to choose a direction and
 * starts a background thread with that choice. It then flips the label and updates every adapter
 * item. When the device supports it, the toggle also stores and pushes a matching switch mask.
 */
package com.dradanor.orunningplus.function.notification;

import android.content.Intent;
import android.view.View;

import androidx.camera.core.f0_2;

import com.dradanor.orunningplus.bean.SettingItem;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.AppDataSyncHelper;
import com.dradanor.orunningplus.utils.PreferenceStore;

import constants.DownloadDirs;
import app.log.AppHelper;
import com.dradanor.orunningplus.R;

import java.util.Iterator;
import java.util.List;

public final class NotifiActionListener implements View.OnClickListener {

    public final int action;
    public final NotifiManagerActivity activity;

    public NotifiActionListener(NotifiManagerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (action) {
            case 0: {
                activity.finish();

            }
            break;

            case 1: {
                // isSelectedAll comes from comparing the label text with the all-on string, and it
                // drives every later step of this case.
                boolean isSelectedAll = nn.b.d(activity.getMBind().tvAllSwitch.getText(), activity.getString(R.string.notification_all_on));

                // The thread is kept on the activity in notificationThread.
                activity.notificationThread = new Thread(new f0_2(activity, isSelectedAll, 8));
                activity.notificationThread.start();

                // The label is set to the opposite string so the next click reverses this one.
                if (isSelectedAll) {
                    activity.getMBind().tvAllSwitch.setText(activity.getString(R.string.notification_all_off));
                } else {
                    activity.getMBind().tvAllSwitch.setText(activity.getString(R.string.notification_all_on));
                }
                List data = activity.getSettingsAdapter().getData();

                Iterator iterator = data.iterator();

                while (iterator.hasNext()) {
                    SettingItem itemChild = (SettingItem) iterator.next();
                    itemChild.setEnable(isSelectedAll);
                }

                // Each item's enable flag was already changed in place; setNewData hands the same
                // list back so the adapter redraws it.
                activity.getSettingsAdapter().setNewData(data);
                if (activity.getSupportNotification()) {
                    if (!isSelectedAll) {
                        // The mask is stored first and then read back, so switchLong and the value
                        // sent to the device match the stored preference.
                        PreferenceStore.putAny(0L, "NOTIFICATION_SWITCH_LONG");
                        activity.setSwitchLong(PreferenceStore.getLong("NOTIFICATION_SWITCH_LONG", 0L));
                        AppHelper.getSyncManager().setMessagePushSwitch(activity.getSwitchLong());
                    } else {
                        // 4294967295 has all 32 low bits set, while 0 has none.
                        PreferenceStore.putAny(4294967295L, "NOTIFICATION_SWITCH_LONG");
                        activity.setSwitchLong(PreferenceStore.getLong("NOTIFICATION_SWITCH_LONG", 0L));
                        AppHelper.getSyncManager().setMessagePushSwitch(activity.getSwitchLong());
                    }

                    AppHelper.logDebug("输出datadata==" + isSelectedAll + "=" + data);
                }
            }
            break;

            // Any action value other than 0 and 1 lands here.
            default: {
                AppHelper.logDebug("notify_faq_url：" + AppDataSyncHelper.getFaqNotificationUrl());
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra(DownloadDirs.URL_KEY, AppDataSyncHelper.getFaqNotificationUrl());
                activity.startActivity(intent);
            }
        }
    }
}
