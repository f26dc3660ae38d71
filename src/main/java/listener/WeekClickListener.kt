package listener

import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Week bar of the body composition week page: loads the stepped-to week into the chart.
 */
class WeekClickListener(private val fragment: BodyCompositionWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectDayCalendar = date
        fragment.loadWeekData()
        fragment.setupChart(fragment.mBind.lcBodyCompositionWeek, fragment.currentModel)
    }
}
