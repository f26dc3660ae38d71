/*
 * Hosts the watch-face tab: a themed toolbar and background above a container whose child fragment
 * is picked by a stored dial version. initView applies the theme, registers for sticky EventBus
 * events and schedules refreshDialInfo to run after 30 seconds. A refresh event cancels that timer
 * and refreshes at once. refreshDialInfo swaps the chosen child into the container, and
 * onDestroyView unregisters from EventBus and cancels the timer.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialContainerBinding
import com.dradanor.orunningplus.utils.PreferenceStore
import events.EventMessage
import app.log.AppHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes
import timer.DelayedTask

class DialContainerFragment : BaseFragment<FragmentDialContainerBinding>() {

    /**
     * Assigned only after registerEventBus in initView. A sticky event delivered at registration
     * can reach onGetEvent first, which is why the handler checks isInitialized.
     */
    private lateinit var timerTools: DelayedTask

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_container
    }

    override fun initInjector() {

    }

    /**
     * Each child fragment is created once and reused, so repeated refreshes replace the container
     * with the same instances.
     */
    private val clockFaceFragment by lazy {
        ClockFaceFragmentIC()
    }
    private val massiveDialFragment = MassiveDialFragment(0)

    /**
     * Resolved once when the fragment is constructed, then compared with two package names to
     * choose the title colour.
     */
    private val devicePackageName: String = com.obvelio.fundo.dfu.m0_2.h(
        OSportApplication.Companion,
        com.google.android.gms.internal.measurement.r4_2.c_3
    )


    override fun initView() {
        registerEventBus(this)


        // Theming is skipped only when the nav background colour is exactly empty; a null value
        // still passes and falls back to white.
        if (getNavBackColor1() != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.ltvTitle.toolbarBackground.setBackgroundColor(
                    getNavBackColor1().let {
                        if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                    }
                )
            }
            // Only the white theme under either of the two listed packages gives the title the
            // primary colour. Every other case uses the nav text colour, or white if that is
            // empty.
            var isSilverCrest2Theme = false;
            if (devicePackageName == "com.dradanor.silvercrestwatch" && getThemeColor()?.themeName == "white") {
                isSilverCrest2Theme = true;
            } else if (devicePackageName == "com.dradanor.crivitwatch" && getThemeColor()?.themeName == "white") {
                isSilverCrest2Theme = true;
            }

            if (isSilverCrest2Theme) {
                mBind.ltvTitle.toolbarTitle.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getAppContext(),
                        ColorIds.colorPrimary
                    )
                )
            } else {
                mBind.ltvTitle.toolbarTitle.setTextColor(
                    getnavTextColor1().let {
                        if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                    }
                )
            }

            // Two colours give one left-to-right gradient drawable, shared by the status area and
            // the refresh layout. Otherwise both views get the first colour flat, or white if it
            // is null.
            if (null != getBackGroundColorLists() && getBackGroundColorLists()?.size == 2) {
                //直接创建展示颜色
                val colors = intArrayOf(
                    getBackGroundColorLists()?.get(0).let {
                        if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                    }, getBackGroundColorLists()?.get(1).let {
                        if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                    }
                )
                //指定渐变方向，从左边水平进入
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.statusLl.background = drawable
                mBind.ssstRefreshDial.background = drawable
            } else {
                mBind.statusLl.setBackgroundColor(
                    getBackGroundColorLists()?.get(
                        0
                    ).let {
                        if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                    }
                )
                mBind.ssstRefreshDial.setBackgroundColor(
                    getBackGroundColorLists()?.get(
                        0
                    ).let {
                        if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                    }
                )
            }
        }



        mBind.ltvTitle.toolbarBack.visibility = View.GONE
        mBind.ltvTitle.toolbarTitle.setText(getString(StringRes.main_clock_face))

        //30秒后刷新表盘信息
        timerTools = DelayedTask(3, 0)
        // 30 * 1000L is 30,000 ms. Until then, or until a refresh event arrives, this code places
        // no child fragment.
        timerTools.schedule(30 * 1000L) {
            mBind.pbrDialLoading.visibility = View.VISIBLE
            mBind.pbrDialLoading.max = 100
            mBind.pbrDialLoading.progress = 0
            mBind.pbrDialLoading.progress = 100
            mBind.pbrDialLoading.visibility = View.GONE

            refreshDialInfo()
        }
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
        // Cancelling stops the delayed refresh from touching mBind after the view is gone.
        timerTools.cancel()
    }

    /**
     * Because the subscription is sticky, a refresh event posted before this fragment registered
     * is still delivered when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(message: EventMessage) {
        when (message.tag) {
            "dial_main_fragment_refresh" -> {
                if (::timerTools.isInitialized) {
                    timerTools.cancel()
                }
                refreshDialInfo()
            }
            "DIAL_KCT_SUPPORT" -> {
                AppHelper.logD("DIAL_OPLAYER_SUPPORT 收到更新通知！！！")
            }
        }
    }

    fun refreshDialInfo() {
        // Version 1 or 2 shows ClockFaceFragmentIC; 0 (unset) or any other value shows
        // MassiveDialFragment.
        val i = PreferenceStore.getInt("oplayer_device_dial_version", 0)
        mBind.pbrDialLoading.visibility = View.GONE
        mBind.ssstRefreshDial.visibility = View.VISIBLE
        AppHelper.logD("DIAL_MAIN_FRAGMENT_REFRESH 收到更新通知！！！")
        // childFragmentManager throws IllegalStateException when the fragment is not attached, so
        // the swap is skipped until the fragment is added.
        if (isAdded) {
            val baseFragment = when (i) {
                1 -> clockFaceFragment as ClockFaceFragmentIC
                2 -> clockFaceFragment as ClockFaceFragmentIC
                else -> massiveDialFragment
            }
            // commitAllowingStateLoss lets the swap happen even after state has been saved; the
            // change is then lost if the fragment is restored.
            activity?.runOnUiThread {
                childFragmentManager.beginTransaction().replace(ViewIds.fl_fragment, baseFragment)
                    .commitAllowingStateLoss()
            }
        }
    }
}
