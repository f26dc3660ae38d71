/*
 * Passes true as the last argument of SettingsPresenter.startClassIfConnected, the flag that ties
 * opening NotifiManagerActivity to a connected watch. The rows that open without a watch pass
 * false.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity

/**
 * Notification row: opens the notification settings, only while a watch is connected.
 */
class NotificationOpener(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(activity, NotifiManagerActivity::class.java, true)
    }
}
