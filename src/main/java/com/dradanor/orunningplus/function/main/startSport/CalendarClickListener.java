/*
 * Handles taps on calendar day cells: a short tap reads the tapped Day's date into a Calendar in
 * the default time zone, shifts it and formats it as yyyy-MM-dd through CoroutineLauncher, while a
 * long tap only writes a debug log.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.calendarNewView.Day;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;

import app.log.AppHelper;
import launcher.CoroutineLauncher;

import java.util.Calendar;
import java.util.Date;

/**
 * Describe : 开始运动
 */
public final class CalendarClickListener implements OneCalendarNewView.OneCalendarClickListener {

    @Override
    public final void dateOnClick(Day day, int i) {
        Date time;
        if (day != null) {
            time = day.getDate();
        } else {
            time = null;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(time);
        // 1900 years are taken off, e.g. 4000 becomes 2100.
        instance.add(Calendar.YEAR, -1900);
        CoroutineLauncher.formatDate("yyyy-MM-dd", instance.getTime());
    }

    @Override
    public final void dateOnLongClick(Day day, int i) {
        AppHelper.logDebug("dateOnLongClick   ");
    }
}
