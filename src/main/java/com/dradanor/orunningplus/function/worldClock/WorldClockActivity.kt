/*
 * Screen listing the open world clocks. initView tints the toolbar, texts and background from the
 * theme colours. It then loads the open clocks through db.writeBlocking with
 * RealmTransactions.queryOpenWorldClocks and hands that list to a new WorldClockAdapter whose
 * clickCallback is a WorldClockRemoveHandler. It also hides the add row once the stored limit is
 * reached; the add row opens WorldClockSettingsActivity. The event bus is registered in onStart
 * and released in onDestroy, and a refresh event reruns all of initView, rebuilding the list and
 * adapter.
 */
package com.dradanor.orunningplus.function.worldClock

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.AppHelper
import com.bumptech.glide.d.db
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R as AgentWebR
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWorldClockBinding
import com.dradanor.orunningplus.manager.RealmTransactions
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import events.EventMessage
import kotlin.text.replace
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.R as RU
import java.util.TimeZone

class WorldClockActivity : BaseActivity<ActivityWorldClockBinding>() {
    var adapter: WorldClockAdapter? = null
    val deviceId: String =
        CommonUtils.getCurrentDeviceName()
    var worldClocks: MutableList<WorldClockModel> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_world_clock
    }

    override fun initData() {

    }

    override fun initInfo() {

    }
    @Suppress("DEPRECATION")
    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(RU.string.settings_world_clock),true)
        // The tip's %s is replaced as plain text with a fixed 5, independent of the
        // world_clock_max_size preference checked below.
        mBind.tvWorldClockTip.text = getString(RU.string.world_clock_max_tip).replace("%s", "5")
        // The header clock follows the device's default time zone id.
        TimeZone.getDefault().let {
            mBind.tcCurrentTime.timeZone = it.id
        }
        if (getThemeColor()?.globalTextColor!=null){
            val isLogged = AppHelper.getInstance().isLogged()
            // Text colours are applied for every theme except "white"; the white theme gets them
            // only when nobody is logged in.
            if (getThemeColor()?.themeName != "white" || !isLogged){
                mBind.includeToolbar.tvTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))//标题颜色
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))//导航条颜色
                mBind.tvWorldClockTip.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))//设置备注
                mBind.tvAddWorldClock.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))//添加
                mBind.tcCurrentTime.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))//当前时区
            }
            // Two colours make a left-to-right gradient; any other size uses the first entry
            // alone. An empty or null entry falls back to white.
            if (getBackGroundColorLists()?.size==2) {
                val colorList = intArrayOf(
                    if (getBackGroundColorLists()?.get(0) != ""&&!TextUtils.isEmpty(getBackGroundColorLists()?.get(0))) Color.parseColor(getBackGroundColorLists()?.get(0)) else Color.WHITE,
                    if (getBackGroundColorLists()?.get(1) != ""&&!TextUtils.isEmpty(getBackGroundColorLists()?.get(1))) Color.parseColor(getBackGroundColorLists()?.get(1)) else Color.WHITE,
                )
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorList) //创建drawable
                mBind.viewBackground.background = drawable
            }else {
                mBind.viewBackground.setBackgroundColor(if (getBackGroundColorLists()?.get(0) != ""&&!TextUtils.isEmpty(getBackGroundColorLists()?.get(0))) Color.parseColor(getBackGroundColorLists()?.get(0)) else Color.WHITE)
            }
        }
        // A null navImageColor passes this test, and the inner check then tints the back icon
        // white; an empty one leaves the icon untinted.
        if (getThemeColor()?.navImageColor!=""&&getThemeColor()?.themeName!="white"){
            mBind.includeToolbar.ivBack.setColorFilter(if (getThemeColor()?.navImageColor != ""&&!TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.parseColor(getThemeColor()?.navImageColor) else Color.WHITE)//导航条颜色
        }
        worldClocks = db.writeBlocking(RealmTransactions.queryOpenWorldClocks) as MutableList<WorldClockModel>
        adapter = WorldClockAdapter(R.layout.item_world_clock, worldClocks)
        if (worldClocks.isNotEmpty()) {
            // The list is sent to syncWorldClock only when it holds at least one clock, and only
            // if the current manager is not null.
            v0_2.h().currentManager?.syncWorldClock(worldClocks)
        }
        adapter?.clickCallback = WorldClockRemoveHandler(this)
        adapter?.setOnItemClickListener { baseQuickAdapter, view, i -> }
        mBind.rvWorldClock.layoutManager = LinearLayoutManager(this)
        mBind.rvWorldClock.adapter = adapter
        // With the default limit of 5, the row hides when more than 4 clocks exist: 5 clocks give
        // 5 > 4, so the row is gone, while 4 clocks keep it.
        if (worldClocks.size > PreferenceStore.getInt("world_clock_max_size", 5) - 1) {
            mBind.llAddWorldClock.visibility = View.GONE
        }
        mBind.llAddWorldClock.setOnClickListener {
            startActivity(Intent(this, WorldClockSettingsActivity::class.java))
        }
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }
    /**
     * Being sticky, the subscriber also gets the most recent EventMessage posted before
     * registration, so a refresh sent from another screen still applies when this one starts
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: EventMessage) {
        if (event.tag == "WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH") {
            // Rebuilds everything from initView, including a fresh query and a new adapter, rather
            // than updating single rows.
            initView()
        }
    }

}
