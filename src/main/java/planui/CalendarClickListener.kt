/*
 * A tap clears mRecordList and adds the new day's text, so the list holds at most one day and a
 * second tap replaces the first.
 */
package planui

import app.melritec.ops.AppUtils
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.view.calendarNewView.Day
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView

/**
 * Day taps on the running plan setup calendar: the tapped day becomes the plan's start day, kept
 * as text (dateFormatPattern) in the screen's mRecordList until confirm reads it.
 */
class CalendarClickListener(private val activity: InitializeRunningActivity) : OneCalendarNewView.OneCalendarClickListener {
    override fun dateOnClick(day: Day?, position: Int) {
        // A tap on a cell with no day or no date changes nothing and keeps the earlier pick.
        val date = day?.date ?: return
        activity.mRecordList.clear()
        activity.mRecordList.add(AppUtils.formatDate(activity.dateFormatPattern, date))
    }

    override fun dateOnLongClick(day: Day?, position: Int) {}
}
