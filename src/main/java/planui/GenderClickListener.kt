/*
 * Both callbacks are empty, so a month turn leaves mRecordList and the picked day exactly as they
 * were.
 */
package planui

import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView

/**
 * Month turns of the running plan setup calendar: the calendar redraws itself and the screen keeps
 * no per-month state, so a turn needs nothing more.
 */
class GenderClickListener : OneCalendarNewView.OnCalendarChangeListener {
    override fun prevMonth() {}

    override fun nextMonth() {}
}
