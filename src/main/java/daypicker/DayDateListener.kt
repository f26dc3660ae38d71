/*
 * Handles the calories page's date bar: each change records the day, reloads that day's data and
 * redraws.
 */
package daypicker

import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Day bar of the calories day page: loads the stepped-to day, then redraws the chart.
 */
class DayDateListener(private val fragment: CaloriesDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        fragment.loadData(date)
        // Redrawn only after loadData, so the chart shows what was just loaded for this date.
        fragment.updateChart()
    }
}
