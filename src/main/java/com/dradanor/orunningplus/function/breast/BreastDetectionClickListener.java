/*
 * Dispatches taps on the breast detection screen by an action code fixed at construction: 0 leaves
 * the screen, 1 opens the history, 2 asks for reminder days, and any other value saves the record
 * and reschedules its reminder with WorkManager. Rescheduling cancels all work tagged with the
 * activity's type. If the record's reminder is on, it then enqueues one BreastTimedTaskWork under
 * that tag, so each type keeps at most one pending reminder.
 */
package com.dradanor.orunningplus.function.breast;

import android.content.Intent;
import android.view.View;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import io.realm.kotlin.internal.b2_2;

import app.log.AppHelper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class BreastDetectionClickListener implements View.OnClickListener {
    public final int action;
    public final BreastDetectionActivity activity;


    public BreastDetectionClickListener(BreastDetectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                activity.startTo(BreastDetectionHistoryActivity.class);
                break;
            }
            case 2: {
                // The chosen days come back to the activity's onActivityResult tagged with request
                // code 100.
                activity.startActivityForResult(new Intent(activity, ReminderDaySelectActivity.class), 100);
                break;
            }
            // A ReminderWriteTransaction for the activity is submitted before the record is read
            // for scheduling.
            default: {
                ((b2_2) com.bumptech.glide.d.s).o(new ReminderWriteTransaction(activity));
                AppHelper.debug("\u70b9\u51fb\u4fdd\u5b58\uff1a" + activity.getRecord());
                WorkManager workManager = WorkManager.getInstance(activity);
                String workTag = activity.getType();
                // Cancelling first means a switched-off reminder leaves nothing queued, and a
                // changed time replaces the old request instead of adding a second one.
                workManager.cancelAllWorkByTag(workTag);
                if (activity.getRecord().isOpen()) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months are zero-based, hence getMonth() - 1; seconds and
                    // milliseconds keep the values they had at getInstance().
                    calendar.set(activity.getRecord().getYear(), activity.getRecord().getMonth() - 1, activity.getRecord().getDay(),
                            activity.getRecord().getHour(), activity.getRecord().getMinute());
                    // Move the reminder the configured number of days ahead of the set date
                    calendar.add(5, activity.getRecord().getMonthlyReminder() * -1);
                    // For example, a record for the 15th at 09:00 with a monthly reminder of 3
                    // gives the 12th at 09:00 as the trigger time.
                    long time = calendar.getTime().getTime();
                    long currentTimeMillis = System.currentTimeMillis();
                    AppHelper.debug("\u7cfb\u7edf\u65f6\u95f4\uff1a" + currentTimeMillis);
                    AppHelper.debug("\u8bbe\u7f6e\u7684\u65f6\u95f4\uff1a" + calendar.getTime() + " " + time);
                    long delay = time - currentTimeMillis;
                    AppHelper.debug("\u65f6\u95f4\u5dee\u503c\uff1a" + delay);
                    // A trigger time that has already passed gives a zero or negative delay, which
                    // is replaced by one second so the work still runs almost at once.
                    long initialDelay = delay <= 0L ? 1000L : delay;
                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(BreastTimedTaskWork.class)
                            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS).addTag(workTag).build();
                    WorkManager.getInstance(activity).enqueue(request);
                }
                // The screen closes whether or not a reminder was enqueued.
                activity.finish();
            }
        }
    }
}
