/*
 * Drives the Bluetooth call settings screen, which has two switches: Bluetooth and call sound.
 * initData registers for EventBus and queues two read commands to the bound watch. Replies arrive
 * as EventMessage tags, and onGetEvent then sets each switch from a PreferenceStore flag. Flipping
 * a switch records an app event and queues an enableBtPairing command. The EventBus registration
 * lasts until onDestroy.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsBtCallBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import events.EventMessage
import app.log.AppHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class BluetoothCallActivity : BaseActivity<ActivitySettingsBtCallBinding>() {
    override fun getLayoutId() = LayoutIds.activity_settings_bt_call

    companion object {
        const val NO_VALUE = 0
    }

    override fun initData() {
        // Registration comes before the read commands so the handler is already listening when
        // their replies are posted.
        registerEventBus(this)
        // Both reads use readWatchCMD with 0x02 as the first argument and a different second byte.
        // Each is queued through sendDelayed rather than sent directly.
        AppHelper.getDeviceConfig()
            .sendDelayed(AppHelper.getCommManager().readWatchCMD(0x02, 0xAC.toByte()))
        AppHelper.getDeviceConfig().sendDelayed(
            AppHelper.getCommManager().readWatchCMD(
                0x02,
                0xA8.toByte()
            )
        )

    }

    override fun initView() {
        initToolbar(
            mBind.a,
            title = OSportApplication.getContext().resources.getString(StringRes.setting_bluetooth_call),
            showBackButton = true
        )

        //app标题栏的颜色值
        if (getThemeColor()?.globalTextColor != null) {
            val isStatus = AppConfig.instance.isStatus
            if (!(getThemeColor()?.themeName == "white" && isStatus)) {
                val navBackColor = getThemeColor()?.navBackColor
                mBind.a.c.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(
                            navBackColor
                        )
                    ) Color.parseColor(navBackColor!!) else ContextCompat.getColor(this, R.color.white)
                )
                val navTextColor = getThemeColor()?.navTextColor
                mBind.a.d.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(
                            navTextColor
                        )
                    ) Color.parseColor(navTextColor!!) else ContextCompat.getColor(this, R.color.white)
                )
            }
            mBind.e.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.f.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            //判断之前是否存在渐变色
            if (getBackGroundColorLists()?.size == 2) {
                val mColors = intArrayOf(
                    ColorUtils.parseColor(
                        getBackGroundColorLists()?.get(
                            0
                        )
                    ), ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                )
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mColors)
                mBind.b.background = drawable
            } else {
                if (getThemeColor()?.themeName != "") {
                    mBind.b.setBackgroundColor(
                        ColorUtils.parseColor(
                            getBackGroundColorLists()?.get(
                                0
                            )
                        )
                    )
                }
            }
        }
        //标题栏图片颜色
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.a.a.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor!!) else ContextCompat.getColor(this, R.color.white))
        }

        // The event name is the prefix plus "on" or "off"; checking the switch records
        // "app_open_bluetooth_on". This listener also fires when onGetEvent changes isChecked to a
        // new state, so a reply that flips the switch also logs an event and sends the command.
        mBind.c.setOnCheckedChangeListener { buttonView, isChecked ->
            val uid = UserDataRepository.currentUserId
            AppHelper.getUserDao().addDo(
                AppDataSyncHelper.createAppEventModel(
                    uid,
                    "app_open_bluetooth_" + if (isChecked) "on" else "off",
                    "",
                    "",
                    0,
                    ""
                )
            )
            // The new state is passed to enableBtPairing with a fixed byte triple. The call sound
            // switch below uses a different triple.
            AppHelper.getDeviceConfig().sendDelayed(
                AppHelper.getCommManager().enableBtPairing(isChecked, 0x08, 0x01, 0xAA.toByte())
            )
        }

        mBind.d.setOnCheckedChangeListener { buttonView, isChecked ->
            val uid = UserDataRepository.currentUserId
            AppHelper.getUserDao().addDo(
                AppDataSyncHelper.createAppEventModel(
                    uid,
                    "app_open_callsound_" + if (isChecked) "on" else "off",
                    "",
                    "",
                    0,
                    ""
                )
            )
            AppHelper.getDeviceConfig().sendDelayed(
                AppHelper.getCommManager().enableBtPairing(isChecked, 0x08, 0x03, 0xAC.toByte())
            )
        }

    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // "device_bt_cof" sets switch c from "device_bt_state", and "device_ring_cof" sets switch
        // d from "device_ring_state". Each defaults to off, and any other tag is ignored.
        when (event.tag) {
            "device_bt_cof" -> mBind.c.isChecked =
                PreferenceStore.getBoolean("device_bt_state", false)
            "device_ring_cof" -> mBind.d.isChecked =
                PreferenceStore.getBoolean("device_ring_state", false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData, so a closed screen no longer receives replies.
        unregisterEventBus(this)
    }

}
