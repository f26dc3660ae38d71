/*
 * Stateless relay from the week picker to one fragment, which it changes through three calls in a
 * fixed order.
 */
package weeklistener

import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Week bar of the distance week page: loads the stepped-to week, then redraws the chart.
 */
class DistanceWeekWheelListener(private val fragment: DistanceDetailWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        // currentDate is stored first, so it matches the week loadData is given.
        fragment.currentDate = date
        fragment.loadData(date)
        fragment.setupChart()
    }
}
