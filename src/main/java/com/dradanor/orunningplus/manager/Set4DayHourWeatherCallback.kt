/*
 * Forwards each send state of the hourly weather to set4DayHourWeatherListener on a ZHManager that
 * is built new for every state.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.parsing.ParsingStateManager
import com.zhapp.ble.parsing.SendCmdState

/**
 * Result of sending the hourly weather to a ZH watch; ZHManager.set4DayHourWeatherListener takes
 * it.
 */
class Set4DayHourWeatherCallback : ParsingStateManager.SendCmdStateListener() {
    override fun onState(state: SendCmdState) {
        ZHManager().set4DayHourWeatherListener.onState(state)
    }
}
