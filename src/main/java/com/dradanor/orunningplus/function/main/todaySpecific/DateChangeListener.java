/*
 * Refreshes the fragment's day view after the user picks a new date. Temperature readings for that
 * date are loaded and either shown or replaced by zeroed labels. The heart-rate data, the
 * temperature chart and the blood glucose are then reloaded. The listener holds no state of its
 * own and works through the fragment's fields, binding views and methods.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;


import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.manager.AlarmStorage;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DateChangeListener implements DateSelectView.onDateChageListener {
    public final TodaySpecificFragment fragment;

    public DateChangeListener(TodaySpecificFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnChage(Date date) {
        fragment.onDateChanged(date);

        List data = AlarmStorage.queryTempsWithHistoryFlag(date, false);
        // lineDatas is the fragment's own glucoseEntries list, not a copy, so clearing it here
        // empties what setupLineChart later draws from.
        ArrayList lineDatas = fragment.glucoseEntries;
        lineDatas.clear();
        if (!data.isEmpty()) {
            fragment.showTempData(data);
        } else {
            fragment.getMBind().themeTextView35.setText("00:00");
            fragment.getMBind().themeTextView53.setText("0");

            // A unit preference of 1 selects Fahrenheit; any other value, including the default 0,
            // uses the regular temperature unit.
            boolean unit_temp = PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1;
            if (unit_temp) {
                ThemeTextView textView = fragment.getMBind().themeTextView54;
                TextResourceHelper.setStringText(OSportApplication.Companion, R.string.temp_fahrenheit_unit, "getContext().resources.getString(id)", textView);
            } else {
                ThemeTextView textView2 = fragment.getMBind().themeTextView54;
                TextResourceHelper.setStringText(OSportApplication.Companion, R.string.temp_unit, "getContext().resources.getString(id)", textView2);
            }

            fragment.getMBind().lineChart3.clear();
        }


        // gpsPoints is cleared before loadHeartRateData so points left from the previous date do
        // not remain.
        fragment.gpsPoints.clear();
        fragment.loadHeartRateData();
        LineChart chart = fragment.getMBind().lineChart3;
        int color = ContextCompat.getColor(AppGlobals.getAppContext(), R.color.calories_deep_red);
        fragment.setupLineChart("temp", chart, lineDatas, color);
        // Clearing again after setup leaves a blank chart when no entries were gathered.
        if (lineDatas.isEmpty()) {
            fragment.getMBind().lineChart3.clear();
        }

        fragment.updateBloodGlucose(date);
    }

}
