/*
 * On each date change, stores the date on the fragment, calls loadData for it and only then calls
 * updateChart.
 */
package monthpicker

import com.dradanor.orunningplus.function.details.caloriesDeatails.month.CaloriesDetailMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Month bar of the calories month page: loads the stepped-to month, then redraws the chart.
 */
class MonthDateListener(private val fragment: CaloriesDetailMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        fragment.loadData(date)
        fragment.updateChart()
    }
}
