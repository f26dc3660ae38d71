/*
 * Stores the stepped-to date on the fragment first, then asks the fragment to load that month's
 * chart.
 */
package monthchange

import com.dradanor.orunningplus.function.details.boDeatails.month.BoDetailMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Month bar of the blood oxygen month page: the stepped-to month is shown in the chart.
 */
class MonthChangeListener(private val fragment: BoDetailMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        fragment.loadMonthChart(date)
    }
}
