/*
 * Both calendar click callbacks have empty bodies, so taps and long presses that reach this
 * listener are ignored, whether the day is null or not.
 */
package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.orunningplus.view.calendarNewView.Day
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView

/**
 * Day taps of the women's health calendar: its month page handles them itself (it selects the day
 * for its period start switch), so this listener does nothing.
 */
class CalendarDayClickListener : OneCalendarNewView.OneCalendarClickListener {
    override fun dateOnClick(day: Day?, position: Int) {}

    override fun dateOnLongClick(day: Day?, position: Int) {}
}
