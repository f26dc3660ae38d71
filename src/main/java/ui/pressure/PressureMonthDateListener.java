/*
 * Runs when a new date is picked in the date selector of the month pressure detail page. It stores
 * the date on the fragment, replaces the fragment's bar entries with one entry per record from
 * AlarmStorage's history query (flag true), runs a second query with flag false, and finally
 * redraws the chart.
 */
package ui.pressure;

import com.github.mikephil.charting.data.BarEntry;
import com.dradanor.db.model.StepModel;
import com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment;
import com.dradanor.orunningplus.manager.AlarmStorage;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import launcher.CoroutineLauncher;

/**
 * Reloads the month chart entries of the pressure detail page when another date is selected.
 */
public final class PressureMonthDateListener implements DateSelectView.onDateChageListener {
   public final PressureDetailMonthFragment fragment;
    @Override
    public void OnChage(Date date) {
        // 重置日期
        fragment.setSelectedDate(date);
        List<StepModel> stepList = AlarmStorage.queryStepsByHistory(date, true);
        // Clearing first keeps entries from earlier dates from piling up in the shared list.
        fragment.getBarEntries().clear();
        for (StepModel item : stepList) {
            // Record time is multiplied by 1000 before building the Date, so it is taken as
            // seconds; CoroutineLauncher.toChartX turns that Date into the bar's x position, and
            // distance becomes its height.
            float step = CoroutineLauncher.toChartX(new Date(item.getTime() * 1000));
            float distance = item.getDistance();
            fragment.getBarEntries().add(new BarEntry(step,  distance));
        }

        List<StepModel> monthStepEndList = AlarmStorage.queryStepsByHistory(date, false);
        // Only the first model of the second query is read, and an empty result skips it.
        if (!monthStepEndList.isEmpty()){
            StepModel model = CollectionsKt.first(monthStepEndList);
            model.getDistance();
        }
        // Called after the list is refilled so the chart draws the new entries.
        fragment.updateChart();
    }

    public PressureMonthDateListener(PressureDetailMonthFragment fragment){
        this.fragment = fragment;
    }
}
