/*
 * Route details screen, which asks the watch for its track data and lists the planning records
 * saved locally. initData clears the Bluetooth command queue, sends one command, posts
 * TRAJECTORY_SEND_START and, while connected, shows a waiting view that a 20-second timer swaps
 * back. loadTrackHistory reads every GpsAutomaticPlanningBean, sorts them and rebuilds the list.
 * It runs from initView, from onResume and whenever a device_track_record_return event arrives on
 * the EventBus. The bar back button and the hardware back key both reopen the route-planning
 * screen and finish this one.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBinding
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.manager.CommandBuilder
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtil
import com.vicpin.krealmextensions.queryAll
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.R as RU
import timer.DelayedTask

/**
 * 线路详情
 */
class TrajectoryPlanningDetailsActivity : BaseActivity<ActivityTrajectoryPlanningDetailsBinding>() {

    // adapter
    var adapter: MyTrackHistoryAdapter? = null

    /**
     * Held so that onDestroy can cancel the pending 20-second swap.
     */
    var countdownTimer: DelayedTask? = null

    override fun getLayoutId() = com.dradanor.orunningplus.R.layout.activity_trajectory_planning_details

    override fun initData() {

        val device = BluetoothDeviceSyncManager.instance
        // The queue is cleared first so this command is not sent behind earlier queued commands.
        device.commandQueue.clear()
        device.sendDelayed(CommandBuilder.instance.createCommand((0xa1).toByte(), 0x01))
        EventBus.getDefault().post(EventMessage("TRAJECTORY_SEND_START"))
        countdownTimer = DelayedTask(3, 0)

        if (DeviceConnectManager.getInstance().isConnected()) {
            // The view in g is shown only while a device is connected. It is hidden again when the
            // timer fires, or at once when there is no connection.
            mBind.g.setVisibility(View.VISIBLE)
            mBind.e.setVisibility(View.GONE)
            // 开始计时
            countdownTimer!!.schedule(20000L) {
                // The swap is posted to the main thread so the view changes happen there, whatever
                // thread the task runs on.
                runOnUiThread {
                    mBind.g.setVisibility(View.GONE)
                    mBind.e.setVisibility(View.VISIBLE)
                }
            }
        } else {
            mBind.g.setVisibility(View.GONE)
            mBind.e.setVisibility(View.VISIBLE)
        }


    }

    override fun initInfo() {
    }

    override fun initView() {
        // The registration here is paired with the unregistration in onDestroy, so events arrive
        // only between the two calls.
        registerEventBus(this)

        initToolbar(mBind.a, getString(RU.string.rp_route_details), true)

        // 肤色颜色
        getThemeColor()?.globalTextColor?.let {
            val showBackGroud = AppConfig.instance.showBackGroud()
            if (getThemeColor()?.themeName != "white" || !showBackGroud) {
                mBind.a.c.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.navBackColor
                    )
                )
                mBind.a.d.setTextColor(
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.navTextColor
                    )
                )
                mBind.b.setTextColor(
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.globalTextColor
                    )
                )
                mBind.i.setTextColor(
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.globalTextColor
                    )
                )

            }
        }
        // Unlike the bar colours, the icon tint requires only a non-null value and a non-white
        // theme. An empty string still ends up white.
        if (getThemeColor()?.navImageColor != null && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.a.a.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                else ContextCompat.getColor(this, R.color.white)
            )

        }
        // A list that is not exactly two entries gives a plain colour, with null or empty treated
        // as white. Two entries give a left-to-right gradient.
        if (backGroundColorLists == null || backGroundColorLists?.size != 2) {
            val backColor = backGroundColorLists?.get(0)
            mBind.d.setBackgroundColor(
                if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor)
                else ContextCompat.getColor(this, R.color.white)
            )

        } else {
            val tempColors = IntArray(2)
            val startColor = backGroundColorLists?.get(0)
            tempColors[0] = if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor)
            else ContextCompat.getColor(this, R.color.white)
            val endColor = backGroundColorLists?.get(1)
            tempColors[1] = if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor)
            else ContextCompat.getColor(this, R.color.white)
            val gradientDrawable =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, tempColors)
            mBind.d.background = gradientDrawable
        }

        // track recordlist
        loadTrackHistory()
        // click
        mBind.a.a.setOnClickListener {
            startTo(TrajectoryPlanningActivity::class.java)
            finish()
        }

    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterEventBus(this)
        // Cancelling stops the timer callback from touching views after the screen is destroyed.
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
        }

    }

    // 轨迹记录事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvan(event: EventMessage) {
        if (event.type == "device_track_record_return") {
            LogUtil.log("轨迹记录返回")
            // The subscriber already runs on the main thread, so this runs the reload right away.
            runOnUiThread {
                loadTrackHistory()
            }
        }
    }

    // 加载轨迹历史
    fun loadTrackHistory() {

        // adapter
        var planningBean = GpsAutomaticPlanningBean().queryAll()
            .sortedWith(compareByDescending<GpsAutomaticPlanningBean> { it.gpsIndex })
            .toMutableList()
        // Lists all records sorted by gpsIndex, highest first. For example, indexes 1, 3 and 2 are
        // shown as 3, 2 and 1.
        LogUtil.logData("planningBeanplanningBean\uffe5", planningBean)

        if (planningBean.isNotEmpty()) {

            mBind.h.visibility = View.VISIBLE
            mBind.f.visibility = View.GONE
            // Each call builds a new adapter and layout manager, so the list fully reflects the
            // current database contents.
            adapter = MyTrackHistoryAdapter(
                com.dradanor.orunningplus.R.layout.item_automatic_planning_my_track_layout,
                planningBean
            )

            var layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            mBind.h.layoutManager = layoutManager
            mBind.h.adapter = adapter
            // The item listener gets the same sorted list as the adapter, so positions in both
            // refer to the same records.
            adapter?.statusChangeCallback = TrackHistoryItemListener(planningBean, this)

        } else {
            // With no records, the list is hidden and the f view is shown instead.
            mBind.f.visibility = View.VISIBLE
            mBind.h.visibility = View.GONE
        }



    }

    override fun onResume() {
        super.onResume()
        loadTrackHistory()
    }

    /**
     * 返回键
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {

        // On the back key, the planning screen is reopened before this one finishes. The super
        // result is still returned afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startTo(TrajectoryPlanningActivity::class.java)
            finish()
        }

        return super.onKeyUp(keyCode, event)
    }

}
