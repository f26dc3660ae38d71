/*
 * On each date change, stores the date on the fragment, calls loadData for it and only then calls
 * setupChart.
 */
package monthlistener

import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Month bar of the distance month page: loads the stepped-to month, then redraws the chart.
 */
class DistanceMonthWheelListener(private val fragment: DistanceDetailMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.currentDate = date
        fragment.loadData(date)
        fragment.setupChart()
    }
}
