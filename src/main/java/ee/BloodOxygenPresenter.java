/*
 * A presenter bound to one activity: attachView stores it, loadData queries AlarmStorage and
 * passes the list on, and detachView clears it.
 */
package ee;

import com.dradanor.db.model.BOModel;
import com.dradanor.orunningplus.function.bloodoxygen.BloodOxygenActivity;
import com.dradanor.orunningplus.manager.AlarmStorage;

import java.util.Date;
import java.util.List;

import mvp.Presenter;

/**
 * Reads one day of blood oxygen readings of the bound watch for BloodOxygenActivity.
 */
public final class BloodOxygenPresenter implements Presenter<BloodOxygenActivity> {
    public BloodOxygenActivity view;

    @Override
    public void attachView(BloodOxygenActivity view) {
        this.view = view;
    }

    /**
     * Queries the day's readings and hands them to the screen; nothing is shown once detached.
     */
    public final void loadData(Date date) {
        // The query runs on the calling thread and runs even when no view is attached; only the
        // hand-off is skipped.
        List<BOModel> list = AlarmStorage.queryBloodOxygen(androidx.health.connect.client.records.b.h(), date);
        if (view != null) {
            view.showBloodOxygen(list);
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
