/*
 * Handles two events for TodayFragment: the pull-to-refresh callback i and item clicks from a
 * BaseQuickAdapter list. A pull passes v0_2.h().k() to updateConnectState and schedules the end of
 * the refresh animation. It then passes currentDate to v0_2.h().z and asks the presenter to load
 * home data for that date. A click is routed by kind: with kind 1 the row's view type chooses a
 * detail screen, and most destinations are paired with a sticky EventBus message. Any other kind
 * opens ManualDetectionActivity for the clicked item and closes the fragment's popup.
 */
package com.dradanor.orunningplus.function.main.today

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
import com.dradanor.orunningplus.function.main.today.mvp.TodayData
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionModelItem
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.utils.Prefs
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import event.EventMessage
import app.log.AppHelper
import app.refresh.e_2
import org.greenrobot.eventbus.EventBus

/**
 * kind decides which row model onItemClick expects: 1 means TodayData rows keyed by view type, and
 * any other value means ManualDetectionModelItem rows; the refresh callback i does not read it.
 */
class TodayClickListener(val fragment: TodayFragment, val kind: Int) : e_2, BaseQuickAdapter.OnItemClickListener {
    override fun i(smartRefreshLayout: SmartRefreshLayout) {
        fragment.updateConnectState(v0_2.h().k())
        AppHelper.logDebug("启用刷新方法  下拉 ")
        // The delay is 2000 ms, so the refresh indicator closes on that timer, not when the reload
        // requested below returns.
        smartRefreshLayout.finishRefresh(2000)
        v0_2.h().z(fragment.currentDate)
        AppHelper.logDebug("初始化首页数据  下拉 ")
        // When presenter is null, initInjector runs instead and no home data is requested for
        // currentDate on this pull.
        if (fragment.presenter != null) {
            AppHelper.logDebug("初始化首页数据 setDate ")
            fragment.mPresenter.initHomeData(fragment.currentDate)
        } else {
            fragment.initInjector()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (kind == 1) {
            when (adapter.getItemViewType(position)) {
                10 -> {
                    val todayData: TodayData =
                        adapter.getData()[position] as TodayData
                    val ecgModel: ECGModel
                    // Unchecked cast: a row of type 10 whose data is not an ECGModel throws
                    // ClassCastException here, before anything starts.
                    ecgModel = todayData.data as ECGModel
                    // 跳转心电图
                    fragment.startTo(EcgDetailsActivity::class.java)
                    // Posted sticky after startTo, so EcgDetailsActivity can still receive the
                    // model if it registers on EventBus later.
                    EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", ecgModel))
                }
                15 -> {
                    fragment.startTo(CalenderPhysiologyActivity::class.java)
                }
                3 -> {
                    // If the device_ring preference is true (default false), the row opens
                    // SportSelectModelActivity and its sport data is never read.
                    if (!Prefs.getBoolean("device_ring", false)) {
                        AppHelper.logDebug("多布局识别:   3")
                        val todayData: TodayData =
                            adapter.getData()[position] as TodayData
                        // Nullable cast: null data posts a sport_date_null message and opens
                        // nothing, while a non-null sport is posted before SportDetailsActivity
                        // starts.
                        val sport = todayData.data as SportModel?
                        if (sport != null) {
                            EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", sport))
                            fragment.startTo(SportDetailsActivity::class.java)
                        } else {
                            EventBus.getDefault().postSticky(EventMessage("sport_date_null"))
                        }
                    } else {
                        fragment.startTo(Intent(fragment.activity, SportSelectModelActivity::class.java))
                    }
                }
                8 -> {
                    AppHelper.logDebug("layout type is bo")
                    // Cases 8, 9, 5, 19 and 18 repeat the else path with a fixed TodayDataType,
                    // and each one also posts currentDate sticky under TodayDate.
                    val intent = Intent(fragment.activity, DetailsActivity::class.java)
                    intent.putExtra(
                        "TodayDataType",
                        8
                    )
                    fragment.startTo(intent)
                    EventBus.getDefault()
                        .postSticky(EventMessage("TodayDate", fragment.currentDate))
                }
                9 -> {
                    AppHelper.logDebug("layout type is bo")
                    val intent = Intent(fragment.activity, DetailsActivity::class.java)
                    intent.putExtra(
                        "TodayDataType",
                        9
                    )
                    fragment.startTo(intent)
                    EventBus.getDefault()
                        .postSticky(EventMessage("TodayDate", fragment.currentDate))
                }
                5 -> {
                    AppHelper.logDebug("layout type is temp")
                    val intent = Intent(fragment.activity, DetailsActivity::class.java)
                    intent.putExtra(
                        "TodayDataType",
                        5
                    )
                    fragment.startTo(intent)
                    EventBus.getDefault()
                        .postSticky(EventMessage("TodayDate", fragment.currentDate))
                }
                19 -> {
                    AppHelper.logDebug("layout type is BodyComposition")
                    val intent = Intent(fragment.activity, DetailsActivity::class.java)
                    intent.putExtra(
                        "TodayDataType",
                        19
                    )
                    fragment.startTo(intent)
                    EventBus.getDefault()
                        .postSticky(EventMessage("TodayDate", fragment.currentDate))
                }
                18 -> {
                    AppHelper.logDebug("layout type is BloodGlucose")
                    val intent = Intent(fragment.activity, DetailsActivity::class.java)
                    intent.putExtra(
                        "TodayDataType",
                        18
                    )
                    fragment.startTo(intent)
                    EventBus.getDefault()
                        .postSticky(EventMessage("TodayDate", fragment.currentDate))
                }
                // Trajectory rows start their activity without any EventBus message.
                20 -> {
                    AppHelper.logDebug("layout type is Trajectory")
                    fragment.startTo(TrajectoryPlanningActivity::class.java)
                }
                else -> {
                    // Example: a row of view type 4, which has no case of its own, starts
                    // DetailsActivity with TodayDataType 4 and is followed by the TodayDate
                    // message.
                    val intent = Intent(fragment.activity, DetailsActivity::class.java)
                    intent.putExtra(
                        "TodayDataType",
                        adapter.getItemViewType(position)
                    )
                    fragment.startTo(intent)
                    EventBus.getDefault()
                        .postSticky(EventMessage("TodayDate", fragment.currentDate))
                }
            }
        } else {
            val manualDetectionModelItem =
                adapter.data[position] as ManualDetectionModelItem
            AppHelper.logDebug(
                "当前选中  position $position   manualDetectionModelItem $manualDetectionModelItem "
            )
            val intent =
                Intent(fragment.mActivity, ManualDetectionActivity::class.java)
            intent.putExtra("ManualType", manualDetectionModelItem.modelType)
            fragment.mActivity.startActivity(intent)
            // The popup is dismissed only if it is showing, and only after the detection screen
            // has been started.
            val popupWindow = fragment.popupWindow
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }

        }
    }
}
