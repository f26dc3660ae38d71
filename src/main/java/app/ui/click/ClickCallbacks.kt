/*
 * create builds a new callback on each call, capturing kind and the calendar. calendar.time is
 * read only when the callback fires, so a change made to the calendar in between shows up in the
 * log. Both outcomes only log; neither one retries.
 */
package app.ui.click

import app.log.AppHelper
import com.dradanor.orunningplus.utils.CalendarEventUtils
import com.dradanor.orunningplus.utils.ResultCallback
import java.util.Calendar

/**
 * Result callbacks of the training plan's calendar entries: each logs whether the entry starting
 * at its calendar's time was written. kind tells the entries apart in the log.
 */
object ClickCallbacks {

    @JvmStatic
    fun create(kind: Int, calendar: Calendar, calendarUtils: CalendarEventUtils): ResultCallback =
        object : ResultCallback {
            override fun onSuccess() {
                AppHelper.logDebug("calendar entry $kind added: ${calendar.time}")
            }

            override fun onFailure() {
                AppHelper.logDebug("calendar entry $kind not added: ${calendar.time}")
            }
        }
}
