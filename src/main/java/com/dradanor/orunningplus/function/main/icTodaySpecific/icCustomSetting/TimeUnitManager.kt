/*
 * Sends a SWITCH_HOUR_TYPE device command over EventBus when the 12/24-hour setting changes.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import command.DeviceCommand
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * Tells the watch about a change of the 12/24-hour format.
 */
object TimeUnitManager {

    /**
     * The caller has already stored [is12Hour] as IS_12HOURFORMAT; the Bluetooth service reads it
     * back when it takes the SWITCH_HOUR_TYPE command.
     */
    fun changeTimeFormat(is12Hour: Boolean) {
        // Only the tag and the command name travel in the event, so the stored preference has to
        // be written before this post or the old format goes out.
        EventBus.getDefault().post(EventMessage(DeviceCommand.DEVICE_COMMAND, "SWITCH_HOUR_TYPE"))
    }
}
