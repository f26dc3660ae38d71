/*
 * On click, builds a two-column options picker over the hours and minutes lists, opened at the
 * indices in selectedHour and selectedMinute. On confirm, the callback stores the chosen indices
 * back in those holders, parses the chosen strings as numbers for the activity's reminder fields,
 * and updates the row's text. The Ref holders are shared with the code that built this listener,
 * so a confirmed choice becomes the starting selection the next time the picker opens.
 */
package app.plan.ui;

import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Reminder time row of the plan reminder screen: opens an hour and minute picker on the current
 * selection. A pick is written into the shared holders and the screen's reminder hour and minute,
 * and the row shows it as "8 h 30 min" (unpadded, with the unit labels).
 */
public final class TimePickerListener implements View.OnClickListener {
    public final PlanSettingRemindersActivity activity;
    public final List<String> hours;
    public final List<String> minutes;
    public final Ref.IntRef selectedHour;
    public final Ref.IntRef selectedMinute;
    public final String hourUnit;
    /**
     * The minute unit is read through its holder both when the picker is built and when a pick is
     * confirmed, so a change made in between is seen.
     */
    public final Ref.ObjectRef<String> minuteUnit;

    public TimePickerListener(PlanSettingRemindersActivity activity, List<String> hours, List<String> minutes,
                              Ref.IntRef selectedHour, Ref.IntRef selectedMinute, String hourUnit,
                              Ref.ObjectRef<String> minuteUnit) {
        this.activity = activity;
        this.hours = hours;
        this.minutes = minutes;
        this.selectedHour = selectedHour;
        this.selectedMinute = selectedMinute;
        this.hourUnit = hourUnit;
        this.minuteUnit = minuteUnit;
    }

    @Override
    public final void onClick(View view) {
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            // Indices, not values, are stored here, because setSelectOptions takes positions in
            // the lists.
            selectedHour.element = options1;
            selectedMinute.element = options2;
            // Each entry must be a plain decimal number, since parseInt throws
            // NumberFormatException otherwise: "08" gives 8, but "8 h" throws.
            int hour = Integer.parseInt(hours.get(options1));
            int minute = Integer.parseInt(minutes.get(options2));
            activity.reminderHour = hour;
            activity.reminderMinute = minute;
            // With hour 8, minute 30 and units "h" and "min", the row reads "8 h 30 min"; a picked
            // "05" shows as 5.
            activity.getMBind().reminderTimeText
                    .setText(hour + " " + hourUnit + " " + minute + " " + minuteUnit.element);
        })
                .setTitleText(activity.getString(R.string.plan_reminder_time))
                .setSubmitText(activity.getString(R.string.ok))
                .setCancelText(activity.getString(R.string.button_cancel))
                .setSubmitColor(activity.getIconColor())
                .setCancelColor(activity.getIconColor())
                .setSelectOptions(selectedHour.element, selectedMinute.element)
                .setLabels(hourUnit, minuteUnit.element, null)
                .isCenterLabel(true)
                .setTextColorCenter(activity.getIconColor())
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // null for the third list leaves the picker with two columns, matching the null third
        // label.
        picker.setNPicker(hours, minutes, null);
        picker.show();
    }
}
