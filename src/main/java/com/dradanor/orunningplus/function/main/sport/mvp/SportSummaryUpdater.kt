/*
 * Pushes the totals computed by SportDataLoader into the views of SportFragment and refreshes its
 * record list; SportDataLoader runs it on the Main dispatcher. Both blocks are skipped when
 * presenter.view is null. The view is cast to SportFragment, so any other view type throws
 * ClassCastException. The first block fills the totals. The second dismisses the loading dialog,
 * refills sportList, may show the score dialog and switches between the empty and data layouts.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import android.view.View
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.utils.LogTags
import tools.ToolsHolder

/**
 * 更新运动统计摘要
 * - 设置各项运动数据统计显示(时间、距离、次数、天数、卡路里)
 * - 显示运动记录列表
 * - 处理无数据状态显示
 */
class SportSummaryUpdater(
    private val presenter: SportPresenter,    // 主控制器，用于获取视图
    private val sportTime: Long,            // 总运动时间(秒)
    private val distanceStr: String,                   // 格式化后的总距离字符串
    private val list: List<SportModel>,                // 运动记录列表
    private val sportDay: Int,              // 总运动天数
    private val sportCalories: Float   // 总消耗卡路里
) {
    fun update() {
        val view = presenter.view
        view?.let {
            val fragment = view as SportFragment
            // 更新各项统计数据
            fragment.mBind.tvTotalTime?.text = (sportTime / 60).toString()  // 设置总时间(分钟)
            fragment.mBind.tvTotalDistance?.text = distanceStr                // 总距离
            fragment.mBind.tvTotalCount?.text = list.size.toString()             // 总运动次数
            fragment.mBind.tvTotalDays?.text = sportDay.toString()               // 总运动天数
            fragment.mBind.tvTotalKcal?.text = CommonUtils.floatToString(
                ToolsHolder.roundFloat(sportCalories, "0.00")
            ) // 总卡路里(保留2位小数)
        }
        view?.let {
            val fragment = view as SportFragment
            // 更新运动记录列表显示
            LogTags.d("showSportList ${list.size} ")
            LogTags.d("showSportList= $list ")
            fragment.loadingDialog.dismiss()
            // Clearing and refilling keeps the same sportList instance rather than assigning a new
            // one.
            fragment.sportList.clear()
            fragment.sportList.addAll(list)
            // 记录数超过设定阈值时弹出评分对话框
            val threshold = org.slf4j.helpers.f_2.k
            // A threshold of zero or below never shows the dialog; with a threshold of 5, six
            // records show it and five do not.
            if (list.size > threshold && threshold > 0) {
                fragment.scoreDialogShow(3)
            }
            fragment.mBind.apply {
                // Exactly one of the two layouts stays visible.
                if (list.isEmpty()) {
                    mNsvNoDateLayout.visibility = View.VISIBLE
                    mNsvHaveDataLayout.visibility = View.GONE
                } else {
                    mNsvNoDateLayout.visibility = View.GONE
                    mNsvHaveDataLayout.visibility = View.VISIBLE
                }
            }
            // If the adapter is null, the layouts switch but no rows are shown. The adapter keeps
            // sportList, the list its row clicks index.
            fragment.adapter?.setNewData(fragment.sportList) // 更新列表数据
        }
    }
}
