/*
 * Welcome-flow fragment for the device connection step: it wires two views to
 * ConnectClickListener, highlights step 3 in the progress bar and tints the screen from theme
 * colors supplied by BaseFragment. Theming applies only when getNavBackColor1() is non-empty. A
 * logged-out user first gets the first background color with white text. A non-empty global text
 * color then overrides every text color and sets the background to either a two-color gradient or
 * a flat color. On each resume, if the isBTDeviceChecked flag read through v0_2.h() is set, the
 * flow moves past this step without user input.
 */
package com.dradanor.orunningplus.function.welcome.connect

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import app.log.AppHelper
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentConnectDeviceBinding
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import listeners.ConnectClickListener

class ConnectDeviceFragment : BaseFragment<FragmentConnectDeviceBinding>() {

    /**
     * Read once when the fragment is constructed, so a login change afterwards does not alter the
     * theming chosen in initView.
     */
    private val loggedIn = AppHelper.getAppConfig().isLoggedIn()
    companion object {
        const val TYPE_DEFAULT = 0
    }
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_connect_device
    }


    override fun initInjector() {

    }

    override fun initView() {
        // The type argument is the only thing that distinguishes the two listeners: TYPE_DEFAULT
        // for the find-phone button, 1 for the over-connect text.
        mBind.btnFindPhone.setOnClickListener(ConnectClickListener(this, TYPE_DEFAULT))
        mBind.tvOverConnect.setOnClickListener(ConnectClickListener(this, 1))
        mBind.progressView.ivProgress3.setImageResource(DrawableIds.progress_3_select)
        // Default progress colors: steps 3 and 4 gray, step 2 normal text color; the theming
        // branch below may overwrite all three.
        mBind.progressView.tvName3.setTextColor(getBGGrayColor())
        mBind.progressView.tvName4.setTextColor(getBGGrayColor())
        mBind.progressView.tvName2.setTextColor(getTextColor())

        if ("" != getNavBackColor1()) {
            if (!loggedIn) {
                // A null or empty first color falls back to white; a null list also reaches that
                // fallback through the safe call.
                mBind.bottomBackground.setBackgroundColor(backGroundColorLists?.get(0).let { if ("" != it && !TextUtils.isEmpty(it)) Color.parseColor(it) else ResourceUtils.getColor(R.color.white) })
                mBind.tvConnectHint.setTextColor(ResourceUtils.getColor(ColorIds.white_bg_color))
                mBind.tvSkipConnect.setTextColor(ResourceUtils.getColor(ColorIds.white_bg_color))
                mBind.progressView.tvName4.setTextColor(ResourceUtils.getColor(R.color.white))
                mBind.progressView.tvName3.setTextColor(ResourceUtils.getColor(R.color.white))
                mBind.progressView.tvName2.setTextColor(ResourceUtils.getColor(R.color.white))
            }
            // Runs after the logged-out branch, so these text and background colors win for
            // logged-in and logged-out users alike.
            if ("" != getglobalTextColor1()) {
                mBind.tvConnectHint.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.tvSkipConnect.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.progressView.tvName4.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.progressView.tvName3.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.progressView.tvName2.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                // Exactly two colors give a left-to-right gradient; any other case, including a
                // null list, uses only the first entry as a flat color.
                if (null != backGroundColorLists && backGroundColorLists!!.size == 2) {
                    val colors =
                        intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)), ColorUtils.parseColor(backGroundColorLists?.get(1)))
                    val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)//创建drawable
                    mBind.bottomBackground.background = gd
                } else {
                    mBind.bottomBackground.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume rather than once, so the step is skipped as soon as the flag is
        // set.
        if(v0_2.h().isBTDeviceChecked){
            showWelecomNext()
        }
    }
    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }
}
