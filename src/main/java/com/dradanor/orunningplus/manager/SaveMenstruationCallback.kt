/*
 * Forwards each send state to saveMenstruationListener on a ZHManager that is built new for every
 * state.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.parsing.ParsingStateManager
import com.zhapp.ble.parsing.SendCmdState

/**
 * Result of sending the physiological cycle to a ZH watch; ZHManager.saveMenstruationListener
 * logs it.
 */
class SaveMenstruationCallback : ParsingStateManager.SendCmdStateListener() {
    override fun onState(state: SendCmdState) {
        ZHManager().saveMenstruationListener.onState(state)
    }
}
