/*
 * Inserts events into the system calendar provider, each with a reminder that alerts at its start,
 * and deletes events by matching title, description and start. Every add entry point ends in
 * addCalendarEvent, and the forms given only a start set the end to five minutes later. calendarId
 * picks the target calendar: the first one on the phone, or a local one it creates. Each call
 * reports once through the callback, and any exception is logged and reported as a failure.
 */
package com.dradanor.orunningplus.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import app.log.AppHelper
import java.util.TimeZone

/**
 * Writes training-plan reminders into the phone's calendar. The caller holds the calendar
 * permissions; the callback hears whether the write worked.
 */
class CalendarEventUtils {

    /**
     * Adds an event from startMillis to endMillis; the instance form the plan screens call.
     */
    fun addEvent(
        context: Context,
        title: String,
        description: String?,
        startMillis: Long,
        endMillis: Long,
        callback: ResultCallback
    ) = addCalendarEvent(context, title, description, startMillis, endMillis, callback)

    /**
     * Adds a reminder event starting at startMillis.
     */
    fun addReminder(context: Context, title: String, description: String?, startMillis: Long, callback: ResultCallback) =
        addEvent(context, title, description, startMillis, callback)

    companion object {
        const val logTag = "CalendarEventUtils"

        // Length of an event given only its start.
        private const val DEFAULT_LENGTH_MILLIS = 5 * 60 * 1000L

        // Used as both the account name and the owner of the calendar that calendarId creates when
        // the phone has none.
        private const val LOCAL_ACCOUNT = "local"

        @JvmStatic
        fun addCalendarEvent(
            context: Context,
            title: String,
            description: String?,
            startMillis: Long,
            endMillis: Long,
            callback: ResultCallback
        ) {
            try {
                // A negative id means no calendar could be found or created, so no event is
                // written.
                val calendarId = calendarId(context)
                if (calendarId < 0) {
                    callback.onFailure()
                    return
                }
                // DTSTART and DTEND are epoch milliseconds, and the provider requires
                // EVENT_TIMEZONE for events that are not all-day, so the device's default zone is
                // used.
                val event = ContentValues().apply {
                    put(CalendarContract.Events.CALENDAR_ID, calendarId)
                    put(CalendarContract.Events.TITLE, title)
                    put(CalendarContract.Events.DESCRIPTION, description)
                    put(CalendarContract.Events.DTSTART, startMillis)
                    put(CalendarContract.Events.DTEND, endMillis)
                    put(CalendarContract.Events.HAS_ALARM, 1)
                    put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                }
                val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
                // A null URI means the provider did not store the row, so no reminder is added.
                if (eventUri == null) {
                    callback.onFailure()
                    return
                }
                // Alert at the start time.
                val reminder = ContentValues().apply {
                    // parseId reads the new event's id from the end of the returned URI, so a URI
                    // ending in /events/42 gives 42.
                    put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri))
                    put(CalendarContract.Reminders.MINUTES, 0)
                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                }
                // The result of the reminder insert is not checked, so success is reported once
                // the event row exists.
                context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
                callback.onSuccess()
            } catch (e: Exception) {
                // This also catches a SecurityException when calendar permission is missing, and
                // the callback still hears failure.
                AppHelper.logError("$logTag add: $e")
                callback.onFailure()
            }
        }

        @JvmStatic
        fun addEventWithEnd(
            context: Context,
            title: String,
            description: String?,
            startMillis: Long,
            endMillis: Long,
            callback: ResultCallback
        ) = addCalendarEvent(context, title, description, startMillis, endMillis, callback)

        // For example, a start of 1,000,000 ms gives an end of 1,300,000 ms, because the default
        // length is 300,000 ms.
        @JvmStatic
        fun addEvent(context: Context, title: String, description: String?, startMillis: Long, callback: ResultCallback) =
            addCalendarEvent(context, title, description, startMillis, startMillis + DEFAULT_LENGTH_MILLIS, callback)

        @JvmStatic
        fun addPlanEvent(context: Context, title: String, description: String?, startMillis: Long, callback: ResultCallback) =
            addEvent(context, title, description, startMillis, callback)

        /**
         * Removes the events with this title and description that start at startMillis.
         */
        @JvmStatic
        fun deleteCalendarEvent(
            context: Context,
            title: String,
            description: String?,
            startMillis: Long,
            callback: ResultCallback
        ) {
            try {
                // IFNULL turns a stored null description into an empty string, so a null
                // description passed as "" matches events saved without one. DTSTART is compared
                // against the string form of the millis.
                val deleted = context.contentResolver.delete(
                    CalendarContract.Events.CONTENT_URI,
                    "${CalendarContract.Events.TITLE} = ? AND IFNULL(${CalendarContract.Events.DESCRIPTION}, '') = ? AND " +
                        "${CalendarContract.Events.DTSTART} = ?",
                    arrayOf(title, description ?: "", startMillis.toString())
                )
                // Deleting no rows counts as failure, so deleting the same event a second time
                // reports failure.
                if (deleted > 0) callback.onSuccess() else callback.onFailure()
            } catch (e: Exception) {
                AppHelper.logError("$logTag delete: $e")
                callback.onFailure()
            }
        }

        /**
         * The first calendar on the phone, or a local one made for the app when there is none;
         * -1 when neither works.
         */
        private fun calendarId(context: Context): Long {
            // Only the _ID column is read and use closes the cursor; a null cursor or an empty
            // result falls through to creating a calendar.
            context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                arrayOf(CalendarContract.Calendars._ID), null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) return cursor.getLong(0)
            }
            val name = context.packageName
            val values = ContentValues().apply {
                put(CalendarContract.Calendars.NAME, name)
                put(CalendarContract.Calendars.ACCOUNT_NAME, LOCAL_ACCOUNT)
                put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, name)
                put(CalendarContract.Calendars.VISIBLE, 1)
                put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
                put(CalendarContract.Calendars.OWNER_ACCOUNT, LOCAL_ACCOUNT)
                put(CalendarContract.Calendars.SYNC_EVENTS, 1)
                put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            }
            // Only sync adapters may insert calendars, so the URI marks the caller as one and
            // names the local account it writes for.
            val uri: Uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, LOCAL_ACCOUNT)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build()
            // A failed insert returns -1, which addCalendarEvent turns into a failure callback.
            val created = context.contentResolver.insert(uri, values) ?: return -1
            return ContentUris.parseId(created)
        }
    }
}
