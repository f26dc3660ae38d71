/*
 * Works as a click callback with two outcomes. When the app's Health Connect config status is 1,
 * it opens HealthConnectSettingActivity. For any other status it shows a reminder dialog with the
 * install tip and a single OK button.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.R.string as StringRes

class HealthConnectSettingClick(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        if (OSportApplication.getInstance().getHealthConnectConfig().status == 1) {
            fragment.startTo(
                fragment.mActivity,
                HealthConnectSettingActivity::class.java,
                false
            )
        } else {
            // The dialog is built with the reminder title, the install-tip message and one
            // positive button labelled OK.
            val dialog: CommonDialog = fragment.getDialog(
                fragment.mActivity,
                fragment.getString(StringRes.reminder),
                fragment.getString(StringRes.health_connect_install_tip)
            )
                .setPositive(AppGlobals.getAppContext().resources.getString(StringRes.ok))
                .setSingle(true)
            // The fragment's dialog colouring and the OK listener are applied before show(), so
            // the dialog appears styled and ready to handle the button.
            fragment.setDiologColor(dialog)
            dialog.setOnClickBottomListener(DialogOkListener(dialog))
            dialog.setSingle(true)
            dialog.show()
        }
    }
}
