/*
 * Shows and changes a device's vibration mode setting. initData registers the activity on the
 * event bus and sends a command with the values 2 and 0xf4 to the device. When an event named
 * "device_vibration_cof" arrives, onGetEvent reads the stored mode and passes it to
 * setVibrationMode. Three click listeners also pass their own mode to setVibrationMode. Each call
 * to setVibrationMode sends the mode to the device as one byte and switches which of three views
 * is visible. The event bus registration in initData is paired with the unregistration in
 * onDestroy.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import com.just.agentweb.R
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsVibrationBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore

import app.log.AppHelper

import app.settings.click.VibrationClickListener

import com.dradanor.orunningplus.R.string as StringRes

import events.EventMessage

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VibrationActivity : BaseActivity<ActivitySettingsVibrationBinding>() {
    companion object {
        /**
         * The three modes are 0, 1 and 2, and each fits in the single data byte that
         * setVibrationMode sends.
         */
        const val MODE_FIRST = 0
    }

    val modeSecond = 1
    val modeThird = 2


    override fun getLayoutId(): Int {
        return LayoutIds.activity_settings_vibration
    }

    override fun initData() {
        // onGetEvent receives events only between this call and unregisterEventBus in onDestroy.
        registerEventBus(this)
        AppHelper.getDeviceConfig().sendDelayed(
            AppHelper.getCommManager().buildCommand(2, 0xf4.toByte())
        )
    }

    override fun initInfo() {

    }

    override fun initView() {
        // The theme styling runs only when globalTextColor is set, but the icon tint below is
        // checked either way.
        if (getThemeColor()?.globalTextColor != null) {
            val booleanLogin = AppHelper.getAccountManager().isLoggedIn()
            // The nav colors are skipped only for a logged-in user on the "white" theme. An empty
            // or null nav color falls back to white.
            if (getThemeColor()?.themeName != "white" || !booleanLogin) {
                mBind.a.c.setBackgroundColor(if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(
                        getThemeColor()?.navBackColor
                    )
                ) Color.parseColor(getThemeColor()?.navBackColor) else Color.WHITE)
                mBind.a.d.setTextColor(if (getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(
                        getThemeColor()?.navTextColor
                    )
                ) Color.parseColor(getThemeColor()?.navTextColor) else Color.WHITE)
            }

            mBind.g.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.h.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.i.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))


            // Two entries give a left-to-right gradient. Otherwise the first entry is used as a
            // solid color, provided themeName is not empty.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = IntArray(2)
                colors[0] = ColorUtils.parseColor(getBackGroundColorLists()?.get(0))
                colors[1] = ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.j.background = gradientDrawable
            } else {
                if (getThemeColor()?.themeName != "") {
                    mBind.j.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                }

            }

        }
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.a.a.setColorFilter(if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(
                    getThemeColor()?.navImageColor
                )
            ) Color.parseColor(getThemeColor()?.navImageColor) else Color.WHITE)
        }
        initToolbar(
            mBind.a, AppGlobals.getAppContext().resources.getString(
                StringRes.vibration
            ), true
        )

        // Each view gets a listener bound to one fixed mode: 0, 1 or 2 in this order.
        mBind.e.setOnClickListener(VibrationClickListener(this, MODE_FIRST))
        mBind.k.setOnClickListener(VibrationClickListener(this, modeSecond))
        mBind.f.setOnClickListener(VibrationClickListener(this, modeThird))

    }

    // Sends the mode to the device and shows the marker of the selected option
    fun setVibrationMode(mode: Int) {
        // The mode is truncated to one byte, so mode 2 is sent as a payload of 0x02 with the
        // values 2 and 0xf2.
        AppHelper.getDeviceConfig().sendDelayed(
            AppHelper.getCommManager().buildCommandWithData(
                2, 0xf2.toByte(), byteArrayOf(mode.toByte())
            )
        )

        // For modes 0, 1 and 2, exactly one of b, c and d ends up visible. Any other value still
        // sends the command but leaves the visibility unchanged.
        if (mode == MODE_FIRST) {
            mBind.b.visibility = View.VISIBLE
            mBind.c.visibility = View.GONE
            mBind.d.visibility = View.GONE
        } else if (mode == modeSecond) {
            mBind.b.visibility = View.GONE
            mBind.c.visibility = View.VISIBLE
            mBind.d.visibility = View.GONE
        } else if (mode == modeThird) {
            mBind.b.visibility = View.GONE
            mBind.c.visibility = View.GONE
            mBind.d.visibility = View.VISIBLE
        }

    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    // Applies the vibration mode stored in preferences
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Events with other names are ignored. If no mode is stored, MODE_FIRST (0) is applied,
        // and that value is also sent back to the device.
        if (event.name == "device_vibration_cof") {
            setVibrationMode(
                PreferenceStore.getInt(
                    "device_vibration_mode", MODE_FIRST
                )
            )
        }
    }

}
