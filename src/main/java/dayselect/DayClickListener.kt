/*
 * On each day change, fills the distance page from AlarmStorage: the hourly records go into the
 * list, and the total comes from the day row or from the hours' sum. The total and the goal are
 * then scaled by the unit setting and written to the bound text views.
 */
package dayselect

import app.log.AppHelper
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.valbelia.command.CommonUtils
import java.util.Date

/**
 * Day bar of the distance day page, which loads nothing itself: the stepped-to day's records go
 * into the page's list and its total distance, shown against the goal in km, or in miles when
 * CURR_UNIT is 1.
 */
class DayClickListener(private val fragment: DistanceDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.date = date
        val history = AlarmStorage.queryStepsByHistory(date, true)
        // The list is cleared and refilled in place, so the page keeps the same list object it
        // already holds.
        fragment.records.clear()
        fragment.records.addAll(history)
        // The day's row holds the total; without one the hourly records are added up.
        val dayRow = AlarmStorage.queryStepsByHistory(date, false).firstOrNull()
        fragment.totalDistance = dayRow?.distance ?: history.sumOf { it.distance.toDouble() }.toFloat()
        val miles = PreferenceStore.getInt("CURR_UNIT", 0) == 1
        // Example: a total of 5.00 km shows as 5.00 × 0.6213712 = 3.106856, formatted with the
        // 0.00 pattern to about 3.11 miles.
        val factor = if (miles) 0.6213712f else 1f
        fragment.mBind.tvDistance.text =
            CommonUtils.formatNumber(AppHelper.roundFloat(fragment.totalDistance * factor, "0.00"))
        fragment.mBind.tvDistanceUnit.text =
            ResourceUtils.getString(if (miles) R.string.imdistanceunit else R.string.kmdistanceunit)
        // The goal gets the same factor, so the goal and the total are always shown in one unit.
        fragment.mBind.tvGoal.text =
            CommonUtils.formatNumber(AppHelper.roundFloat(fragment.goalDistance.toFloat() * factor, "0.00"))
    }
}
