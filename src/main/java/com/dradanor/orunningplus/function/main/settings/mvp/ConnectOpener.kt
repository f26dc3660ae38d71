/*
 * Each invoke asks SettingsPresenter.startClassIfConnected for ConnectActivity with the flag
 * false, while the notification and weather openers pass true.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.connect.ConnectActivity

/**
 * Connect row: opens the device connection screen.
 */
class ConnectOpener(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(activity, ConnectActivity::class.java, false)
    }
}
