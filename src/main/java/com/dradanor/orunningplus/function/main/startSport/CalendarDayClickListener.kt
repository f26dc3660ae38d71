/*
 * Satisfies OneCalendarClickListener with empty bodies for both tap and long press, so a calendar
 * can be given a listener without any day selection taking effect.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.view.calendarNewView.Day
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView

/**
 * Day taps of a calendar that only shows its days: the page holds no state a tap could change, so
 * a tap does nothing.
 */
class CalendarDayClickListener : OneCalendarNewView.OneCalendarClickListener {
    override fun dateOnClick(day: Day?, position: Int) {}

    override fun dateOnLongClick(day: Day?, position: Int) {}
}
