/*
 * Dispatches clicks on the menstruation reminder settings screen by the action number given at
 * construction. Case 0 closes and posts event_change_menstrual_cycle. Case 1 stores first_notice
 * and first_womens_health_setting and saves menstruationModel to the device manager before
 * closing. Case 2 opens the calendar screen and closes. Case 3 opens an hour and minute picker
 * whose choice returns through PickerSelectListener with action 3. The other cases start other
 * screens.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;

import com.dradanor.orunningplus.function.advanced.PickerSelectListener;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import device.LoggingDeviceManager;
import app.dispatch.StringUtils;
import com.dradanor.orunningplus.R;

import java.util.ArrayList;

// Click handler of the menstruation reminder settings screen; action tells which view was clicked.
public final class RemindGoalsClickListener implements View.OnClickListener {
    public final int action;
    public final PhysiologyGoalsSettingRemindActivity activity;

    public RemindGoalsClickListener(PhysiologyGoalsSettingRemindActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // finish does not end this method, so the event below is still posted after the
                // close is requested.
                this.activity.finish();
                StringUtils.postEvent("event_change_menstrual_cycle", org.greenrobot.eventbus.EventBus.getDefault());
                break;
            case 1:
                // Unlike case 0, this path writes the activity's menstruationModel to the device
                // manager before closing.
                PreferenceStore.putAny(Boolean.TRUE, "first_notice");
                PreferenceStore.putAny(this.activity.isFirstWomensHealthSetting, "first_womens_health_setting");
                LoggingDeviceManager.getSharedInstance().saveMenstruation(this.activity.menstruationModel);
                this.activity.finish();
                break;
            case 2:
                this.activity.startTo(CalenderPhysiologyActivity.class);
                this.activity.finish();
                break;
            case 3:
                // The picker starts on the reminder hour and minute stored on the device, copied
                // into the activity fields first so they match the preselection.
                this.activity.reminderHour = LoggingDeviceManager.getSharedInstance().getMenstruation().getReminderHour();
                this.activity.reminderMinute = LoggingDeviceManager.getSharedInstance().getMenstruation().getReminderMinute();
                String menstruationReminderTImeTitle = this.activity.getString(R.string.menstruation_setting_remindertime);
                // maxPeriodDays is handed to PickerSelectListener as its id, together with action
                // 3 and the same hour and minute lists the picker shows.
                int pickerId = this.activity.maxPeriodDays;
                ArrayList hourList = this.activity.hourList;
                ArrayList minuteList = this.activity.minuteList;
                int hour = this.activity.reminderHour;
                int minute = this.activity.reminderMinute;
                this.activity.getString(R.string.time_unit_h);
                this.activity.getString(R.string.minuteshort);
                OptionsPickerView pickerView = new OptionsPickerBuilder(this.activity, new PickerSelectListener(pickerId, this.activity, hourList, minuteList, 3))
                        .setTitleColor(this.activity.dateTextColor)
                        .setSubmitColor(this.activity.getIconColor())
                        .setCancelColor(this.activity.getIconColor())
                        .setTitleText(menstruationReminderTImeTitle)
                        .setSubmitText(this.activity.getString(R.string.ok))
                        .setCancelText(this.activity.getString(R.string.button_cancel))
                        .setSelectOptions(hour, minute)
                        .setLabels(this.activity.hourUnit, this.activity.minuteUnit, null)
                        .isCenterLabel(true)
                        .setTextColorCenter(this.activity.getIconColor())
                        .setDecorView(this.activity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setTitleBgColor(this.activity.primaryColor)
                        .setBgColor(this.activity.primaryColor)
                        .build();
                // The hour and minute columns are filled independently from the lists given to the
                // listener, so any hour can pair with any minute; the third column is null.
                pickerView.setNPicker(hourList, minuteList, null);
                pickerView.show();
                break;
            case 4:
                this.activity.startTo(MessageRemindActivity.class);
                break;
            // Any action above 4 opens the introduction screen.
            default:
                this.activity.startTo(MenstruationIntroducedActivity.class);
                break;
        }
    }
}
