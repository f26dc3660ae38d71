/*
 * Returns a fixed value to whichever activity started the reminder day selection screen, then
 * closes that screen. Action 0 puts 1 into the "result" extra, action 1 puts 2, and every other
 * action puts 7.
 */
package com.dradanor.orunningplus.function.breast;

import android.content.Intent;
import android.view.View;

public final class ReminderDaySelectClickListener implements View.OnClickListener {
    public final int action;
    public final ReminderDaySelectActivity activity;

    public final Intent intent;


    public ReminderDaySelectClickListener(Intent intent, ReminderDaySelectActivity activity, int action) {
        this.action = action;
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // In every branch the activity's request code is passed as the result code to setResult,
        // so the caller receives that value in its resultCode argument.
        switch (action) {
            case 0: {
                intent.putExtra("result", 1);
                activity.setResult(activity.getRequestCode(), intent);
                activity.finish();
                break;
            }
            case 1: {
                intent.putExtra("result", 2);
                activity.setResult(activity.getRequestCode(), intent);
                activity.finish();
                break;
            }
            // Any action other than 0 and 1 lands here, so an unexpected code still returns 7.
            default: {
                intent.putExtra("result", 7);
                activity.setResult(activity.getRequestCode(), intent);
                activity.finish();
                break;
            }
        }
    }
}
