/*
 * Handles the two buttons of the permission dialog: cancel only dismisses it, while OK opens this
 * app's system details settings page and then dismisses.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.google.android.gms.internal.measurement.r4_2
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.view.CommonDialog

import kotlin.jvm.internal.Ref

/**
 * Reaches the dialog through elementRef, which the caller fills before attaching this listener, so
 * element must be set before any click arrives.
 */
class PermissionDialogListener(val elementRef: Ref.ObjectRef<CommonDialog>, val fragment: StartSportFragment) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        elementRef.element.dismiss()
    }

    override fun onOkClick() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.parse("package:" + r4_2.c_3.getPackageName(AppGlobals.getAppContext()))
        intent.data = uri
        fragment.startActivity(intent)
        elementRef.element.dismiss()
    }
}
