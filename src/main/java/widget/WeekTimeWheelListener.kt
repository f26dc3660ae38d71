/*
 * Stateless relay from the date picker to its fragment, which each picked date updates through
 * three calls in a fixed order.
 */
package widget

import com.dradanor.orunningplus.function.details.bloodGlucose.week.BloodGlucoseDetailWeekFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Week switcher of the blood glucose week page: the chosen week is loaded and charted.
 */
class WeekTimeWheelListener(private val fragment: BloodGlucoseDetailWeekFragment) : DateSelectView.onDateChageListener {

    override fun OnChage(date: Date) {
        // selectedDate is set first, so it matches the week loadWeekData receives.
        fragment.selectedDate = date
        fragment.loadWeekData(date)
        fragment.setupBarChart()
    }
}
