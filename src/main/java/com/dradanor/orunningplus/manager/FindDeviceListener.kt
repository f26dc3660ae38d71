/*
 * Logs each ringing state the Veepoo watch reports under the HBandManager tag; nothing else reacts
 * to it.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import com.veepoo.protocol.listener.data.IFindDeviceDatalistener

/**
 * The Veepoo watch's answer to "find device": its ringing state.
 */
class FindDeviceListener : IFindDeviceDatalistener {
    override fun onFindDevice(state: Int) {
        AppHelper.logTag("查找设备 $state", "HBandManager")
    }
}
