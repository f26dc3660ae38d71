/*
 * Wraps the current device in a FirmwareInfoDeleteAction and passes it to the shared b2_2
 * instance; run is not a suspend function.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.manager.UserDataRepository
import io.realm.kotlin.internal.b2_2

class ClearFirmwareInfoCoroutine {
    fun run() {
        val currDevice = UserDataRepository.getInstance().currentDevice
        (com.bumptech.glide.d.s as b2_2).o(FirmwareInfoDeleteAction(currDevice))
    }
}
