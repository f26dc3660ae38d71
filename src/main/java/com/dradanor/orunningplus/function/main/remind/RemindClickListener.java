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

/**
 * Action 0 opens the time picker, 1 saves the reminder, 2 to 6 and any other value select a
 * reminder type.
 */
public final class RemindClickListener implements View.OnClickListener {
    public final int action;
    public final AddRemindActivity activity;

    public RemindClickListener(AddRemindActivity addRemindActivity, int action) {
        this.action = action;
        this.activity = addRemindActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddRemindActivity this$0 = this.activity;
        switch (this.action) {
            case 0:
                RemindPresenter presenter = this$0.getPresenter();
                ArrayList<String> hourList = new ArrayList<>();
                ArrayList<String> minuteList = new ArrayList<>();
                // One loop fills both lists with zero-padded values. Minutes run "00".."59"; hours
                // are added only while i9 < 24, giving "00".."23".
                for (int i9 = 0; i9 < 60; i9++) {
                    StringBuilder sb = i9 > 9 ? new StringBuilder() : new StringBuilder("0");
                    sb.append(i9);
                    minuteList.add(sb.toString());
                    if (i9 < 24) {
                        StringBuilder sb2 = i9 > 9 ? new StringBuilder() : new StringBuilder("0");
                        sb2.append(i9);
                        hourList.add(sb2.toString());
                    }
                }
                // Hour and minute are pieces 0 and 1 of presenter.time around ":". For example,
                // "07:05" gives 7 and 5. A non-numeric piece makes Integer.valueOf throw
                // NumberFormatException.
                String[] timeParts = StringsKt.split(presenter.time, new String[]{":"}, false, 0).toArray(new String[0]);
                Integer numValueOf = Integer.valueOf(timeParts[0].trim());
                Integer numValueOf2 = Integer.valueOf(timeParts[1].trim());
                RemindView remindView = presenter.view;
                // Without a view, no picker is shown.
                if (remindView != null) {
                    int iIntValue3 = numValueOf.intValue();
                    int iIntValue4 = numValueOf2.intValue();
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
                    pickerView.setNPicker(hourList, minuteList, null);
                    // A list index equals its value (index 7 holds "07"), so the parsed hour and
                    // minute are used directly as positions.
                    pickerView.setSelectOptions(iIntValue3, iIntValue4);
                    pickerView.show();
                }
                return;
            case 1:
                RemindPresenter presenter2 = this$0.getPresenter();
                Date date = new Date();
                int iC = DateHelper.getHourOfDay(date);
                int iC2 = DateHelper.getMinuteOfHour(date);
                // The checks below treat 0 as Sunday and 1 to 6 as Monday to Saturday.
                int iC3 = DateHelper.getDayOfWeek(date);
                // Whether the reminder repeats on today's weekday
                boolean z = iC3 == 1 && presenter2.repeatMon == 1;
                if (iC3 == 2 && presenter2.repeatTue == 1) {
                    z = true;
                }
                if (iC3 == 3 && presenter2.repeatWed == 1) {
                    z = true;
                }
                if (iC3 == 4 && presenter2.repeatThu == 1) {
                    z = true;
                }
                if (iC3 == 5 && presenter2.repeatFri == 1) {
                    z = true;
                }
                if (iC3 == 6 && presenter2.repeatSat == 1) {
                    z = true;
                }
                if (iC3 == 0 && presenter2.repeatSun == 1) {
                    z = true;
                }
                // With an empty time nothing is saved, but the screen still finishes below.
                if (!(presenter2.time.length() == 0)) {
                    List<String> listW22 = StringsKt.split(presenter2.time, new String[]{":"}, false, 0);
                    Integer numValueOf3 = Integer.valueOf(listW22.toArray(new String[0])[0].trim());
                    Integer numValueOf4 = Integer.valueOf(listW22.toArray(new String[0])[1].trim());
                    // CRP devices reject an alarm set within the next two minutes
                    if (z && numValueOf4.intValue() - iC2 >= 1 && numValueOf4.intValue() - iC2 < 3 && numValueOf3 != null && iC == numValueOf3.intValue() && UserDataRepository.Companion.isDeviceType("DEVICE_CRP")) {
                        // Example: at 12:30 on a repeat day, a reminder for 12:31 or 12:32 gets
                        // only the tip and is not saved. 12:33 is saved.
                        RemindView view2 = presenter2.view;
                        if (view2 != null) {
                            String string = ((AddRemindActivity) view2).getString(R.string.remainder_tip);
                            ((AddRemindActivity) view2).showToast(string);
                        }
                    } else {
                        // The repeat string has one digit per day, Sunday first and Saturday last,
                        // as the list, the editor and the managers read it. For example, Monday
                        // and Sunday give "1100000".
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(presenter2.repeatSun);
                        sb3.append(presenter2.repeatMon);
                        sb3.append(presenter2.repeatTue);
                        sb3.append(presenter2.repeatWed);
                        sb3.append(presenter2.repeatThu);
                        sb3.append(presenter2.repeatFri);
                        sb3.append(presenter2.repeatSat);
                        String strM = n_2.m();
                        // MelriTec and Fundo get an eighth "0" only when Monday is not set. Every
                        // other device always gets it, so "0101010" becomes "01010100".
                        if ("DEVICE_MELRITEC".equals(strM) || "DEVICE_FUNDO".equals(strM)) {
                            if (presenter2.repeatMon != 1) {
                                sb3.append("0");
                            }
                        } else {
                            sb3.append("0");
                        }
                        // A new reminder is always saved enabled and not deleted, bound to the
                        // current device's address.
                        RemindModel remindModel = new RemindModel();
                        remindModel.setBleMac(AppHelper.getUserDataRepository().getCurrentDevice().getAddress());
                        remindModel.setDeleted(false);
                        remindModel.setEnabled(true);
                        remindModel.setRepeat(sb3.toString());
                        remindModel.setType(presenter2.type);
                        remindModel.setHour(numValueOf3.intValue());
                        remindModel.setMinute(numValueOf4.intValue());
                        AppHelper.logDebug("保存闹钟  " + remindModel);
                        // An edited reminder gives way to the one saved here.
                        if (this$0.editRemind != null) {
                            ((io.realm.kotlin.internal.b2_2) com.bumptech.glide.d.s).o(new RemindDeleteTransaction(this$0.editRemind));
                        }
                        DeviceConnectManager connectManager = v0_2.h();
                        List list = o_2.Y(remindModel);
                        BaseDeviceManager deviceManager = connectManager.currentManager;
                        // With no device manager nothing is sent to the device, yet the update
                        // event is still posted and the screen still closes.
                        if (deviceManager != null) {
                            deviceManager.saveReminds(list);
                        }
                        StringUtils.send("UPDATE_TYPE_ALARM", org.greenrobot.eventbus.EventBus.getDefault());
                    }
                }
                this$0.finish();
                return;
            case 2:
                // Each type case acts only if that type is not already selected, so tapping the
                // current type does nothing. Type codes: sport 3, sleep 6, eat 4, medicine 5,
                // wake-up 1, meeting 2.
                if (!this$0.isSportSelected) {
                    this$0.resetTypeIcons();
                    this$0.getMBind().sport.setImageResource(R.drawable.type_sport_select);
                    this$0.isSportSelected = true;
                    this$0.getPresenter().type = 3;
                }
                return;
            case 3:
                if (!this$0.isSleepSelected) {
                    this$0.resetTypeIcons();
                    this$0.getMBind().sleep.setImageResource(R.drawable.type_sleep_select);
                    this$0.isSleepSelected = true;
                    this$0.getPresenter().type = 6;
                }
                return;
            case 4:
                if (!this$0.isEatSelected) {
                    this$0.resetTypeIcons();
                    this$0.getMBind().eat.setImageResource(R.drawable.type_eat_select);
                    this$0.isEatSelected = true;
                    this$0.getPresenter().type = 4;
                }
                return;
            case 5:
                if (!this$0.isMedicineSelected) {
                    this$0.resetTypeIcons();
                    this$0.getMBind().medicine.setImageResource(R.drawable.type_medcine_select);
                    this$0.isMedicineSelected = true;
                    this$0.getPresenter().type = 5;
                }
                return;
            case 6:
                if (!this$0.isWakeupSelected) {
                    this$0.resetTypeIcons();
                    this$0.getMBind().wakeup.setImageResource(R.drawable.type_wakeup_select);
                    this$0.isWakeupSelected = true;
                    this$0.getPresenter().type = 1;
                }
                return;
            default:
                if (!this$0.isMeetingSelected) {
                    this$0.resetTypeIcons();
                    this$0.getMBind().meeting.setImageResource(R.drawable.type_meeting_select);
                    this$0.isMeetingSelected = true;
                    this$0.getPresenter().type = 2;
                }
                return;
        }
    }
}
