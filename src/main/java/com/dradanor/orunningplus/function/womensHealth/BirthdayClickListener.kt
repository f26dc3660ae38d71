/*
 * Implements the calendar's month-change callbacks and only logs them. Each turn writes a debug
 * line made of the activity's simple class name and the direction, e.g.
 * "CalenderPhysiologyActivity nextMonth".
 */
package com.dradanor.orunningplus.function.womensHealth

import app.log.AppHelper
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView

/**
 * Month turns of the women's health calendar. The calendar redraws the new month itself and the
 * page keeps no per-month state, so a turn is only logged.
 */
class BirthdayClickListener(private val activity: CalenderPhysiologyActivity) : OneCalendarNewView.OnCalendarChangeListener {
    override fun prevMonth() {
        AppHelper.logDebug("${activity.javaClass.simpleName} prevMonth")
    }

    override fun nextMonth() {
        AppHelper.logDebug("${activity.javaClass.simpleName} nextMonth")
    }
}
