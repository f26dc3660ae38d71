/*
 * Turns each date-bar change into an update of the blood oxygen day fragment.
 */
package daychange

import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Day bar of the blood oxygen day page: the stepped-to day is shown in the chart.
 */
class DayChangeListener(private val fragment: BoDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        // Stored first, so selectedDate already names the new day while loadDayChart runs.
        fragment.selectedDate = date
        fragment.loadDayChart(date)
    }
}
