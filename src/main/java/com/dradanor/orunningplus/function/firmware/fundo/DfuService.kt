/*
 * Subclasses the Nordic DFU service only to choose the activity its notification opens; the
 * transfer itself is left entirely to DfuBaseService.
 */
package com.dradanor.orunningplus.function.firmware.fundo

import android.app.Activity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * Nordic DFU service for FunDo (KCT) watches on the Nordic board (FunDoManager and
 * KctConnectListener start it). Its notification opens the firmware screen.
 */
class DfuService : DfuBaseService() {

    override fun getNotificationTarget(): Class<out Activity> = FirmwareUpdateActivity::class.java
}
