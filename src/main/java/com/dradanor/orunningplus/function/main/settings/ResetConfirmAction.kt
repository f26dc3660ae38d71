/*
 * When invoked, calls SettingsFragment.clearAllData; ConfirmResetAction hands it to the withdraw
 * dialog.
 */
package com.dradanor.orunningplus.function.main.settings

class ResetConfirmAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        SettingsFragment.clearAllData()
    }
}
