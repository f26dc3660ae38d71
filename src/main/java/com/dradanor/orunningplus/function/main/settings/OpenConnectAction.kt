/*
 * Opens ConnectActivity through the fragment only when v0_2.h().k() returns false; otherwise
 * invoking it does nothing.
 */
package com.dradanor.orunningplus.function.main.settings

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.function.connect.ConnectActivity

class OpenConnectAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        if (!v0_2.h().k()) {
            fragment.startTo(ConnectActivity::class.java)
        }
    }
}
