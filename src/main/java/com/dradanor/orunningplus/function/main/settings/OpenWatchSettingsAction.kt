/*
 * Opens WatchSettingsActivity through startToNeedConnection rather than startTo, as the clock-face
 * and firmware entries do.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity

class OpenWatchSettingsAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startToNeedConnection(WatchSettingsActivity::class.java)
    }
}
