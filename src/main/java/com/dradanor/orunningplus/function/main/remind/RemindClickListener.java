/*
 * Handles clicks on the add-reminder screen, and the action number fixed at construction decides
 * the behaviour. Action 0 opens an hour-and-minute picker preselected from the presenter's "HH:mm"
 * time. Action 1 checks the time against today's repeat days and builds a RemindModel with a
 * one-digit-per-day repeat string. It then replaces any reminder being edited, hands the new one
 * to the current device manager, posts an alarm update and closes the screen. The remaining
 * actions each pick one reminder type, updating the icon, a selected flag and the presenter's type
 * code.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.sessions.v0_2;
import com.valbelia.command.n_2;
import com.dradanor.db.model.RemindModel;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.base.BaseDeviceManager;
import com.dradanor.orunningplus.manager.DeviceConnectManager;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import com.dradanor.orunningplus.manager.UserDataRepository;
import app.dispatch.StringUtils;
import app.log.AppHelper;
import io.reactivex.internal.util.o_2;
import presenter.RemindPresenter;
import presenter.RemindView;
import time.DateHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

public final class RemindClickListener implements View.OnClickListener {
    public final int action;
    public final AddRemindActivity activity;

    public RemindClickListener(AddRemindActivity addRemindActivity, int action) {
        this.action = action;
        this.activity = addRemindActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RemindPresenter presenter = activity.getPresenter();
                ArrayList<String> hourList = new ArrayList<>();
                ArrayList<String> minuteList = new ArrayList<>();
                // One pass fills both lists with zero-padded two-digit text: all 60 minutes from
                // "00" to "59", and hours only while i9 is below 24, giving "00" to "23".
                for (int i9 = 0; i9 < 60; i9++) {
                    // Values up to 9 get a leading "0", so 5 becomes "05" and 10 stays "10".
                    StringBuilder sb = i9 > 9 ? new StringBuilder() : new StringBuilder("0");
                    sb.append(i9);
                    minuteList.add(sb.toString());
                    if (i9 < 24) {
                        StringBuilder sb2 = i9 > 9 ? new StringBuilder() : new StringBuilder("0");
                        sb2.append(i9);
                        hourList.add(sb2.toString());
                    }
                }
                // presenter.time must hold at least two numeric parts separated by ":"; for
                // "07:30" the parts give hour 7 and minute 30, and any other shape makes the
                // parsing below throw.
                String[] timeParts = StringsKt.split(presenter.time, new String[]{":"}, false, 0).toArray(new String[0]);
                Integer hour = Integer.valueOf(timeParts[0].trim());
                Integer minute = Integer.valueOf(timeParts[1].trim());
                RemindView remindView = presenter.view;
                // With no view attached, the lists are built but no picker is shown.
                if (remindView != null) {
                    int hourOption = hour.intValue();
                    int minuteOption = minute.intValue();
                    AddRemindActivity remindActivity = (AddRemindActivity) remindView;
                    String string = remindActivity.getString(R.string.sport_chart_time);
                    OptionsPickerView pickerView = new OptionsPickerBuilder(remindActivity,
                            new androidx.transition.a_2(hourList, minuteList, 12, remindActivity)).setTitleColor(remindActivity.getDateTextColor())
                            .setSubmitColor(remindActivity.getIconColor()).setCancelColor(remindActivity.getIconColor())
                            .setTitleText(string)
                            .setDecorView((ViewGroup) remindActivity.getWindow().getDecorView()
                            .findViewById(android.R.id.content)).setSubmitText(remindActivity.getString(R.string.ok))
                            .setCancelText(remindActivity.getString(R.string.button_cancel)).setTitleBgColor(remindActivity.getPrimaryColor())
                            .setBgColor(remindActivity.getPrimaryColor()).build();
                    // The hour and minute lists become the picker's columns, and the third column
                    // list is null.
                    pickerView.setNPicker(hourList, minuteList, null);
                    // The parsed numbers serve directly as option indexes, which works because
                    // index n in each list holds the text for n, so 7 and 30 preselect "07" and
                    // "30".
                    pickerView.setSelectOptions(hourOption, minuteOption);
                    pickerView.show();
                }
                return;
            case 1:
                RemindPresenter presenter2 = activity.getPresenter();
                Date date = new Date();
                // The current hour, minute and weekday are all read from one Date, so the three
                // describe the same instant.
                int nowHour = DateHelper.getHourOfDay(date);
                int nowMinute = DateHelper.getMinuteOfHour(date);
                int weekDay = DateHelper.getDayOfWeek(date);
                // Whether the reminder repeats on today's weekday
                boolean repeatsToday = weekDay == 1 && presenter2.repeatMon == 1;
                if (weekDay == 2 && presenter2.repeatTue == 1) {
                    repeatsToday = true;
                }
                if (weekDay == 3 && presenter2.repeatWed == 1) {
                    repeatsToday = true;
                }
                if (weekDay == 4 && presenter2.repeatThu == 1) {
                    repeatsToday = true;
                }
                if (weekDay == 5 && presenter2.repeatFri == 1) {
                    repeatsToday = true;
                }
                if (weekDay == 6 && presenter2.repeatSat == 1) {
                    repeatsToday = true;
                }
                // Weekday 0 is matched to Sunday, and 1 to 6 are matched to Monday through
                // Saturday.
                if (weekDay == 0 && presenter2.repeatSun == 1) {
                    repeatsToday = true;
                }
                // With an empty time nothing is saved, and the screen still closes below.
                if (!(presenter2.time.length() == 0)) {
                    List<String> remindTime = StringsKt.split(presenter2.time, new String[]{":"}, false, 0);
                    // Splitting "HH:mm" yields the hour and the minute; a time without ":" throws
                    // on index 1.
                    Integer remindHour = Integer.valueOf(remindTime.toArray(new String[0])[0].trim());
                    Integer remindMinute = Integer.valueOf(remindTime.toArray(new String[0])[1].trim());
                    // CRP devices reject an alarm set within the next two minutes
                    if (repeatsToday && remindMinute.intValue() - nowMinute >= 1 && remindMinute.intValue() - nowMinute < 3 && remindHour != null && nowHour == remindHour.intValue() && UserDataRepository.Companion.isDeviceType("DEVICE_CRP")) {
                        RemindView view2 = presenter2.view;
                        if (view2 != null) {
                            String string = ((AddRemindActivity) view2).getString(R.string.remainder_tip);
                            ((AddRemindActivity) view2).showToast(string);
                        }
                    } else {
                        // The repeat string has one digit per day, Sunday first and Saturday last,
                        // as the list, the editor and the managers read it. For example, Monday
                        // and Sunday give "1100000".
                        StringBuilder repeat = new StringBuilder();
                        repeat.append(presenter2.repeatSun);
                        repeat.append(presenter2.repeatMon);
                        repeat.append(presenter2.repeatTue);
                        repeat.append(presenter2.repeatWed);
                        repeat.append(presenter2.repeatThu);
                        repeat.append(presenter2.repeatFri);
                        repeat.append(presenter2.repeatSat);
                        String deviceType = n_2.m();
                        // MelriTec and Fundo get an eighth "0" only when Monday is not set. Every
                        // other device always gets it, so "0101010" becomes "01010100".
                        if ("DEVICE_MELRITEC".equals(deviceType) || "DEVICE_FUNDO".equals(deviceType)) {
                            if (presenter2.repeatMon != 1) {
                                repeat.append("0");
                            }
                        } else {
                            repeat.append("0");
                        }
                        // The new reminder is bound to the current device's address and saved
                        // enabled and not deleted, with the presenter's type code and the parsed
                        // hour and minute.
                        RemindModel remindModel = new RemindModel();
                        // Requires a current device, whose address is read here without a null
                        // check.
                        remindModel.setBleMac(AppHelper.getUserDataRepository().getCurrentDevice().getAddress());
                        remindModel.setDeleted(false);
                        remindModel.setEnabled(true);
                        remindModel.setRepeat(repeat.toString());
                        remindModel.setType(presenter2.type);
                        remindModel.setHour(remindHour.intValue());
                        remindModel.setMinute(remindMinute.intValue());
                        AppHelper.logDebug("保存闹钟  " + remindModel);
                        // An edited reminder gives way to the one saved here.
                        if (activity.editRemind != null) {
                            ((io.realm.kotlin.internal.b2_2) com.bumptech.glide.d.s).o(new RemindDeleteTransaction(activity.editRemind));
                        }
                        DeviceConnectManager connectManager = v0_2.h();
                        List list = o_2.Y(remindModel);
                        BaseDeviceManager deviceManager = connectManager.currentManager;
                        // With no current device manager the reminder is not sent, but the update
                        // below is still posted.
                        if (deviceManager != null) {
                            deviceManager.saveReminds(list);
                        }
                        StringUtils.send("UPDATE_TYPE_ALARM", org.greenrobot.eventbus.EventBus.getDefault());
                    }
                }
                // Reached on every path of action 1: after a save, after the CRP tip, and when the
                // time is empty.
                activity.finish();
                return;
            // Actions 2 to 6 and the default each select one type and store its code in the
            // presenter: sport 3, sleep 6, eat 4, medicine 5, wake-up 1 and meeting 2.
            case 2:
                // When isSportSelected is already true, the click changes nothing.
                if (!activity.isSportSelected) {
                    // resetTypeIcons runs before the new icon is set, so the chosen icon is
                    // applied last.
                    activity.resetTypeIcons();
                    activity.getMBind().sport.setImageResource(R.drawable.type_sport_select);
                    activity.isSportSelected = true;
                    activity.getPresenter().type = 3;
                }
                return;
            case 3:
                if (!activity.isSleepSelected) {
                    activity.resetTypeIcons();
                    activity.getMBind().sleep.setImageResource(R.drawable.type_sleep_select);
                    activity.isSleepSelected = true;
                    activity.getPresenter().type = 6;
                }
                return;
            case 4:
                if (!activity.isEatSelected) {
                    activity.resetTypeIcons();
                    activity.getMBind().eat.setImageResource(R.drawable.type_eat_select);
                    activity.isEatSelected = true;
                    activity.getPresenter().type = 4;
                }
                return;
            case 5:
                if (!activity.isMedicineSelected) {
                    activity.resetTypeIcons();
                    activity.getMBind().medicine.setImageResource(R.drawable.type_medcine_select);
                    activity.isMedicineSelected = true;
                    activity.getPresenter().type = 5;
                }
                return;
            case 6:
                if (!activity.isWakeupSelected) {
                    activity.resetTypeIcons();
                    activity.getMBind().wakeup.setImageResource(R.drawable.type_wakeup_select);
                    activity.isWakeupSelected = true;
                    activity.getPresenter().type = 1;
                }
                return;
            // Every action above 6, or below 0, selects the meeting type.
            default:
                if (!activity.isMeetingSelected) {
                    activity.resetTypeIcons();
                    activity.getMBind().meeting.setImageResource(R.drawable.type_meeting_select);
                    activity.isMeetingSelected = true;
                    activity.getPresenter().type = 2;
                }
                return;
        }
    }
}
