/*
 * Each invoke passes UserInfoActivity and the flag false to the static
 * SettingsPresenter.startClassIfConnected, starting from the given activity.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity

/**
 * Profile row: opens the user info screen.
 */
class ProfileOpener(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(activity, UserInfoActivity::class.java, false)
    }
}
