package listener

import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Day bar of the sleep day page: loads the stepped-to night and shows it.
 */
class SleepDayListener(private val fragment: SleepDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.dayDate = date
        fragment.loadSleepData(date)
        fragment.refresh()
    }
}
