/*
 * Shows the reminder list: initView applies theme colors, builds a RemindAdapter over reminderList
 * and wires the taps, and reminders are fetched through RemindPresenter. Whichever of
 * initInjector, lazyLoadData, onGetEvent or viewResume runs first creates the presenter, each call
 * guarded by isInitialized. The presenter's view points at this fragment until onDetach clears it.
 * Reminders are fetched on viewResume while a device is connected, and on every
 * "UPDATE_TYPE_ALARM" event. EventBus registration starts in initView and ends in onDetach.
 */
package com.dradanor.orunningplus.function.main.remind

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.AppHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.just.agentweb.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentRemindBinding
import com.dradanor.orunningplus.function.main.clockface.mvp.RemindPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayView
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import events.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class RemindFragment : BaseFragment<FragmentRemindBinding>(), TodayView {

    companion object {
        const val REQUEST_CODE = 0
    }

    @JvmField
    var isLoaded = false
    lateinit var mPresenter: RemindPresenter
    /**
     * The same instance is handed to the adapter, and item clicks index it by adapter position, so
     * both must hold the same rows.
     */
    var reminderList = ArrayList<RemindModel>()
    lateinit var remindAdapter: RemindAdapter
    /** Taps on a reminder open its editor while this is set. */
    var isEditable = true
    /**
     * Read once when the fragment is built; in initView it stops the nav bar and nav text from
     * being recolored in some cases.
     */
    private val hasFeature = AppConfig.instance.hasFeature()
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_remind
    }

    override fun initInjector() {
        if (!this::mPresenter.isInitialized) {
            mPresenter = RemindPresenter()
            mPresenter.view = this
        }
    }

    override fun initView() {
        // Registered first so onGetEvent can receive reload events; onDetach unregisters.
        registerEventBus(this)
        if (getnavImageColor1() != "") {}
        if (navBackColor1 != "") {
            // With the feature on and the white theme, the nav bar keeps its layout color.
            if (hasFeature && (themeColor?.themeName == "white" )) {
                // 不做处理
            } else {
                mBind.viewNavBar.setBackgroundColor(if (navBackColor1 != "" && !TextUtils.isEmpty(navBackColor1)) Color.parseColor(navBackColor1) else Color.WHITE)
            }
        }
        val currentPackage = com.obvelio.fundo.dfu.m0_2.h(OSportApplication.Companion, com.google.android.gms.internal.measurement.r4_2.c_3)
        // All text and background recoloring below happens only when a global text color is set;
        // otherwise the layout's own colors stay.
        if (getglobalTextColor1() != "") {
            // With the feature on, nav title and action are recolored only for one specific value
            // of currentPackage; without it they always are.
            if (hasFeature && currentPackage != "com.dradanor.gojiactive") {
                // 不做处理
            } else {
                mBind.tvNavTitle.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
                mBind.tvNavAction.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
            }

            // For this value the action color set above is replaced with colorPrimary, and for the
            // next value only under the white theme.
            if (currentPackage == "com.dradanor.silvercrestwatch") {
                mBind.tvNavAction.setTextColor(ContextCompat.getColor(AppGlobals.appContext, ColorIds.colorPrimary))
            }
            if (currentPackage == "com.dradanor.crivitwatch") {
                if (themeColor?.themeName == "white") {
                    mBind.tvNavAction.setTextColor(ContextCompat.getColor(AppGlobals.appContext, ColorIds.colorPrimary))
                }
            }

            mBind.layoutContent.tvTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.layoutContent.tvMessage.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.layoutContent.tvHint.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

            // Two background colors make a gradient on the outer background only; otherwise the
            // first color fills both the outer background and the content root.
            if (backGroundColorLists?.size == 2) {
                // 创建渐变的背景
                val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,  // 设置渐变方向
                        intArrayOf(
                                ColorUtils.parseColor(backGroundColorLists?.get(0)),
                                ColorUtils.parseColor(backGroundColorLists?.get(1))
                        )
                )
                mBind.layoutBackground.background=gradientDrawable
            } else {
                mBind.layoutBackground.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
                mBind.layoutContent.layoutRoot.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
            // The customize icon is tinted from the theme unless the icon color is empty or the
            // theme is white.
            if ((themeColor?.iconColor != "") && themeColor?.themeName !="white") mBind.imgCustomize.setColorFilter(ColorUtils.parseColor(themeColor?.iconColor))
        }
        mBind.tvAdd.text = "+ "+getString(StringRes.reminders_add)
        // The integer tells RemindFragmentClickListener which view was tapped: 0 here, 1 for add,
        // 2 for customize.
        mBind.tvNavAction.setOnClickListener(RemindFragmentClickListener(this, 0))
        remindAdapter = RemindAdapter(LayoutIds.item_reminder, reminderList)
        remindAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.rvRemind.setLayoutManager(
                LinearLayoutManager(
                        mActivity
                )
        )
        // Two holders wrapping this fragment; the adapter calls click(state, item) on them for
        // switch and delete taps.
        remindAdapter.onDeleteListener = RemindHolder(this)
        remindAdapter.onSwitchListener= RemindHolder(this)
        mBind.rvRemind.setAdapter(remindAdapter)

        // Opens the editor for the tapped reminder with a REQUEST_CODE extra of 1; unlike the add
        // path it does not check the device connection, and startActivity brings no result back
        // here.
        remindAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val remind= reminderList[position]
            val intent = Intent(activity, AddRemindActivity::class.java)
            intent.putExtra("remind", remind)
            intent.putExtra("REQUEST_CODE", 1)
            startActivity(intent)

        })

        mBind.tvAdd.setOnClickListener(RemindFragmentClickListener(this, 1))
        mBind.imgCustomize.setOnClickListener(RemindFragmentClickListener(this, 2))
        // Shown only when this preference is true; otherwise the icon keeps its layout visibility.
        if (PreferenceStore.getBoolean("customization_ic", false)) {
            mBind.imgCustomize.visibility = View.VISIBLE
        }
    }

    override fun lazyLoadData() {
        if (!this::mPresenter.isInitialized) {
            mPresenter = RemindPresenter()
            mPresenter.view = this
        }
    }

    override fun onDetach() {
        super.onDetach()
        //反注册EventBus
        unRegisterEventBus(this)
        // Clearing the view leaves the presenter without a reference to this detached fragment.
        if (this::mPresenter.isInitialized) {
            mPresenter?.let { mPresenter.view = null }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Runs on the main thread and ignores every other event type; the presenter is created
        // here if the event comes before initInjector.
        if (event.type == "UPDATE_TYPE_ALARM") {
            if (!this::mPresenter.isInitialized) {
                mPresenter = RemindPresenter()
                mPresenter.view = this
            }
            mPresenter?.getRemind()
        }
    }
    override fun viewResume() {
        AppHelper.logDebug("viewResume  ")
        if (!this::mPresenter.isInitialized) lazyLoadData()
        // Without a connected device nothing is fetched, and the list keeps its current rows.
        if (!this::mPresenter.isInitialized || !DeviceConnectManager.instance.isConnected()) {
            AppHelper.logDebug(
                "设备未连接或未初始化  " + this::mPresenter.isInitialized
                        + "   BleDeviceManager.instance.isConnected()  " + DeviceConnectManager.instance.isConnected()
            )
            return
        }
        mPresenter?.getRemind()
    }

    /**
     * number is the current count and s the limit, e.g. 5 of 6 opens the add screen if a device is
     * connected, or else shows a toast; 6 of 6 shows the limit hint.
     */
    fun addRemindIfAllowed(number:Int, s:Int) {
        AppHelper.logDebug("size $number   number  $s")
       if(number<s){
           if (!DeviceConnectManager.instance.isConnected()) {
               var tips = getString(StringRes.device_state_not_conn)
               showToast(tips)
           } else {
               val intent = Intent(activity, AddRemindActivity::class.java)
               startActivity(intent)
           }
        }else{
           var tips = getString(StringRes.reminders_hint1)
           // Every "6" in the localized hint is replaced by the limit, e.g. s = 10 turns "6" into
           // "10".
           showToast(tips.replace("6", s.toString()))
        }
    }

}
