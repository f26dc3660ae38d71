package com.dradanor.orunningplus.manager

import com.zhapp.ble.callback.DeviceInfoCallBack
import com.zhapp.ble.callback.SettingMenuCallBack

/**
 * Device info and settings that a ZH watch reports; one instance serves both callback slots of
 * the ZH SDK.
 */
class DeviceSettingsCallback(val manager: ZhDeviceManager) : DeviceInfoCallBack, SettingMenuCallBack
