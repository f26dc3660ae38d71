package listener

import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * A date bar listener that takes the stepped-to week as changeDate.
 */
interface WeekPickerListener : DateSelectView.onDateChageListener {
    fun changeDate(date: Date)

    override fun OnChage(date: Date) = changeDate(date)
}
