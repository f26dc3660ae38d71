/*
 * Handles taps in the two sport-management lists by moving a sport id between the activity's
 * selectedSports and unselectedSports, removing it from the tapped adapter and refreshing the
 * other list's adapter. Mode 0 keeps at least one selected sport. The other mode finds the row
 * through rvUnselected.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import androidx.health.connect.client.records.b
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.f_2
import com.dradanor.orunningplus.R.string as StringRes

class SportListClickListener(
    val activity: ManagerSportActivity,
    val mode: Int
) : f_2 {

    // Mode 0 moves a sport from the selected list to the unselected one (stored negated),
    // any other mode moves it back.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (mode) {
            0 -> {
                val originData = adapter.data
                // A tap on the last selected sport does not remove it and shows a tip instead.
                if (originData.size > 1) {
                    if (i >= 0) {
                        val sport = originData.get(i) as Int
                        adapter.remove(i)
                        activity.selectedSports.remove(sport)
                        // Builds the negative id through a string, so 3 is stored as -3.
                        val unSport = "-$sport".toInt()
                        activity.unselectedSports.add(unSport)
                        activity.unselectedAdapter?.notifyDataSetChanged()
                    } else {
                        b.t("position ", i)
                    }
                } else {
                    val text = activity.getString(StringRes.last_one_tip)
                    activity.showToast(text)
                }
            }
            else -> {
                val rv = activity.mBind.rvUnselected
                // The row index comes from the view's place in rvUnselected rather than from i. -1
                // means the view has no adapter position, and the size check skips positions past
                // the data.
                val childPosition = rv.getChildAdapterPosition(view)
                if (childPosition != -1 && childPosition < adapter.data.size) {
                    val sport = adapter.data[childPosition] as Int
                    adapter.remove(childPosition)
                    activity.unselectedSports.remove(sport)
                    // Restores the positive id, so -3 goes back to the selected list as 3.
                    val abs = Math.abs(sport)
                    activity.selectedSports.add(abs)
                    activity.selectedAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
