/*
 * A date listener that only assigns the picked date to the fragment and starts no reload itself.
 */
package chart

import com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Day switcher of the pressure day page: the chosen day becomes the page's date.
 */
class ChartListener(private val fragment: PressureDetailDayFragment) : DateSelectView.onDateChageListener {

    /**
     * Called with each date the bar moves to.
     */
    override fun OnChage(date: Date) {
        fragment.date = date
    }
}
