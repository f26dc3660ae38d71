/*
 * Receives the ZH watch's device report and builds a DeviceInfoUpdateBlock from the bound device
 * and the reported version, bracelet type and platform type. It hands that block on, then stores
 * the sport push flag. Only onDeviceInfo is overridden here.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import com.zhapp.ble.callback.DeviceInfoCallBack
import com.zhapp.ble.callback.SettingMenuCallBack
import io.realm.kotlin.internal.b2_2

/**
 * Device info and settings that a ZH watch reports; one instance serves both callback slots of
 * the ZH SDK.
 */
class DeviceSettingsCallback(val manager: ZhDeviceManager) : DeviceInfoCallBack, SettingMenuCallBack {

    // The version, bracelet type and platform type are kept on the bound device; the sport mode
    // push sends its file only to platform "100", so only that watch's settings offer it.
    override fun onDeviceInfo(firmwareVersion: String, braceletType: Int, platformType: Int) {
        val device = AppHelper.getDeviceManager().getDeviceInfo()
        (com.bumptech.glide.d.s as b2_2).o(DeviceInfoUpdateBlock(device, platformType, braceletType, firmwareVersion))
        // The flag is rewritten on every report, so a later report with another platform type
        // turns it off again.
        PreferenceStore.putAny(platformType == 100, "sport_push_support")
    }
}
