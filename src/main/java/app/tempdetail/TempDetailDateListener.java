/*
 * Reacts to a date picked on the monthly temperature detail screen. It stores the date on the
 * fragment, updates the fragment's date from the stored value and refreshes the data.
 */
package app.tempdetail;

import com.dradanor.orunningplus.function.details.tempDeatails.month.TempDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TempDetailDateListener implements DateSelectView.onDateChageListener {
    public final TempDetailMonthFragment fragment;

    public TempDetailDateListener(TempDetailMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        // A null date fails here, before anything on the fragment changes.
        Intrinsics.checkNotNullParameter(date, "date");
        TempDetailMonthFragment fragment = this.fragment;
        fragment.setSelectedDate(date);
        // updateDate reads the date back through getSelectedDate after setSelectedDate.
        // refreshData runs last, once both have returned.
        fragment.updateDate(fragment.getSelectedDate());
        fragment.refreshData();
    }
}
