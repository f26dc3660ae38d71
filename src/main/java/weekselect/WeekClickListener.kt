/*
 * Stateless relay from the week picker to its fragment; every picked date runs the same three
 * fragment calls, always in this order.
 */
package weekselect

import com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Week bar of the calories week page: loads the stepped-to week, then redraws the chart.
 */
class WeekClickListener(private val fragment: CaloriesDetailWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        // date is stored first, so it already matches the week being loaded.
        fragment.date = date
        fragment.loadWeekData(date)
        fragment.setupChart()
    }
}
