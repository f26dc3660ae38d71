/*
 * Reacts to a date picked on the monthly body-composition screen. It stores the date on the
 * fragment, reloads that month's entries, logs them and redraws the line chart. The fragment holds
 * all the state.
 */
package app.bodycomposition;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import app.log.AppHelper;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BodyCompositionDateListener implements DateSelectView.onDateChageListener {
    public final BodyCompositionMonthFragment fragment;

    public BodyCompositionDateListener(BodyCompositionMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        // A null date fails here, before any fragment state is changed.
        Intrinsics.checkNotNullParameter(date, "date");
        BodyCompositionMonthFragment fragment = this.fragment;
        // setDate runs before loadMonthEntries, and getEntries is read only once the load returns.
        // The chart therefore gets the entries as they stand after the reload.
        fragment.setDate(date);
        fragment.loadMonthEntries();
        ArrayList entries = fragment.getEntries();
        AppHelper.logDebug("输出entries=" + entries);
        LineChart chart = fragment.getMBind().lcBodyCompositionMonth;
        fragment.setupChart(chart, entries);
    }
}
