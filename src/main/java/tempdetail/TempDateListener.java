/*
 * Relays a date picked in a DateSelectView to the temperature details screen, which records it and
 * has its presenter refresh the statistics and chart for that date.
 */
package tempdetail;

import com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class TempDateListener implements DateSelectView.onDateChageListener {
    public final TempDetailsActivity activity;

    public TempDateListener(TempDetailsActivity tempDetailsActivity) {
        this.activity = tempDetailsActivity;
    }

    @Override
    public final void OnChage(Date date) {
        nn.b.j(date, "date");
        TempDetailsActivity tempDetailsActivity = activity;
        tempDetailsActivity.getClass();
        tempDetailsActivity.setSelectedDate(date);
        TempPresenter tempPresenter = tempDetailsActivity.mPresenter;
        if (tempPresenter != null) {
            tempPresenter.refreshForDate(date);
        } else {
            // Without a presenter the listener never returns normally; throw null raises a
            // NullPointerException.
            nn.b.O("mPresenter");
            throw null;
        }
    }
}
