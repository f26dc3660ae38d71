/*
 * Runs on its own thread, started with start, so the calendar writes stay off the UI thread; only
 * kind 0 does anything. The weekday mask, goal, start time and reminder time all come from
 * PreferenceStore, where the setup screen's confirm stores the mask and start. Screen changes
 * return to the UI thread through runOnUiThread.
 */
package plan

import app.callback.EventCallbacks
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity
import com.dradanor.orunningplus.utils.CalendarEventUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.google.firebase.sessions.v0_2
import java.util.Calendar
import com.dradanor.orunningplus.R.string as StringRes

/**
 * Background work of the running plan setup; kind 0 writes a new plan into the phone's calendar:
 * a reminder on each chosen weekday ("select_weeks_date", bit 0 Sunday to bit 6 Saturday) of the
 * 28 days from "training_start_time", at the plan reminder time. Then the plan screen opens and
 * the setup screen closes.
 */
class BirthdayWheelListener(private val activity: InitializeRunningActivity, private val kind: Int) : Thread() {
    override fun run() {
        when (kind) {
            0 -> {
                // A missing mask reads as 0, and a mask of 0 adds no events.
                val weeks = PreferenceStore.getInt("select_weeks_date", 0)
                // Goal 0 and goal 1 pick the two beginner texts; any other value, for example 2,
                // picks the competitive text.
                val content = when (PreferenceStore.getInt("select_weeks_km_goals", 0)) {
                    0 -> ResourceUtils.getString(StringRes.plan_beginner_content1)
                    1 -> ResourceUtils.getString(StringRes.plan_beginner_content2)
                    else -> ResourceUtils.getString(StringRes.plan_competitive_content1)
                }
                val title = ResourceUtils.getString(StringRes.plan_running_day)
                val day = Calendar.getInstance()
                day.timeInMillis = PreferenceStore.getLong("training_start_time", 0L)
                // The stored hour and minute replace the start day's time of day; with nothing
                // stored the reminder is at 08:00.
                day.set(Calendar.HOUR_OF_DAY, PreferenceStore.getInt("reminder_time_plan_hour", 8))
                day.set(Calendar.MINUTE, PreferenceStore.getInt("reminder_time_plan_minute", 0))
                // Seconds and milliseconds are cleared, so every event starts exactly on the
                // minute.
                day.set(Calendar.SECOND, 0)
                day.set(Calendar.MILLISECOND, 0)
                // Covers four weeks, counting the start day, and i is handed to the callback as
                // the event's index. For example, a Monday start with mask 2 (Monday only) at
                // 08:00 gives four Monday events at 08:00.
                for (i in 0 until 28) {
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
                    if ((weeks shr (day.get(Calendar.DAY_OF_WEEK) - 1)) and 1 == 1) {
                        val calendarUtils: CalendarEventUtils = v0_2.i()
                        CalendarEventUtils.addEvent(activity, title, content, day.timeInMillis, EventCallbacks.create(i, calendarUtils))
                    }
                    // Adding to DAY_OF_MONTH rolls over into the next month and year, so 31
                    // January plus one day is 1 February. The time of day set above is kept on
                    // each new day.
                    day.add(Calendar.DAY_OF_MONTH, 1)
                }
                // Starting the plan screen and finishing this one must happen on the UI thread.
                // finish removes the setup screen so Back does not return to it.
                activity.runOnUiThread {
                    activity.startTo(IntroductoryRunningPlanActivity::class.java)
                    activity.finish()
                }
            }
        }
    }
}
