/*
 * Handles the two buttons of a CommonDialog shown by SportSelectModelActivity. Cancel only
 * dismisses the dialog. OK opens the system app-details settings screen for a "package:" URI, then
 * dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.gms.internal.measurement.r4_2
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class AppSettingsDialogListener(
    val dialogRef: Ref.ObjectRef<CommonDialog>,
    val activity: SportSelectModelActivity
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.parse("package:${r4_2.c_3.getAppPackageName(AppGlobals.appContext)}")
        }

        activity.startActivity(intent)
        dialogRef.element.dismiss()
    }
}
