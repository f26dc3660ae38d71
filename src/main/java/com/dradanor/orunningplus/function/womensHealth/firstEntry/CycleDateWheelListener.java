/*
 * Keeps a fragment's selected day, month and year in step with three scroll wheels. There is one
 * listener per wheel, chosen by variant, and it writes the picked value into the fragment's
 * selectedDay, selectedMonth or selectedYear field. The month wheel also rebuilds the day wheel's
 * entries for the fragment's current selectedYear and the new month. It then pulls selectedDay
 * back inside that month.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper;
import app.melritec.ops.AppUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

import time.DateHelper;

public final class CycleDateWheelListener implements OnItemSelectedListener {

    /* 0 = day wheel, 1 = month wheel, otherwise year wheel. */
    public final int variant;

    /**
     * Fragment whose selection fields and binding this listener reads and writes.
     */
    public final PhysiologicalCycleLastFragment fragment;

    /**
     * Wheel entries as strings. The day and year variants parse the picked entry. The month
     * variant never reads an entry: it clears the list, refills it with day numbers and binds it
     * to the day wheel.
     */
    public final List items;

    public CycleDateWheelListener(PhysiologicalCycleLastFragment physiologicalCycleLastFragment, ArrayList items, int variant) {
        this.variant = variant;
        this.fragment = physiologicalCycleLastFragment;
        this.items = items;
    }

    /**
     * For day and year, the entry at the index must parse as an int, or Integer.parseInt throws.
     * An index outside the list throws from List.get. A null entry keeps the fragment's previous
     * value.
     */
    @Override // com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
    public final void onItemSelected(int index) {
        int year;
        int daysInMonth;
        int day;
        switch (this.variant) {
            case 0:
                String dayText = (String) this.items.get(index);
                if (dayText != null) {
                    day = Integer.parseInt(dayText);
                } else {
                    day = this.fragment.selectedDay;
                }
                this.fragment.selectedDay = day;
                break;
            case 1:
                PhysiologicalCycleLastFragment physiologicalCycleLastFragment = this.fragment;
                // Months are one-based, so index 0 gives month 1 and index 11 gives month 12. The
                // month is set before the day count is looked up, so the lookup uses the new
                // month.
                physiologicalCycleLastFragment.selectedMonth = index + 1;
                List list = this.items;
                daysInMonth = DateHelper.daysInMonth(physiologicalCycleLastFragment.selectedYear, physiologicalCycleLastFragment.selectedMonth);
                list.clear();
                int dayOfMonth = 1;
                // Adds "1" through String.valueOf(daysInMonth), e.g. 30 days give 30 entries. If
                // daysInMonth is below 1, nothing is added.
                if (1 <= daysInMonth) {
                    while (true) {
                        list.add(String.valueOf(dayOfMonth));
                        if (dayOfMonth == daysInMonth) {
                            break;
                        } else {
                            dayOfMonth++;
                        }
                    }
                }
                // The day wheel shows its last day when the picked day is past the new month's end.
                physiologicalCycleLastFragment.selectedDay = Math.min(physiologicalCycleLastFragment.selectedDay, daysInMonth);
                List list2 = this.items;
                // Example: going from day 31 to a month for which DateHelper.daysInMonth returns
                // 28 leaves 28 entries. It also lowers selectedDay from 31 to 28 before the
                // refilled list is bound to the day wheel.
                TodaySpecificHelper.setWheelAdapter(list2, this.fragment.getMBind().day);
                androidx.health.connect.client.records.b.t("bt_skipsaveuser  nextmonth", this.fragment.selectedMonth);
                break;
            default:
                String yearText = (String) this.items.get(index);
                if (yearText != null) {
                    year = Integer.parseInt(yearText);
                } else {
                    year = this.fragment.selectedYear;
                }
                // Unlike the month variant, picking a year leaves the day entries and selectedDay
                // as they are.
                this.fragment.selectedYear = year;
                androidx.health.connect.client.records.b.t("bt_skipsaveuser  nextyear", year);
                break;
        }
    }
}
