/*
 * Takes the results of two pickers and writes them into the activity that opened the picker. The
 * private constructor records the kind, and each listener method returns at once for the other
 * kind, so one object serves only the listener its constructor chose. The options callback turns
 * hour and minute indexes into minutes since midnight, stores them in the display config, shows
 * them and sends the config. The time callback stores the year, month and day and shows them
 * formatted.
 */
package androidx.work.multiprocess

import android.view.View
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener
import formats.TimeFormats
import java.util.Calendar
import java.util.Date

/**
 * Small shared picker callback; [kind] selects what it does. 0: the device display page's hour and
 * minute picker for the start ([index] 0) or end (1) time. 1: the breast check's date picker, shown
 * with the date pattern [index] (the stored "time_format").
 */
class a_2 private constructor(private val kind: Int, private val target: Any, private val index: Int) :
    OnOptionsSelectListener, OnTimeSelectListener {

    /**
     * Any type other than 0 edits the end time.
     */
    constructor(activity: DeviceDisplayActivity, type: Int) : this(0, activity, type)

    /**
     * Here index picks the date pattern, not a start or end field.
     */
    constructor(index: Int, activity: BreastDetectionActivity) : this(1, activity, index)

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        if (kind != 0) return
        val activity = target as DeviceDisplayActivity
        // The wheels list hours 00-23 and minutes 00-59, so the indexes are the values; the
        // config takes minutes since midnight.
        val minutes = options1 * 60 + options2
        // Without a loaded config nothing is stored, shown or sent. For example, hour 7 and minute
        // 30 give 7 * 60 + 30 = 450, shown in the chosen field, and then the config goes out.
        activity.deviceConfig?.let {
            if (index == 0) {
                it.startTime = minutes
                activity.mBind.tvStartTime.text = DeviceDisplayActivity.formatTime(minutes)
            } else {
                it.endTime = minutes
                activity.mBind.tvEndTime.text = DeviceDisplayActivity.formatTime(minutes)
            }
            activity.sendConfig()
        }
    }

    override fun onTimeSelect(date: Date?, v: View?) {
        // A null date keeps the previous selection and text.
        if (kind != 1 || date == null) return
        val activity = target as BreastDetectionActivity
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Months are kept 1-12, as the saved record and its date text use them.
        activity.selectedYear = calendar.get(Calendar.YEAR)
        // For example, a date in March gives MONTH 2, stored as 3.
        activity.selectedMonth = calendar.get(Calendar.MONTH) + 1
        activity.selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
        activity.mBind.tvDate.text = ResourceUtils.formatDate(
            activity.selectedYear, activity.selectedMonth, activity.selectedDay, TimeFormats.formatsOf(4)[index]
        )
    }
}
