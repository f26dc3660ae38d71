/*
 * Hands the held clock info list to the shared ControlBleTools instance, passing null as the
 * second argument.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.bean.ClockInfoBean

class ClockInfoListSender(private val clockInfoBeans: ArrayList<ClockInfoBean>) {

    fun send() {
        ControlBleTools.getInstance().setClockInfoList(clockInfoBeans, null)
    }
}
