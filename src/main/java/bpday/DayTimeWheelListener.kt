/*
 * Listener that records each date the bar steps to on the fragment, then has the fragment redraw
 * for it.
 */
package bpday

import com.dradanor.orunningplus.function.details.bpDeatails.day.BpDetailDayFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Day bar of the blood pressure day page: shows the stepped-to day's readings.
 */
class DayTimeWheelListener(private val fragment: BpDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        // The date is assigned before refreshData, so the fragment's stored day and the day it
        // shows agree.
        fragment.selectedDate = date
        fragment.refreshData(date)
    }
}
