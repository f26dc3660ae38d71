/*
 * The weekday flags that RunDayClickListener flips become one bit mask, and the start day comes
 * from CalendarClickListener through mRecordList. All three values are stored before the event is
 * posted and the loading task is queued, so anything those trigger reads the new values.
 */
package planui

import android.view.View
import app.tasks.TaskRunnable
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.utils.PreferenceStore
import app.melritec.ops.AppUtils
import events.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date
import com.dradanor.orunningplus.R.string as StringRes

/**
 * Back (0) and confirm (1) of the running plan setup screen. Confirm folds the seven weekday flags
 * into "select_weeks_date" (bit 0 Sunday to bit 6 Saturday), stores the picked start day as
 * "training_start_time" (today when none was picked), marks the plan set up ("initialize_plan",
 * which the sport tab reads) and hands the rest to the screen's loading task. With no weekday
 * chosen nothing is stored and a toast asks for one.
 */
class BirthdayClickListener(
    private val activity: InitializeRunningActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Back closes the screen without storing anything.
        if (action == 0) {
            activity.finish()
            return
        }
        // Starts from 0, and each call puts day n's flag into bit n of the running value. Monday
        // and Wednesday alone give 2 + 8 = 10.
        var weeks = activity.withBitSet(0, 0, activity.sundaySelected)
        weeks = activity.withBitSet(1, weeks, activity.mondaySelected)
        weeks = activity.withBitSet(2, weeks, activity.tuesdaySelected)
        weeks = activity.withBitSet(3, weeks, activity.wednesdaySelected)
        weeks = activity.withBitSet(4, weeks, activity.thursdaySelected)
        weeks = activity.withBitSet(5, weeks, activity.fridaySelected)
        weeks = activity.withBitSet(6, weeks, activity.saturdaySelected)
        // With seven bits the mask lies between 0 and 127, so only 0, meaning no day chosen, fails
        // this test.
        if (weeks <= 0) {
            activity.showToast(activity.getString(StringRes.cant_null))
            return
        }
        // The calendar keeps the picked day as text in mRecordList; the start is that day at 00:00.
        val picked = activity.mRecordList.firstOrNull() as String?
        val startDate = picked?.let { AppUtils.parseDate(it, activity.dateFormatPattern) }
            ?: AppUtils.parseDate(AppUtils.formatDate(activity.dateFormatPattern, Date()), activity.dateFormatPattern)
            ?: Date()
        // putAny takes the value first and the key second.
        PreferenceStore.putAny(weeks, "select_weeks_date")
        // If the picked text does not parse, today's date is formatted and parsed again with the
        // same pattern, which drops the time of day. The current instant, time included, is used
        // only if that also gives null.
        PreferenceStore.putAny(startDate.time, "training_start_time")
        // Reached only after at least one day is chosen, so an empty selection never marks the
        // plan as set up.
        PreferenceStore.putAny(true, "initialize_plan")
        // Subscribers on the default EventBus get "event_initialize" only after the three values
        // are stored.
        EventBus.getDefault().post(EventMessage("event_initialize"))
        // Posted to the root view's queue, so the loading task runs on the UI thread after this
        // click returns.
        activity.mBind.root.post(TaskRunnable(activity, TaskRunnable.INITIALIZE_RUNNING_ACTIVITY))
    }
}
