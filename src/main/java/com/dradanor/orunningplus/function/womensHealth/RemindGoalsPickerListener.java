/*
 * Applies a choice from a single-column day picker on the reminder settings screen. The chosen
 * option string is parsed to an int and stored on the activity. The matching label is updated, a
 * save block is queued and event_change_menstrual_cycle is posted. Which value changes depends on
 * both action and pickerId. pickerId is compared with the activity's maxPeriodDays and
 * minPeriodDays to tell the pickers apart.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;
import android.widget.TextView;

import com.obvelio.fundo.dfu.StringResourceUtils;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;

import app.dispatch.StringUtils;
import io.realm.kotlin.internal.b2_2;
import kotlin.text.StringsKt;
import com.dradanor.orunningplus.R;

import java.util.ArrayList;
import java.util.List;

// Stores the day values picked on the menstruation reminder settings screen.
public final class RemindGoalsPickerListener implements OnOptionsSelectListener {
    public final int action;
    public final int pickerId;
    /**
     * Option strings shown in the picker. The chosen one must parse as an integer, or
     * Integer.parseInt throws NumberFormatException.
     */
    public final List options;
    public final PhysiologyGoalsSettingRemindActivity activity;

    public RemindGoalsPickerListener(int pickerId, PhysiologyGoalsSettingRemindActivity activity, ArrayList options, int action) {
        this.action = action;
        this.pickerId = pickerId;
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onOptionsSelect(int option0, int option1, int option2, View view) {
        switch (this.action) {
            case 0:
                // With action 0, a pickerId equal to maxPeriodDays sets the reminder day and one
                // equal to minPeriodDays sets the period length. Any other id changes nothing, and
                // if both values were equal the first test wins.
                if (this.pickerId == this.activity.maxPeriodDays) {
                    this.activity.defaultReminderDay = Integer.parseInt((String) this.options.get(option0));
                    // The label is the number followed by dayUnit, e.g. picking "3" shows 3
                    // directly followed by the unit text.
                    this.activity.getMBind().tvReminderDays.setText(this.activity.defaultReminderDay + this.activity.dayUnit);
                    SaveStartValueBlock saveStartValueLogic = new SaveStartValueBlock(this.activity);
                    ((b2_2) com.bumptech.glide.d.s).o(saveStartValueLogic);
                    StringUtils.postEvent("event_change_menstrual_cycle", org.greenrobot.eventbus.EventBus.getDefault());
                } else if (this.pickerId == this.activity.minPeriodDays) {
                    this.activity.defaultPeriodLength = Integer.parseInt((String) this.options.get(option0));
                    TextView periodLengthView = this.activity.getMBind().tvPeriodLength;
                    // The period length goes into the localized template by replacing the literal
                    // "%s" rather than by String.format; passing false makes the match
                    // case-sensitive.
                    periodLengthView.setText(StringsKt.replace(StringResourceUtils.getString(OSportApplication.Companion,
                            R.string.womensHealth_homeDetail_physiologicalMenstrualFirst,
                            "getContext().resources.getString(id)"), "%s", String.valueOf(this.activity.defaultPeriodLength), false));
                    SaveEndValueBlock saveEndValueLogic = new SaveEndValueBlock(this.activity);
                    ((b2_2) com.bumptech.glide.d.s).o(saveEndValueLogic);
                    StringUtils.postEvent("event_change_menstrual_cycle", org.greenrobot.eventbus.EventBus.getDefault());
                }
                break;
            default:
                // Any action other than 0 changes the cycle length, but only when pickerId equals
                // minPeriodDays. For example, options ["28", "29"] with option0 = 1 stores 29.
                if (this.pickerId == this.activity.minPeriodDays) {
                    this.activity.defaultCycleLength = Integer.parseInt((String) this.options.get(option0));
                    this.activity.getMBind().tvCycleLength.setText(this.activity.defaultCycleLength + this.activity.dayUnit);
                    SaveCycleValueBlock saveCycleValueLogic = new SaveCycleValueBlock(this.activity);
                    ((b2_2) com.bumptech.glide.d.s).o(saveCycleValueLogic);
                    // The reminder is rescheduled only during first-time setup, before the change
                    // event is posted.
                    if (this.activity.isFirstWomensHealthSetting) {
                        this.activity.scheduleMenstruationReminder();
                    }
                    StringUtils.postEvent("event_change_menstrual_cycle", org.greenrobot.eventbus.EventBus.getDefault());
                }
        }
    }
}
