/*
 * Moves sport data type codes between the selected and available lists of a
 * ManagerSpecificActivity when an item is tapped. A type of 0 means the tapped adapter shows
 * selected types, and any other value means it shows available ones. Available codes are stored
 * negative and selected codes positive.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.view.View
import androidx.health.connect.client.records.b
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificActivity
import com.dradanor.orunningplus.R.string as StringRes
import kotlin.math.abs

class ManagerItemClickListener(
    private val activity: ManagerSpecificActivity,
    private val type: Int,
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (type) {
            0 -> {
                // At least one selected type must remain, so the last one cannot be removed.
                if (adapter.data.size > 1) {
                    if (i >= 0) {
                        val removeType = adapter.data.get(i) as Int
                        adapter.remove(i)
                        activity.selectedTypes.remove(removeType)
                        // Negates the code for the available list, e.g. 3 becomes -3, which the
                        // adapter draws with an add icon.
                        activity.availableTypes.add("-$removeType".toInt())
                        activity.availableAdapter?.notifyDataSetChanged()
                    } else {
                        b.t("position ", i)
                    }
                } else {
                    activity.showToast(activity.getString(StringRes.last_one_tip))
                }
            }
            else -> {
                val removeType = adapter.data.get(i) as Int
                adapter.remove(i)
                //删除一条数据，原列表删除对应数据
                activity!!.availableTypes.remove(removeType)
                //删除一条数据，新列表新增对应数据 (首先需要对removeType取绝对值)
                activity!!.selectedTypes.add(abs(removeType))

                activity.selectedAdapter?.notifyDataSetChanged()
            }
        }
    }
}
