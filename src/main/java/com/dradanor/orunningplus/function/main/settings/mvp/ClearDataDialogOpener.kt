/*
 * Casts the presenter's view to SettingsFragment and shows its withdraw dialog with a
 * ClearDataAction attached. The view must be non-null and a SettingsFragment, or the call throws.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.function.main.settings.SettingsFragment

class ClearDataDialogOpener(private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        (presenter.view!! as SettingsFragment)
            .showWithdrawDialog(ClearDataAction(presenter))
    }
}
