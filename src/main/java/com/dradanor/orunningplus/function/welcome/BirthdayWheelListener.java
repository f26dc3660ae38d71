/*
 * Records the month and year wheel picks of the birthday step into the fragment's month and year
 * fields. A month pick also rebuilds the day wheel's list so it holds one entry per day of that
 * month in the current year.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import app.melritec.ops.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class BirthdayWheelListener implements OnItemSelectedListener {
    public final int action;
    public final BirthdayFragment fragment;
    public final List list;

    public BirthdayWheelListener(BirthdayFragment birthdayFragment, ArrayList list, int action) {
        this.action = action;
        this.fragment = birthdayFragment;
        this.list = list;
    }

    @Override // com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
    public final void onItemSelected(int index) {
        int daysInMonth;
        int action = this.action;
        List list = this.list;
        BirthdayFragment birthdayFragment = this.fragment;
        // 0 is the month wheel, which fills the day list; anything else is the year wheel
        switch (action) {
            case 0:
                // Wheel indexes start at 0, so index 0 becomes month 1 and index 11 becomes month
                // 12.
                birthdayFragment.month = index + 1;
                daysInMonth = AppUtils.getDaysInMonth(birthdayFragment.year, birthdayFragment.month);
                // The list is cleared and refilled in place, and that same object is handed to the
                // day wheel; if the day count is below 1 it stays empty.
                list.clear();
                if (1 <= daysInMonth) {
                    int day = 1;
                    // For a day count of 29 the list becomes the strings "1" to "29", in order.
                    while (true) {
                        list.add(String.valueOf(day));
                        if (day == daysInMonth) {
                            break;
                        } else {
                            day++;
                        }
                    }
                }
                TodaySpecificHelper.setWheelAdapter(list, birthdayFragment.getMBind().dayWheel);
                break;
            default:
                String yearText = (String) list.get(index);
                // A null entry falls back to 1996, while a non-numeric entry makes parseInt throw
                // NumberFormatException.
                birthdayFragment.year = yearText != null ? Integer.parseInt(yearText) : 1996;
                break;
        }
    }
}
