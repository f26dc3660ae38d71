/*
 * Handles the two buttons of a CommonDialog held in a Ref. Cancel only dismisses the dialog, while
 * OK opens the system app-details settings screen for this package through the given activity and
 * then dismisses it. Each click casts the ref's element, so it must hold a CommonDialog by the
 * time a button is pressed.
 */
package com.dradanor.orunningplus.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.gms.internal.measurement.r4_2
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class AppSettingsDialogListener(
    val dialogRef: Ref.ObjectRef<*>,
    val activity: BaseActivity<*>,
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

    override fun onOkClick() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse("package:${r4_2.c_3.getPackageName(AppGlobals.appContext)}")
        activity.startActivity(intent)
        (dialogRef.element as CommonDialog).dismiss()
    }
}
