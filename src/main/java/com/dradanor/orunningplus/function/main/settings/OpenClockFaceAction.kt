/*
 * Picks the watch-face screen from the stored dial version. A stored value of 1 opens
 * DialSelectActivity; any other value, including the default 0 when nothing is stored, opens
 * ClockFaceActivity. Both paths go through startToNeedConnection.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.utils.Prefs

class OpenClockFaceAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        if (Prefs.getInt("oplayer_device_dial_version", 0) == 1) {
            fragment.startToNeedConnection(DialSelectActivity::class.java)
        } else {
            fragment.startToNeedConnection(ClockFaceActivity::class.java)
        }
    }
}
