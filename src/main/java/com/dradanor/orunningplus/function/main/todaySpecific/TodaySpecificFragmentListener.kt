/*
 * Acts as the today fragment's pull-to-refresh callback and as its item-click listener for
 * manual-detection entries. A refresh passes v0_2.h().k() to updateConnectState and passes the
 * selected date to v0_2.h().z. It then reloads home data for that date through the presenter, or
 * calls initInjector when there is no presenter yet. A tap opens ManualDetectionActivity for the
 * chosen item.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.f_2
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionModelItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.log.AppHelper
import app.refresh.RefreshCallback

class TodaySpecificFragmentListener
constructor(
    val fragment: TodaySpecificFragment
) : f_2, RefreshCallback {

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        fragment.updateConnectState(v0_2.h().k())
        AppHelper.logDebug(
            "启用刷新方法  下拉 "
        )
        // The refresh indicator is told to finish after 2000 ms, whether or not the reload has
        // completed.
        refreshLayout.finishRefresh(2000)
        v0_2.h().z(fragment.selectedDate)
        AppHelper.logDebug(
            "初始化首页数据  下拉 "
        )
        if (fragment.presenter != null) {
            AppHelper.logDebug("初始化首页数据 setDate ")
            AppHelper.logDebug("当前线程: " + Thread.currentThread().name)
            fragment.presenter.initHomeData(fragment.selectedDate)
        } else {
            fragment.initInjector()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val manualDetectionModelItem =
            adapter.getData()[position] as ManualDetectionModelItem
        AppHelper.logDebug(
            "当前选中  position "
                    + position + "   manualDetectionModelItem " + manualDetectionModelItem + " "
        )
        val intent = Intent(fragment.mActivity, ManualDetectionActivity::class.java)
        // The item's modelType travels under the "ManualType" extra. The popup is dismissed after
        // startActivity, and only if it is showing.
        intent.putExtra("ManualType", manualDetectionModelItem.modelType)
        fragment.mActivity.startActivity(intent)
        val window: PopupWindow = fragment.popupWindow
        if(window.isShowing) {
            window.dismiss()
        }
        return
    }

}
