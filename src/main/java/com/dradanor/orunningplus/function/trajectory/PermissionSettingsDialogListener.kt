/*
 * Handles the two dialog buttons: cancel only dismisses, while ok opens the system app-details
 * settings screen for the package name returned by r4_2.c_3 and then dismisses. The dialog is read
 * through a Ref, so it can be assigned after this listener is built.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.measurement.r4_2
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class PermissionSettingsDialogListener(
    val deleteDialog: Ref.ObjectRef<CommonDialog>,
    val activity: TrajectoryPlanningActivity
) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        deleteDialog.element.dismiss()
    }

    override fun onOkClick() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data =
            Uri.parse("package:" + r4_2.c_3.getPackageName(AppGlobals.getAppContext()))
        activity.startActivity(intent)
        deleteDialog.element.dismiss()
    }
}
