/*
 * Each tap builds and shows a new options picker. mode decides its value list, its title, and the
 * id and action that RemindGoalsPickerListener receives. The picker's callback updates the shared
 * IntRef first, then passes the indexes on for storing, then rewrites the tapped row. Because
 * selected is an IntRef held outside this call, the picked value outlives the tap, and the next
 * picker opens on it.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.R.string as StringRes

/**
 * Day-count rows of the period reminder settings. mode 0 picks the cycle length (21 to 35 days),
 * 1 the period length (2 to 8 days), 2 how many days before the period the reminder comes (1 to
 * 7). The picker opens on the value held in selected; RemindGoalsPickerListener stores the pick,
 * the value is kept in selected for the next opening and the tapped row shows it.
 */
class DateClickListener(
    private val selected: Ref.IntRef,
    private val activity: PhysiologyGoalsSettingRemindActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val values: ArrayList<String>
        val title: String
        // Picker id and action as RemindGoalsPickerListener tells them apart.
        val pickerId: Int
        val action: Int
        when (mode) {
            0 -> {
                values = activity.cycleLengthList
                title = activity.getString(StringRes.womens_health_cycle_length)
                // minPeriodDays and maxPeriodDays serve as picker ids here. Mode 2 reuses the id
                // of mode 0, and the two are told apart by action, 0 against 1.
                pickerId = activity.minPeriodDays
                action = 1
            }
            1 -> {
                values = activity.periodDaysList
                title = activity.getString(StringRes.womensHealth_menstruation)
                pickerId = activity.maxPeriodDays
                action = 0
            }
            else -> {
                values = activity.reminderDaysList
                title = activity.getString(StringRes.womensHealth_notificationReminder)
                pickerId = activity.minPeriodDays
                action = 0
            }
        }
        // A value not in the list, e.g. 0 before any pick, opens the picker on the first entry,
        // because indexOf gives -1 and coerceAtLeast raises it to 0.
        val index = values.indexOf(selected.element.toString()).coerceAtLeast(0)
        val listener = RemindGoalsPickerListener(pickerId, activity, values, action)
        val picker = OptionsPickerBuilder(activity) { options1, options2, options3, v ->
            selected.element = values[options1].toInt()
            listener.onOptionsSelect(options1, options2, options3, v)
            // The row shows the value as initView wrote it.
            (view as? TextView)?.text = if (mode == 2) {
                activity.getString(StringRes.womensHealth_homeDetail_physiologicalMenstrualFirst)
                    .replace("%s", selected.element.toString())
            } else {
                selected.element.toString() + activity.dayUnit
            }
        }
            .setTitleColor(activity.dateTextColor)
            .setSubmitColor(activity.iconColor)
            .setCancelColor(activity.iconColor)
            .setTitleText(title)
            .setSubmitText(activity.getString(StringRes.ok))
            .setCancelText(activity.getString(StringRes.button_cancel))
            .setSelectOptions(index)
            .setLabels(null, null, null)
            .isCenterLabel(true)
            .setTextColorCenter(activity.iconColor)
            .setDecorView(activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .setTitleBgColor(activity.primaryColor)
            .setBgColor(activity.primaryColor)
            .build<String>()
        picker.setNPicker(values, null, activity.dayUnitList)
        picker.show()
    }
}
