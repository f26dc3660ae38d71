/*
 * Each invoke passes GoogleFitActivity and the flag false to the static
 * SettingsPresenter.startClassIfConnected, starting from the given activity.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.googleFit.GoogleFitActivity

/**
 * Google Fit row: opens the Google Fit screen.
 */
class GoogleFitOpener(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(activity, GoogleFitActivity::class.java, false)
    }
}
