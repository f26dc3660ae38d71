/*
 * Serves the today-circle fragment as both its pull-to-refresh callback and its list item click
 * handler. A pull refreshes the connection indicator, schedules the refresh spinner to close, and
 * asks for today's data for the fragment's current date. It then reloads home data through the
 * presenter, or sets up injection when there is none yet. A click opens the manual detection
 * screen for the tapped item and closes the fragment's popup if it is showing.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionModelItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.log.AppHelper
import app.refresh.RefreshCallback

internal class TodayCircleListener(private val fragment: TodayCircleFragment) : RefreshCallback,
    BaseQuickAdapter.OnItemClickListener {

    override fun onRefresh(refreshlayout: SmartRefreshLayout) {
        if (v0_2.h().isConnected()) {
            fragment.updateConnectState(true)
        } else {
            fragment.updateConnectState(false)
        }
        AppHelper.logDebug("启用刷新方法  下拉 ")
        // Closes the spinner after 2000 ms whether or not the query below has finished.
        refreshlayout.finishRefresh(2000)
        v0_2.h().queryToday(fragment.currDate)
        AppHelper.logDebug("初始化首页数据  下拉 ")
        if (fragment.presenter != null) {
            AppHelper.logDebug("初始化首页数据 setDate ")
            fragment.mPresenter.initHomeData(fragment.currDate)
        } else {
            fragment.initInjector()
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val manualDetectionModelItem =
            adapter.data[position] as ManualDetectionModelItem
        AppHelper.logDebug(
            "当前选中  position " + position + "   manualDetectionModelItem " + manualDetectionModelItem + " "
        )
        val intent = Intent(fragment.mActivity, ManualDetectionActivity::class.java)
        intent.putExtra("ManualType", manualDetectionModelItem.modelType)
        fragment.mActivity.startActivity(intent)
        val k = fragment.popupWindow
        if (k.isShowing()) {
            k.dismiss()
        }
    }
}
