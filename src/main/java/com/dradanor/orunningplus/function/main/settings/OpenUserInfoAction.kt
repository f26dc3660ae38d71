/*
 * Opens UserInfoActivity from the fragment's activity through startTo, with false as its last
 * argument.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity

class OpenUserInfoAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, UserInfoActivity::class.java, false)
    }
}
