/*
 * Listens for date picks on a date selector and reloads blood-oxygen data for the chosen day. Each
 * pick stores the date on the activity, then asks the activity's presenter to load data for it.
 */
package app.bloodoxygen.ui;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.function.bloodoxygen.BloodOxygenActivity;

import java.util.Date;

import ee.BloodOxygenPresenter;

import nn.b;

public final class BloodOxygenDateListener implements DateSelectView.onDateChageListener {

    public final BloodOxygenActivity activity;

    public BloodOxygenDateListener(BloodOxygenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnChage(Date date) {
        b.j(date, "date");
        BloodOxygenActivity activity = this.activity;
        // The date is stored on the activity before loading starts, so the activity already holds
        // the new date while the presenter works.
        activity.selectedDate = date;
        BloodOxygenPresenter presenter = activity.presenter;
        if (presenter != null) {
            presenter.loadData(date);
        } else {
            b.O("mPresenter");
            throw null;
        }
    }
}
