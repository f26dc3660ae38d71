/*
 * Opens HealthSettingsActivity from the settings fragment's host activity when it is invoked as a
 * no-argument callback.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity

class HealthSettingsOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, HealthSettingsActivity::class.java, false)
    }
}
