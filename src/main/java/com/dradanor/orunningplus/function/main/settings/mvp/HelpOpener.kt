/*
 * Each invoke passes HelpActivity and the flag false to the static
 * SettingsPresenter.startClassIfConnected, starting from the given activity.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.help.HelpActivity

/**
 * Help row: opens the help screen.
 */
class HelpOpener(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(activity, HelpActivity::class.java, false)
    }
}
