/*
 * Handles a click on the reminder setting screen by closing the activity. When type is 0, it first
 * queues a ReminderSaveAction, unless the screen's remindType is 9 or 10; any other type only
 * finishes the activity.
 */
package com.dradanor.orunningplus.function.advanced;

import android.view.View;

import com.dradanor.db.model.RemindModel;

import io.realm.kotlin.internal.b2_2;

import app.log.AppHelper;

public final class ReminderSetClickListener implements android.view.View.OnClickListener {
    
    public final int type;
    
    public final ReminderSetActivity activity;
    
    public ReminderSetClickListener(ReminderSetActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }
    
    @java.lang.Override()
    public final void onClick(android.view.View v) {
        switch (type) {
            case 0:
                {
                    int remindType = activity.remindType;
                    // For remind types 9 and 10 the save step is skipped and control falls through
                    // to finish, so no ReminderSaveAction is built for them.
                    if (remindType != 10 && remindType != 9) {
                        String s = androidx.health.connect.client.records.b.h();
                        RemindModel remindModel = activity.remindModel;
                        AppHelper.log("\u8f93\u51facrpPeriodTimeInfo\uffe5" + activity.getDeviceName() + "  model=" + remindModel);
                        so.d db = com.bumptech.glide.d.s;
                        // The action gets the string from b.h() and the activity, and is handed to
                        // o on so.d cast to b2_2; finish follows as soon as that call returns.
                        ReminderSaveAction transaction = new ReminderSaveAction(s, activity);
                        ((b2_2) db).o(transaction);
                    }
                    activity.finish();
                    return;
                }
            default:
                activity.finish();
                return;
        }
    }
}
