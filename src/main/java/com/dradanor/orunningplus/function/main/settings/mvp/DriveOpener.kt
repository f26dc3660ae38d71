/*
 * Each invoke hands GoogleDirveActivity and the flag false to the static
 * SettingsPresenter.startClassIfConnected, starting from the given activity.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity

/**
 * Google Drive row: opens the backup screen.
 */
class DriveOpener(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(activity, GoogleDirveActivity::class.java, false)
    }
}
