/*
 * Passes each date the day bar reports to the fragment, then asks it to redraw its weight views.
 * Both calls run on every change, with no check on whether the date differs from the current one.
 */
package app.seekbar;

import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

/**
 * Day bar of the weight day page: shows the stepped-to day's weights.
 */
public final class DayTimeListener implements DateSelectView.onDateChageListener {
    public final WeightDetailDayFragment fragment;

    public DayTimeListener(WeightDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnChage(Date date) {
        fragment.setCurrDay(date);
        fragment.refreshWeightViews();
    }
}
