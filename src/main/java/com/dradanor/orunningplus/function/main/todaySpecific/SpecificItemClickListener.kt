/*
 * Moves a card code between the activity's enabled and disabled lists when a row is tapped. Kind 0
 * serves the enabled list, and any other kind serves the disabled list. The tapped adapter drops
 * its own row, and the other list's adapter is told to refresh.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import androidx.health.connect.client.records.b
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.f_2
import com.dradanor.orunningplus.R.string as StringRes
import kotlin.math.abs

class SpecificItemClickListener constructor(
    private val activity: ManagerSpecificActivity,
    private val kind: Int,
) : f_2 {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (kind) {
            0 -> {
                // The enabled list cannot be emptied: with one row left, a toast is shown and
                // nothing moves.
                if (adapter.data.size > 1) {
                    if (position >= 0) {
                        val item = adapter.getData()[position] as Int
                        adapter.remove(position)

                        activity.enabledItems.remove(item)
                        // Example: code 5 is stored as -5, which ManagerSpecificAdapter then shows
                        // with the add drawable.
                        activity.disabledItems.add(("-$item").toInt())

                        activity.disabledAdapter?.notifyDataSetChanged()
                    } else {
                        b.t("position ", position)
                    }
                } else {
                    activity.showToast(activity.getString(StringRes.last_one_tip))
                }
            }

            else -> {
                val item = adapter.getData()[position] as Int
                adapter.remove(position)
                activity.disabledItems.remove(item)
                // The absolute value turns a stored -5 back into 5.
                activity.enabledItems.add(abs(item))
                activity.enabledAdapter?.notifyDataSetChanged()
            }
        }
        return
    }

}
