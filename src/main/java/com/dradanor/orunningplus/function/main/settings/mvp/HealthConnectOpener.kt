/*
 * Reads the Health Connect status from the application config on every invoke, so the target
 * follows the current status, not the one at construction. Only the value 1 leads to
 * HealthConnectSettingActivity. 0, negatives and any other value fall to HealthConnectActivity.
 * Both go through startClassIfConnected with the flag false.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.googleFit.HealthConnectActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity

/**
 * Health Connect row: status 1 opens the Health Connect settings, any other status the Health
 * Connect information screen.
 */
class HealthConnectOpener(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        if (OSportApplication.getInstance().getHealthConnectConfig().status == 1) {
            SettingsPresenter.startClassIfConnected(activity, HealthConnectSettingActivity::class.java, false)
        } else {
            SettingsPresenter.startClassIfConnected(activity, HealthConnectActivity::class.java, false)
        }
    }
}
