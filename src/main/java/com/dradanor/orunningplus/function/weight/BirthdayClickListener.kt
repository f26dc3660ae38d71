/*
 * Click listener for the add-weight screen that opens a date wheel or a two-wheel kilogram picker
 * on the activity's content view and writes the choice back to the activity.
 */
package com.dradanor.orunningplus.function.weight

import android.view.View
import android.view.ViewGroup
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener
import java.util.Calendar
import com.dradanor.orunningplus.R.string as StringRes

/**
 * Rows of the add-weight screen: 0 is back, 1 picks the record's date (no later than today), 2 picks
 * the weight in kilograms, whole kilograms and one decimal, and shows it in the chosen unit.
 */
class BirthdayClickListener(private val activity: WeightAddActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.finish()
            1 -> {
                // The picker opens on the record's current date.
                val selected = Calendar.getInstance()
                selected.time = activity.selectedDate
                val start = Calendar.getInstance()
                // Calendar months start at 0, so this is January 1 of 1900, the earliest date
                // offered.
                start.set(1900, 0, 1)
                // The range ends at the current moment, so a future date cannot be picked.
                TimePickerBuilder(activity, OnTimeSelectListener { date, _ -> activity.showDate(date) })
                    .setTitleText(activity.getString(StringRes.profile_date_pick))
                    .setSubmitText(activity.getString(StringRes.ok))
                    .setCancelText(activity.getString(StringRes.button_cancel))
                    .setTitleColor(activity.dateTextColor)
                    .setSubmitColor(activity.getIconColor())
                    .setCancelColor(activity.getIconColor())
                    .setTitleBgColor(activity.primaryColor)
                    .setBgColor(activity.primaryColor)
                    .setRangDate(start, Calendar.getInstance())
                    .setDate(selected)
                    .setDecorView(activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
                    .build()
                    .show()
            }
            else -> {
                val wholeList = ArrayList<String>()
                // 20 to 250 kg gives 231 entries, so a kilogram value sits at index kg minus
                // MIN_KG.
                for (i in MIN_KG..MAX_KG) {
                    wholeList.add(i.toString())
                }
                val decimalList = ArrayList<String>()
                for (i in 0..9) {
                    // Tenths from ".0" to ".9".
                    decimalList.add(".$i")
                }
                // Worked example: 72.46 kg gives whole 72 and decimal round(4.6) = 5, so the
                // wheels open at indices 52 and 5; a weight below 20 opens at 20.
                val whole = activity.weight.toInt().coerceIn(MIN_KG, MAX_KG)
                // Rounding can reach 10, e.g. 72.96 gives round(9.6) = 10; the clamp keeps it at
                // 9, so the wheel opens on 72.9.
                val decimal = Math.round((activity.weight - activity.weight.toInt()) * 10).coerceIn(0, 9)
                // The listener rebuilds the weight from both indices: 52 and 5 give "72" plus 0.5,
                // 72.5 kg, then the display is refreshed.
                val picker = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, options2, _, _ ->
                    activity.weight = wholeList[options1].toFloat() + options2 / 10f
                    activity.updateWeightDisplay()
                })
                    .setTitleText(activity.getString(StringRes.profile_weight))
                    .setSubmitText(activity.getString(StringRes.ok))
                    .setCancelText(activity.getString(StringRes.button_cancel))
                    .setTitleColor(activity.dateTextColor)
                    .setSubmitColor(activity.getIconColor())
                    .setCancelColor(activity.getIconColor())
                    .setSelectOptions(whole - MIN_KG, decimal)
                    .setLabels(null, activity.getString(StringRes.kg), null)
                    .setTextColorCenter(activity.getIconColor())
                    .setDecorView(activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
                    .setTitleBgColor(activity.primaryColor)
                    .setBgColor(activity.primaryColor)
                    .build<String>()
                // The third list is null, as is the third label.
                picker.setNPicker(wholeList, decimalList, null)
                picker.show()
            }
        }
    }

    /**
     * The same bounds fill the wheel list and clamp the stored weight.
     */
    companion object {
        const val MIN_KG = 20
        const val MAX_KG = 250
    }
}
