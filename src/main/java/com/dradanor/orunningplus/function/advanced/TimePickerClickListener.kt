/*
 * Opens an options picker on click, in one of two forms. Mode 0 shows the reminder screen's
 * one-wheel interval picker. Any other mode builds a two-wheel hour and minute picker here for the
 * weight entry screen. The Serializable constructor arguments change meaning by mode: in mode 0
 * they are Ref holders read for the preselection and the label; otherwise they are the minute list
 * and the two wheel labels.
 */
package com.dradanor.orunningplus.function.advanced

import android.view.View
import android.view.ViewGroup
import androidx.transition.a_2
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import java.io.Serializable
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.R.string as StringRes

// mode 0 opens the reminder interval picker, any other mode the weight time picker
class TimePickerClickListener(
    private val activity: BaseActivity<*>,
    private val values: List<String?>,
    private val extra: Serializable,
    private val hourText: Serializable,
    private val minuteText: Serializable,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val reminderSetActivity = activity as ReminderSetActivity
                // In mode 0 the three Serializable arguments must be two IntRefs and an ObjectRef
                // holding a String, or the casts throw.
                val selectedMinute = extra as Ref.IntRef
                val selectedHour = hourText as Ref.IntRef
                val modeRemide = minuteText as Ref.ObjectRef<*>
                val title = reminderSetActivity.getString(StringRes.remind_interval)
                // Column 0 with a null second list matches the interval branch of
                // PickerSelectListener, which writes the picked value to interval.
                reminderSetActivity.showOptionsPicker(
                    title, 0, values, null,
                    selectedMinute.element,
                    selectedHour.element, "", modeRemide.element as String
                )
                return
            }
        }
        run {
            val activity1 = activity as WeightAddActivity
            // In the weight mode, extra must be a list of strings used as the second wheel, and
            // hourText and minuteText must be Strings passed to setLabels.
            val field = extra as MutableList<String>
            val field1 = hourText as String
            val field2 = minuteText as String
            val titleStr = activity1.getString(StringRes.sport_chart_time)
            val selectedHour1 = activity1.selectedHour
            val selectedMinute1 = activity1.selectedMinute
            val label1 = activity1.getString(StringRes.time_unit_h)
            val label2 = activity1.getString(StringRes.minuteshort)
            // The builder's select listener is constructed from the activity, both lists and 15.
            // The picker is colored from the activity's theme values, preselects selectedHour and
            // selectedMinute, and attaches to the window's content view.
            val builder = OptionsPickerBuilder(
                activity1,
                a_2(activity1, values, 15, field)
            )
                .setTitleColor(activity1.dateTextColor)
                .setSubmitColor(activity1.getIconColor())
                .setCancelColor(activity1.getIconColor())
                .setTitleText(titleStr)
                .setSubmitText(activity1.getString(StringRes.ok))
                .setCancelText(activity1.getString(StringRes.button_cancel))
                .setSelectOptions(selectedHour1, selectedMinute1)
                .setLabels(field1, field2, null)
                .isCenterLabel(true)
                .setTextColorCenter(activity1.getIconColor())
                .setDecorView(activity1.getWindow().getDecorView().findViewById<ViewGroup>(android.R.id.content))
                .setTitleBgColor(activity1.primaryColor)
                .setBgColor(activity1.primaryColor)

            val pvOptions = builder.build<String>()
            // The hour values and the minute list are set with no third list before show displays
            // the picker.
            pvOptions.setNPicker(values, field, null)
            pvOptions.show()
        }
    }
}
