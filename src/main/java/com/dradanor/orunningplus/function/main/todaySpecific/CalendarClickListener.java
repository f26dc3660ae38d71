/*
 * Opens CalenderActivity from the fragment when the date view is clicked, passing the fragment's
 * selected date as a day-month-year string under SELECT_DATE.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import app.melritec.ops.AppUtils;

public final class CalendarClickListener implements DateSelectView.ClickInterface {

    public final TodaySpecificFragment fragment;

    public CalendarClickListener(TodaySpecificFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), CalenderActivity.class);
        intent.putExtra("SELECT_DATE", AppUtils.formatDateDmy(fragment.selectedDate));
        // Request code 1 tags the result so the fragment can tell the calendar's reply apart from
        // other results.
        fragment.startActivityForResult(intent, 1);
    }
}
