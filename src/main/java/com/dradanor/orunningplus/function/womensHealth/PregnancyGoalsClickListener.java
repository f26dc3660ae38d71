/*
 * Dispatches clicks on the pregnancy settings screen by the action number given at construction,
 * each value standing for one view. Cases 0 and 1 switch between entering a due date directly and
 * deriving it from the last menstruation. They store the mode under STATION_PERIOD and toggle
 * which layouts show and which labels are enabled. Cases 2, 5 and 6 open pickers whose selections
 * come back through PregnancyGoalsChangeListener or PickerSelectListener. The remaining cases
 * navigate, toggle the reminder details, or save and close. The state involved lives on the
 * activity's fields and binding.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;
import android.widget.TextView;

import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.advanced.PickerSelectListener;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import device.LoggingDeviceManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

// Click handler of the pregnancy goal settings screen; action tells which view was clicked.
public final class PregnancyGoalsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 through 8 have their own case, and any other value
     * saves and closes the screen.
     */
    public final int action;
    public final PhysiologyGoalsSettingPregnancyActivity activity;

    public PregnancyGoalsClickListener(PhysiologyGoalsSettingPregnancyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Due-date mode: STATION_PERIOD false means the due date is entered directly. The due
            // date label is enabled, while the last-menstruation fields are hidden, disabled and
            // reset to the "none" text.
            case 0: {
                PreferenceStore.putAny(Boolean.FALSE, "STATION_PERIOD");
                this.activity.getMBind().tvDueDate.setEnabled(true);
                this.activity.getMBind().ivDueDateSelected.setVisibility(View.VISIBLE);
                this.activity.getMBind().ivLastMenstruationSelected.setVisibility(View.GONE);
                this.activity.getMBind().dueDateLayout.setVisibility(View.VISIBLE);
                this.activity.getMBind().lastMenstruationLayout.setVisibility(View.GONE);
                this.activity.getMBind().detailLayout.setVisibility(View.GONE);
                this.activity.getMBind().detailHeaderLayout.setVisibility(View.GONE);
                this.activity.getMBind().tvLastMenstruation.setEnabled(false);
                this.activity.getMBind().tvCalculatedDueDate.setEnabled(false);
                TextView lastMenstruationView = this.activity.getMBind().tvLastMenstruation;
                String reminderNone = AppGlobals.getContext().getResources().getString(R.string.womensHealth_reminderNone);
                lastMenstruationView.setText(reminderNone);
                TextView calculatedDueDateView = this.activity.getMBind().tvCalculatedDueDate;
                String reminderNoneText = AppGlobals.getContext().getResources().getString(R.string.womensHealth_reminderNone);
                calculatedDueDateView.setText(reminderNoneText);
                // A stored due date in seconds is converted to milliseconds and shown; a value of
                // 0 leaves tvDueDate's text as it was.
                long dueDate = LoggingDeviceManager.getSharedInstance().getMenstruation().getDueDate();
                if (dueDate != 0L) {
                    Date date = new Date(dueDate * 1000);
                    this.activity.getMBind().tvDueDate.setText(this.activity.formatDate(date));
                }
                break;
            }
            // Last-menstruation mode mirrors case 0: STATION_PERIOD true, the detail layouts
            // shown, and tvDueDate disabled and set to the "none" text. refreshDates runs before
            // the last-menstruation labels are enabled.
            case 1: {
                PreferenceStore.putAny(Boolean.TRUE, "STATION_PERIOD");
                this.activity.getMBind().tvDueDate.setEnabled(false);
                this.activity.getMBind().ivDueDateSelected.setVisibility(View.GONE);
                this.activity.getMBind().ivLastMenstruationSelected.setVisibility(View.VISIBLE);
                this.activity.getMBind().dueDateLayout.setVisibility(View.GONE);
                this.activity.getMBind().lastMenstruationLayout.setVisibility(View.VISIBLE);
                this.activity.getMBind().detailLayout.setVisibility(View.VISIBLE);
                this.activity.getMBind().detailHeaderLayout.setVisibility(View.VISIBLE);
                this.activity.refreshDates();
                this.activity.getMBind().tvLastMenstruation.setEnabled(true);
                this.activity.getMBind().tvCalculatedDueDate.setEnabled(true);
                TodaySpecificHelper.setLocalizedText(OSportApplication.Companion, R.string.womensHealth_reminderNone, "getContext().resources.getString(id)", this.activity.getMBind().tvDueDate);
                break;
            }
            case 2: {
                new Date(this.activity.menstruationModel.getDueDate() * 1000);
                // The due-date range runs from now to one year ahead. The preselection is the
                // upper end, so the picker opens one year from today rather than on the stored due
                // date.
                Calendar calMin = Calendar.getInstance();
                calMin.setTime(new Date());
                Calendar calMax = Calendar.getInstance();
                calMax.add(Calendar.YEAR, 1);
                Calendar selectedCal = Calendar.getInstance();
                // The pick comes back through PregnancyGoalsChangeListener with action 1, which
                // saves the due date and, on first setup, reschedules the reminder.
                selectedCal.setTime(calMax.getTime());
                (new TimePickerBuilder(this.activity, new PregnancyGoalsChangeListener(this.activity, 1)))
                        .setCancelText(this.activity.getString(R.string.button_cancel))
                        .setSubmitText(this.activity.getString(R.string.ok))
                        .setTitleSize(20)
                        .setTitleText(this.activity.getString(R.string.womensHealth_setting_setDueDate))
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(this.activity.dateTextColor)
                        .setSubmitColor(this.activity.getIconColor())
                        .setCancelColor(this.activity.getIconColor())
                        .setTitleBgColor(this.activity.primaryColor)
                        .setBgColor(this.activity.primaryColor)
                        .setDate(selectedCal)
                        .setDecorView(this.activity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setRangDate(calMin, calMax)
                        .setLabel("", "", "", "", "", "")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .setLayoutRes(this.activity.primaryColor, null)
                        .build().show();
                break;
            }
            case 3: {
                this.activity.startTo(PregnancyRemindActivity.class);
                break;
            }
            case 4: {
                // This closes the screen without writing menstruationModel to the device manager,
                // unlike the default case.
                this.activity.finish();
                break;
            }
            case 5: {
                // The picker starts on the pregnancy reminder hour and minute stored on the
                // device; these are copied into the activity first, so the activity fields and the
                // preselection agree.
                this.activity.hour = LoggingDeviceManager.getSharedInstance().getMenstruation().getPregnancyReminderHour();
                this.activity.minute = LoggingDeviceManager.getSharedInstance().getMenstruation().getPregnancyReminderMinute();
                String menstruationReminderTImeTitle = this.activity.getString(R.string.menstruation_setting_remindertime);
                int reminderIndex = this.activity.defaultReminderIndex;
                ArrayList hourList = this.activity.getHour_listString();
                ArrayList minuteList = this.activity.getMinute_listString();
                int hour = this.activity.hour;
                int minute = this.activity.minute;
                this.activity.getString(R.string.time_unit_h);
                this.activity.getString(R.string.minuteshort);
                // PickerSelectListener receives action 2, the activity's defaultReminderIndex and
                // the same hour and minute lists that setNPicker later puts into the columns, so
                // selected positions refer to those lists.
                OptionsPickerView pickerView = new OptionsPickerBuilder(this.activity, new PickerSelectListener(reminderIndex, this.activity, hourList, minuteList, 2))
                        .setTitleColor(this.activity.dateTextColor)
                        .setSubmitColor(this.activity.getIconColor())
                        .setCancelColor(this.activity.getIconColor())
                        .setTitleText(menstruationReminderTImeTitle)
                        .setSubmitText(this.activity.getString(R.string.ok))
                        .setCancelText(this.activity.getString(R.string.button_cancel))
                        .setSelectOptions(hour, minute)
                        .setLabels(this.activity.getHour_unit(), this.activity.getMinute_unit(), null)
                        .isCenterLabel(true)
                        .setTextColorCenter(this.activity.getIconColor())
                        .setDecorView(this.activity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setTitleBgColor(this.activity.primaryColor)
                        .setBgColor(this.activity.primaryColor)
                        .build();
                // The two columns are filled independently, so any hour can pair with any minute;
                // the third column is null.
                pickerView.setNPicker(hourList, minuteList, null);
                pickerView.show();
                break;
            }
            case 6: {
                // The stored last menstruation is in seconds; multiplying by 1000L keeps the
                // product a long, e.g. 1700000000 becomes 1700000000000.
                java.util.Date lastPeriod = new Date(this.activity.menstruationModel.getLastMenstruation() * 1000L);
                java.util.Date currentDate = new Date();

                // Calendar for min date
                Calendar calMin = Calendar.getInstance();
                calMin.add(Calendar.DAY_OF_MONTH, -280);

                // Calendar for max date
                Calendar calMax = Calendar.getInstance();
                calMax.setTime(currentDate); // allow selecting up to today

                // Calendar for selected date
                Calendar selectedCal = Calendar.getInstance();
                selectedCal.setTime(lastPeriod);

                // Action 2 routes the pick to the default branch of PregnancyGoalsChangeListener,
                // which saves the last menstruation and calls refreshDates.
                TimePickerBuilder lastPeriodDatePickerBuilder = new TimePickerBuilder(activity, new PregnancyGoalsChangeListener(activity, 2));
                lastPeriodDatePickerBuilder.setCancelText(activity.getString(R.string.button_cancel))
                        .setSubmitText(activity.getString(R.string.ok))
                        .setTitleSize(20)
                        .setTitleText(activity.getString(R.string.menstruation_setting_lastmenstruation))
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(activity.dateTextColor)
                        .setSubmitColor(activity.getIconColor())
                        .setCancelColor(activity.getIconColor())
                        .setTitleBgColor(activity.primaryColor)
                        .setBgColor(activity.primaryColor)
                        .setDate(selectedCal) // preselect stored date
                        .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setRangDate(calMin, calMax) // limit range: 280 days ago -> today
                        .setLabel("", "", "", "", "", "")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .setLayoutRes(activity.primaryColor, null)
                        .build().show();
                break;
            }
            case 7: {
                this.activity.startTo(MenstruationIntPregnancyActivity.class);
                break;
            }
            case 8: {
                // XOR with true flips reminderEnabled. The new value then drives the detail
                // layout's visibility, the arrow image and the first_confinement_setting
                // preference.
                this.activity.reminderEnabled = this.activity.reminderEnabled ^ true;
                // Expanded shows women_down, collapsed shows women_up.
                int arrowRes = this.activity.reminderEnabled ? R.drawable.women_down : R.drawable.women_up;
                if (this.activity.reminderEnabled) {
                    this.activity.getMBind().detailLayout.setVisibility(View.VISIBLE);
                } else {
                    this.activity.getMBind().detailLayout.setVisibility(View.GONE);
                }

                this.activity.getMBind().ivDetailArrow.setImageResource(arrowRes);
                PreferenceStore.putAny(this.activity.reminderEnabled, "first_confinement_setting");
                break;
            }
            // Any other action acts as save. It marks first_notice, stores firstPregnancySetting,
            // writes the activity's menstruationModel to the device manager, and only then
            // finishes the activity.
            default: {
                PreferenceStore.putAny(Boolean.TRUE, "first_notice");
                PreferenceStore.putAny(this.activity.firstPregnancySetting, "first_pregnancy_setting");
                LoggingDeviceManager.getSharedInstance().saveMenstruation(this.activity.menstruationModel);
                this.activity.finish();
            }
        }

    }

}
