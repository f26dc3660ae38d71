/*
 * A dialog listener that asks the system to exempt this app from battery optimisation. Cancel only
 * closes the dialog. OK closes it and starts the system request for a result, so MainActivity's
 * result handling sees the outcome under the shared request code.
 */
package com.dradanor.orunningplus.function.main

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.view.CommonDialog

/**
 * Battery optimisation dialog: OK asks the system to stop optimising this app; the answer comes
 * back to MainActivity as REQUEST_IGNORE_BATTERY_CODE.
 */
class BatteryOptimizationDialogListener(
    private val dialog: CommonDialog,
    private val activity: MainActivity,
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.dismiss()
    }

    @SuppressLint("BatteryLife")
    override fun onOkClick() {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        // The "package:" URI names this app, which is the app the system request applies to.
        intent.data = Uri.parse("package:" + activity.packageName)
        activity.startActivityForResult(intent, BaseActivity.REQUEST_IGNORE_BATTERY_CODE)
    }
}
