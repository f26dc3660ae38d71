/*
 * Forwards each date the date selector reports straight to the fragment's loadWeekData; nothing is
 * filtered or cached here.
 */
package app.heart.chart

import com.dradanor.orunningplus.function.details.heartDetails.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Week switcher of the heart rate week page: the chosen week is loaded and charted.
 */
class TimeModelListener(private val fragment: HeartDetailWeekFragment) : DateSelectView.onDateChageListener {

    override fun OnChage(date: Date) {
        fragment.loadWeekData(date)
    }
}
