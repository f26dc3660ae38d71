/*
 * Opens a date picker for a reminder when a view is tapped. The picker is limited to the
 * startDate..endDate range given at construction and styled with the activity's title, icon and
 * primary colours. The selection is delivered to an a_2 callback built from the stored index and
 * activity.
 */
package com.dradanor.orunningplus.function.breast;

import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder;

import java.util.Calendar;

import com.dradanor.orunningplus.R;

public final class BreastReminderTimePickerListener implements View.OnClickListener {
    public final BreastDetectionActivity activity;

    public final Calendar endDate;

    /**
     * Passed unchanged to the a_2 callback together with the activity.
     */
    public final int index;

    public final Calendar startDate;

    public BreastReminderTimePickerListener(BreastDetectionActivity activity, Calendar startDate, Calendar endDate, int index) {
        this.activity = activity;
        this.startDate = startDate;
        this.endDate = endDate;
        this.index = index;
    }


    @Override
    public final void onClick(View view) {
        // A new picker is built on every tap and attached to the activity's content view instead
        // of a dialog window; tapping outside it dismisses it, and the six empty labels leave the
        // columns without unit text.
        new TimePickerBuilder(activity, new androidx.work.multiprocess.a_2(index, activity))
                .setCancelText(activity.getString(R.string.button_cancel))
                .setSubmitText(activity.getString(R.string.ok)).setTitleSize(20)
                .setTitleText(activity.getString(R.string.reminder_date))
                .setOutSideCancelable(true).isCyclic(false).setTitleColor(activity.getDateTextColor())
                .setSubmitColor(activity.getIconColor())
                .setCancelColor(activity.getIconColor()).setTitleBgColor(activity.getPrimaryColor())
                .setBgColor(activity.getPrimaryColor())
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setRangDate(startDate, endDate).setLabel("", "", "", "", "", "").isCenterLabel(false).isDialog(false)
                .setLayoutRes(activity.getPrimaryColor(), null).build().show();
    }
}
