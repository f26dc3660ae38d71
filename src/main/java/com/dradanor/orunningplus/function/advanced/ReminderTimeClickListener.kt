/*
 * Opens the reminder screen's two-wheel hour and minute picker for either the start or the end of
 * the reminder window. The current values are passed as the preselected options, and the chosen
 * column key later tells PickerSelectListener which fields to write.
 */
package com.dradanor.orunningplus.function.advanced

import android.view.View
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.R.string as StringRes

// mode 0 opens the start time picker, any other mode the end time picker
class ReminderTimeClickListener(
    private val activity: ReminderSetActivity,
    private val hours: ArrayList<String?>,
    private val minutes: ArrayList<String?>,
    private val hourText: String,
    private val minuteRef: Ref.ObjectRef<*>,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val title = activity.getString(StringRes.remind_star)
                // Keying the picker with initialState makes the selection land in startHour and
                // startMinute. minuteRef.element must be a String or the cast throws.
                activity.showOptionsPicker(
                    title, activity.initialState, hours, minutes,
                    activity.startHour, activity.startMinute, hourText, minuteRef.element as String
                )
                return
            }
        }
        // Any nonzero mode reaches here and keys the picker with defaultMode, so the result lands
        // in endHour and endMinute.
        run {
            val title = activity.getString(StringRes.remind_end)
            activity.showOptionsPicker(
                title, activity.defaultMode, hours, minutes,
                activity.endHour, activity.endMinute, hourText, minuteRef.element as String
            )
        }
    }
}
