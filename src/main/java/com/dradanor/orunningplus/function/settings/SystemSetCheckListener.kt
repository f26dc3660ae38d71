/*
 * Handles the two switches of the advanced settings. Kind 0 writes the unit preference and updates
 * the label, the EventBus subscribers and the current device manager. Any other kind writes the
 * 12-hour preference and sends the hour command to the watch.
 */
package com.dradanor.orunningplus.function.settings

import app.dispatch.StringUtils
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.utils.Prefs
import com.google.firebase.sessions.v0_2
import com.suke.widget.SwitchButton
import org.greenrobot.eventbus.EventBus

/**
 * The switches of the advanced settings: kind 0 metric units, kind 1 the 12-hour clock.
 */
class SystemSetCheckListener(private val activity: SystemSetActivity, private val kind: Int) :
    SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // Checked is metric (CURR_UNIT 0); the label, the other screens and the watch follow.
                Prefs.putAny(if (isChecked) 0 else 1, "CURR_UNIT")
                activity.mBind.L.setText(if (isChecked) StringRes.display_metr else StringRes.display_imperial)
                StringUtils.postEvent("event_change_unit", EventBus.getDefault())
                // With no current manager, the ?. call skips the watch, but the preference, label
                // and event still change.
                v0_2.h().currentManager?.onMetricUnitChange(isChecked)
            }
            else -> {
                // As on the watch settings screen: only a connected watch takes the 12-hour clock.
                if (v0_2.h().isConnected()) {
                    Prefs.put(isChecked, "IS_12HOURFORMAT")
                    EventBus.getDefault().post(rd.a_2(command.DeviceCommand.DEVICE_COMMAND, "SWITCH_HOUR_TYPE"))
                } else {
                    activity.showToast(StringRes.device_state_not_conn)
                }
            }
        }
    }
}
