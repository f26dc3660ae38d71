/*
 * When invoked, clears data through the class-level SettingsFragment.clearAllData call.
 */
package com.dradanor.orunningplus.function.main.settings

class ResetDataAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        SettingsFragment.clearAllData()
    }
}
