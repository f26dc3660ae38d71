/*
 * Makes ResultCallback objects that only log the calendar write result together with the plan day
 * type; nothing else reacts to the outcome.
 */
package app.callback

import com.dradanor.orunningplus.function.main.startSport.LogOutputCallback
import com.dradanor.orunningplus.utils.CalendarEventUtils
import com.dradanor.orunningplus.utils.ResultCallback
import java.util.Calendar
import logging.Logger

/**
 * The callbacks the running plan hands to CalendarEventUtils when it writes its days into the
 * phone's calendar; they only log the outcome.
 */
object EventCallbacks {

    /** Logs whether the calendar event of plan day type was written. */
    @JvmStatic
    fun create(type: Int, calendarUtils: CalendarEventUtils): ResultCallback = object : ResultCallback {
        // Both outcomes log at debug level with the type; the message tells success from failure.
        override fun onSuccess() = Logger.debug("calendar event written", type)

        override fun onFailure() = Logger.debug("calendar event not written", type)
    }

    /** As create, and logs the event's start time on success. */
    @JvmStatic
    fun createTimed(type: Int, calendar: Calendar, calendarUtils: CalendarEventUtils): ResultCallback =
        LogOutputCallback(type, calendar)
}
