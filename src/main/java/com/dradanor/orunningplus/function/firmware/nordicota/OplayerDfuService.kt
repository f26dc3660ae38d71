/*
 * Subclasses the Nordic DFU service only to point its notification at OplayerDfuNotifiActivity;
 * DfuBaseService does all the transfer work.
 */
package com.dradanor.orunningplus.function.firmware.nordicota

import android.app.Activity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * Nordic DFU service for YC/Oplayer watches (WatchManager starts it through DfuServiceInitiator).
 * Its notification opens OplayerDfuNotifiActivity.
 */
class OplayerDfuService : DfuBaseService() {

    override fun getNotificationTarget(): Class<out Activity> = OplayerDfuNotifiActivity::class.java
}
