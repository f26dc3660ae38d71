/*
 * Handles pull-to-refresh and taps on sport records for IcTodaySpecificFragment. A refresh updates
 * the connection state and passes the fragment's selectedDate on. It then reloads data through the
 * presenter, or calls initInjector when there is no presenter yet. A tap passes the tapped
 * SportModel to SportDetailsActivity.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import event.EventMessage
import app.log.AppHelper
import app.refresh.RefreshCallback

class IcTodaySpecificListener(private val fragment: IcTodaySpecificFragment) : RefreshCallback,
    BaseQuickAdapter.OnItemClickListener {
    override fun onRefresh(layout: SmartRefreshLayout) {
        fragment.updateConnectState(v0_2.h().k())
        AppHelper.logDebug("启用刷新方法  下拉 ")
        // Closes the refresh header after a 2000 ms delay, whether or not loading has finished by
        // then.
        layout.finishRefresh(2000)

        v0_2.h().z(fragment.selectedDate)
        AppHelper.logDebug("初始化首页数据  下拉 ")
        if (fragment.presenter != null) {
            AppHelper.logDebug("初始化首页数据 setDate ")
            fragment.presenter?.loadData(fragment.selectedDate)
        } else {
            fragment.initInjector()
        }
    }

    /**
     * 点击运动记录，打开运动详情
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val sportBean = adapter.data[position] as SportModel
        AppHelper.logDebug("運動界面  sportBean  $sportBean")
        // Posted as sticky before the activity starts, so the detail screen still receives it when
        // it subscribes later.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", sportBean))
        //SportDetailsActivity
        fragment.startTo(Intent(fragment.activity, SportDetailsActivity::class.java))
    }
}
