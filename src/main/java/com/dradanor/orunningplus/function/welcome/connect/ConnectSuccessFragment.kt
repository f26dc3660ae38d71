/*
 * Welcome-flow fragment shown after a successful connection: its single button gets
 * SwitchClickListener with type 17, and its background and success text are themed much like
 * ConnectDeviceFragment. Theming needs a non-empty getNavBackColor1(). Logged-out users get the
 * first background color and white text. A non-empty global text color then chooses between a
 * two-color gradient and a flat first color.
 */
package com.dradanor.orunningplus.function.welcome.connect

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import app.log.AppHelper
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentConnectSuccessBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.utils.ResourceUtils

class ConnectSuccessFragment : BaseFragment<FragmentConnectSuccessBinding>() {

    companion object {
        const val TYPE_DEFAULT = 0
    }

    /**
     * Captured at construction, so initView uses the login state from when the fragment was
     * created.
     */
    private val loggedIn = AppHelper.getAppConfig().isLoggedIn()
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_connect_success
    }

    override fun initInjector() {

    }

    override fun initView() {
        mBind.btnFindPhone.setOnClickListener(SwitchClickListener(this, 17))
        if ("" != getNavBackColor1()) {

            if (!loggedIn) {
                mBind.clBg.setBackgroundColor(backGroundColorLists?.get(0).let { if ("" != it && !TextUtils.isEmpty(it)) Color.parseColor(it) else ResourceUtils.getColor(R.color.white) })
                mBind.tvConnectSuccess.setTextColor(OSportApplication.instance.resources.getColor(ColorIds.white_bg_color))
            }
            if ("" != getglobalTextColor1()) {
                // Unlike ConnectDeviceFragment, each color here falls back to white when null or
                // empty, and the global text color itself is never applied to any view.
                if (null != backGroundColorLists && backGroundColorLists!!.size == 2) {
                    val colors =
                        intArrayOf(backGroundColorLists?.get(0).let { if ("" != it && !TextUtils.isEmpty(it)) Color.parseColor(it) else ResourceUtils.getColor(R.color.white) }, backGroundColorLists?.get(1).let { if ("" != it && !TextUtils.isEmpty(it)) Color.parseColor(it) else ResourceUtils.getColor(R.color.white) })
                    val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)//创建drawable
                    mBind.clBg.background = gd
                } else {
                    mBind.clBg.setBackgroundColor(backGroundColorLists?.get(0).let { if ("" != it && !TextUtils.isEmpty(it)) Color.parseColor(it) else ResourceUtils.getColor(R.color.white) })
                }
            }
        }

    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }
}
