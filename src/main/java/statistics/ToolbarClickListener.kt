/*
 * Sends the tapped tab's position straight to the pager, so tab order must match page order:
 * position 1 shows page 1.
 */
package statistics

import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.view.TabBarView

/**
 * The week, month and year tabs of the sport statistics screen: a tapped tab shows its page.
 */
class ToolbarClickListener(private val activity: SportStatisticsActivity) : TabBarView.OnClickListener {

    override fun onClick(position: Int) {
        activity.mBind.vpStatistics.currentItem = position
    }
}
