/*
 * Opens ConnectActivity from the settings fragment's host activity when it is invoked as a
 * no-argument callback.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.connect.ConnectActivity

class ConnectActivityOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, ConnectActivity::class.java, false)
    }
}
