/*
 * Device settings screen with one switch for 12-hour time format, restored from PreferenceStore
 * when the view is built, and a toolbar titled from string resources. The switch's change listener
 * comes from t_2, and the data, info and click hooks do nothing.
 */
package com.dradanor.orunningplus.function.settingdevice

import android.view.View
import androidx.camera.core.t_2
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingDeviceBinding
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.R.string as StringRes

class SettingDeviceActivity : BaseActivity<ActivitySettingDeviceBinding>() {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_setting_device

    override fun initView() {
        // Reads the key IS_12HOURFORMAT, defaulting to false when it was never stored. The state
        // is set before the listener is attached, so restoring it does not fire the listener.
        mBind.hourFormatSwitch.setChecked(PreferenceStore.getBoolean("IS_12HOURFORMAT", false))
        mBind.hourFormatSwitch.setOnCheckedChangeListener(t_2<Any>(18))
        initToolbar(
            mBind.includeToolbar,
            AppGlobals.getContext().resources.getString(StringRes.settings_device_set),
            true
        )
    }

    override fun initData() = Unit
    override fun initInfo() = Unit
    override fun onClick(v: View) {}

}
