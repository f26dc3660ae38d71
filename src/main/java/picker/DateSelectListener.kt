/*
 * The picker calls onOptionsSelect with the chosen wheel indexes. The listener stores those
 * indexes on the activity and then passes the matching hour and minute values to setExitTime.
 */
package picker

import android.view.View
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener

/**
 * Closing time picker of a route waypoint: the first wheel is the hour, the second the minute.
 */
class DateSelectListener(
    private val activity: AutomaticPlanningAddPointActivity,
    private val hourOptions: List<Int>,
    private val minuteOptions: List<Int>
) : OnOptionsSelectListener {
    /**
     * options3 is ignored because there is no third wheel. An index outside hourOptions or
     * minuteOptions throws IndexOutOfBoundsException.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        activity.selectedHour = options1
        activity.selectedMinute = options2
        activity.setExitTime(hourOptions[options1], minuteOptions[options2])
    }
}
