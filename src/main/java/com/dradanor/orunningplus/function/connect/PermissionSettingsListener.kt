/*
 * Handles the buttons of the permission dialog. Cancel dismisses the dialog and finishes the
 * connect activity. OK opens the system app-details settings page for this app, built from a
 * "package:" URI, and then dismisses the dialog.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

internal class PermissionSettingsListener(val dialogRef: Ref.ObjectRef<CommonDialog>, val activity: ConnectActivity) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
        activity.finish()
    }
    override fun onOkClick() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.parse(
            "package:" + ColorUtils.getPackageName(OSportApplication.getContext())
        )
        activity.startActivity(intent)
        dialogRef.element.dismiss()
    }
}
