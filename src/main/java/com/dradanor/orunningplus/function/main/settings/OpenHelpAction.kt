/*
 * Opens HelpActivity from the fragment's activity through startTo, passing false as the last
 * argument.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.help.HelpActivity

class OpenHelpAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, HelpActivity::class.java, false)
    }
}
