package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper;
import app.melritec.ops.AppUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

import time.DateHelper;

/**
 * Copies wheel picks into the fragment's selectedDay, selectedMonth and selectedYear. The month
 * wheel also fills the day list.
 */
public final class CycleDateWheelListener implements OnItemSelectedListener {

    /* 0 = day wheel, 1 = month wheel, otherwise year wheel. */
    public final int variant;

    public final PhysiologicalCycleLastFragment fragment;

    public final List items;

    public CycleDateWheelListener(PhysiologicalCycleLastFragment physiologicalCycleLastFragment, ArrayList arrayList, int i) {
        this.variant = i;
        this.fragment = physiologicalCycleLastFragment;
        this.items = arrayList;
    }

    @Override // com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
    public final void onItemSelected(int i) {
        int iParseInt;
        int iR;
        int iParseInt2;
        switch (this.variant) {
            case 0:
                String str = (String) this.items.get(i);
                // A null entry keeps the day picked before. A non-numeric entry makes parseInt
                // throw NumberFormatException.
                if (str != null) {
                    iParseInt2 = Integer.parseInt(str);
                } else {
                    iParseInt2 = this.fragment.selectedDay;
                }
                this.fragment.selectedDay = iParseInt2;
                break;
            case 1:
                PhysiologicalCycleLastFragment physiologicalCycleLastFragment = this.fragment;
                // The wheel index starts at 0 and months start at 1. Index 0 gives month 1 and
                // index 11 gives month 12.
                physiologicalCycleLastFragment.selectedMonth = i + 1;
                List list = this.items;
                // Uses the year stored at this moment. Picking a year later does not rebuild the
                // day list, so the year must be set before the month.
                iR = DateHelper.daysInMonth(physiologicalCycleLastFragment.selectedYear, physiologicalCycleLastFragment.selectedMonth);
                list.clear();
                int i2 = 1;
                // Adds "1" through String.valueOf(iR), e.g. iR = 30 gives 30 entries. If iR is
                // below 1, nothing is added.
                if (1 <= iR) {
                    while (true) {
                        list.add(String.valueOf(i2));
                        if (i2 == iR) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                }
                // The day wheel shows its last day when the picked day is past the new month's end.
                physiologicalCycleLastFragment.selectedDay = Math.min(physiologicalCycleLastFragment.selectedDay, iR);
                List list2 = this.items;
                TodaySpecificHelper.setWheelAdapter(list2, this.fragment.getMBind().day);
                androidx.health.connect.client.records.b.t("bt_skipsaveuser  nextmonth", this.fragment.selectedMonth);
                break;
            default:
                String str2 = (String) this.items.get(i);
                // A null entry keeps the previous year. The logged value is the year that was
                // stored.
                if (str2 != null) {
                    iParseInt = Integer.parseInt(str2);
                } else {
                    iParseInt = this.fragment.selectedYear;
                }
                this.fragment.selectedYear = iParseInt;
                androidx.health.connect.client.records.b.t("bt_skipsaveuser  nextyear", iParseInt);
                break;
        }
    }
}
