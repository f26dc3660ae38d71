/*
 * When invoked, calls SettingsFragment.clearAllData on the class, not on the instance.
 */
package com.dradanor.orunningplus.function.main.settings

class RefreshAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        SettingsFragment.clearAllData()
    }
}
