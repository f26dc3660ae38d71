/*
 * When the date selector reports a new date, launches a coroutine on the detail activity that
 * builds a BloodGlucoseChartRefresher for that date and runs its refresh, so each date change
 * triggers its own refresh job.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import launcher.CoroutineLauncher;

public final class BloodGlucoseDateChangeListener implements DateSelectView.onDateChageListener {

    public final BloodGlucoseDetailsActivity activity;

    public BloodGlucoseDateChangeListener(BloodGlucoseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnChage(Date date) {
        BloodGlucoseDetailsActivity activity = this.activity;
        CoroutineLauncher.launch(activity, null, (scope, continuation) -> new BloodGlucoseChartRefresher(activity, date).refresh(continuation), 3);
    }
}
