package listener

import com.dradanor.orunningplus.function.details.bodyCompositionDetails.day.BodyCompositionDayFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Day bar of the body composition day page: loads the stepped-to day into the chart.
 */
class DayTimeWheelListener(private val fragment: BodyCompositionDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        fragment.loadEntries()
        fragment.setupChart(fragment.mBind.lcBodyCompositionDay, fragment.entries)
    }
}
