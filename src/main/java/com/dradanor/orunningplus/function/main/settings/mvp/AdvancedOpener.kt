/*
 * Serves as a no-argument function for the row. Each invoke hands SystemSetActivity and the flag
 * false to the static SettingsPresenter.startClassIfConnected.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.settings.SystemSetActivity

/**
 * Advanced settings row: opens the advanced (system) settings screen.
 */
class AdvancedOpener(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(activity, SystemSetActivity::class.java, false)
    }
}
