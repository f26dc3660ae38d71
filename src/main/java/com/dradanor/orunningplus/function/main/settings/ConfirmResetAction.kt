/*
 * Shows the withdraw dialog with a ResetConfirmAction, which calls SettingsFragment.clearAllData.
 */
package com.dradanor.orunningplus.function.main.settings

class ConfirmResetAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.showWithdrawDialog(ResetConfirmAction(fragment))
    }
}
