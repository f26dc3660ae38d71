/*
 * Relays a date picked in a DateSelectView to the week fragment, which stores it as its
 * selectedDate and reloads the week's data for it.
 */
package evridor;

import com.dradanor.orunningplus.function.details.boDeatails.week.BoDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import nn.b;

public final class WeekDateListener implements DateSelectView.onDateChageListener {
    public final BoDetailWeekFragment fragment;

    public WeekDateListener(BoDetailWeekFragment boDetailWeekFragment) {
        this.fragment = boDetailWeekFragment;
    }

    @Override
    public final void OnChage(Date date) {
        b.j(date, "date");
        BoDetailWeekFragment boDetailWeekFragment = fragment;
        boDetailWeekFragment.getClass();
        // The date is stored first because the reload reads it back from selectedDate.
        boDetailWeekFragment.selectedDate = date;
        boDetailWeekFragment.loadWeekData(boDetailWeekFragment.selectedDate);
    }
}
