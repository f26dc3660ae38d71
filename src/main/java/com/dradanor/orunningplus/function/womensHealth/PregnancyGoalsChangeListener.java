/*
 * Reacts to the pregnancy switch and to the two date pickers of the pregnancy settings screen,
 * writing results back to the activity it was built with. The switch path sets the activity's
 * firstPregnancySetting flag, queues a block that sets or clears the pregnancy flag, stores 2
 * under MENSTRUAL_CYCLE_SETTING and posts event_change_pregnancy. Only switching on also schedules
 * the reminder. The picker path saves the chosen date through a block and then refreshes what the
 * screen shows.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;

import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener;
import com.suke.widget.SwitchButton;

import device.LoggingDeviceManager;
import app.dispatch.StringUtils;
import event.EventMessage;
import io.realm.kotlin.internal.b2_2;

import java.util.Date;

// Handles the pregnancy switch and the due date / last menstruation date pickers.
public final class PregnancyGoalsChangeListener implements SwitchButton.OnCheckedChangeListener, OnTimeSelectListener {
    /**
     * 1 means the due date picker, and any other value means the last menstruation picker. The
     * switch callback onCheckedChanged ignores it.
     */
    public final int action;
    public final PhysiologyGoalsSettingPregnancyActivity activity;

    public PregnancyGoalsChangeListener(PhysiologyGoalsSettingPregnancyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
        // The same value 2 is stored whether the switch turns on or off, so only the flag block
        // and the reminder call differ between the branches.
        Integer postInt = 2;
        if (checked) {
            // Setting this flag makes later due-date picks in onTimeSelect (action 1) call
            // scheduleReminder as well.
            this.activity.firstPregnancySetting = true;
            SetPregnancyFlagOnAltBlock setPregnancyFlagBlock = new SetPregnancyFlagOnAltBlock(this.activity);
            ((b2_2) com.bumptech.glide.d.s).o(setPregnancyFlagBlock);
            PreferenceStore.putAny(postInt, "MENSTRUAL_CYCLE_SETTING");
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("event_change_pregnancy"));
            this.activity.scheduleReminder();
        } else {
            this.activity.firstPregnancySetting = false;
            SetPregnancyFlagOffBlock clearPregnancyFlagBlock = new SetPregnancyFlagOffBlock(this.activity);
            ((b2_2) com.bumptech.glide.d.s).o(clearPregnancyFlagBlock);
            PreferenceStore.putAny(postInt, "MENSTRUAL_CYCLE_SETTING");
            StringUtils.postEvent("event_change_pregnancy", org.greenrobot.eventbus.EventBus.getDefault());
        }
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        switch (this.action) {
            case 1: {
                SaveDueDateBlock saveDueDateLogic = new SaveDueDateBlock(this.activity, date);
                ((b2_2) com.bumptech.glide.d.s).o(saveDueDateLogic);
                // The label is refreshed from the menstruation record the device manager holds at
                // this point, not from the picked date. A stored 0 means no due date and leaves
                // the text unchanged.
                long dueDate = LoggingDeviceManager.getSharedInstance().getMenstruation().getDueDate();
                if (dueDate != 0L) {
                    // The stored value is in seconds and Date takes milliseconds, e.g. 1700000000
                    // becomes 1700000000000.
                    Date dueDateValue = new Date(dueDate * 1000);
                    this.activity.getMBind().tvDueDate.setText(this.activity.formatDate(dueDateValue));
                }

                if (this.activity.firstPregnancySetting) {
                    this.activity.scheduleReminder();
                }
                break;
            }
            default: {
                SaveLastMenstruationBlock saveLastMenLogic = new SaveLastMenstruationBlock(this.activity, date);
                ((b2_2) com.bumptech.glide.d.s).o(saveLastMenLogic);
                // Unlike the due-date branch, no text is set here; the labels are left to the
                // activity's refreshDates.
                this.activity.refreshDates();
            }
        }
    }
}
