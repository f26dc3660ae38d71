/*
 * Unlike the other openers, it does not go through SettingsPresenter.startClassIfConnected:
 * ActivityUtils.openSettings is called directly, so no connection flag is passed.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import tools.ActivityUtils

/**
 * Special permissions row: opens this app's page in the system settings, where they are granted.
 */
class SpecialPermissionOpener(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        ActivityUtils.openSettings(activity)
    }
}
