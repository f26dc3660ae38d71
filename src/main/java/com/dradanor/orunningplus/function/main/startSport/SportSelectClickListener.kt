/*
 * Starts a sport from the selection screen. A tap stores the tapped item's sport model and GPS
 * flag on the activity, then shows a reminder dialog whose bottom buttons run a fine-location
 * permission request through PermissionRequestListener. Denied permissions lead to a second dialog
 * that explains the need and offers to open the app settings, handled by
 * AppSettingsDialogListener. The PermissionX forward-to-settings callback goes into the same
 * denial path by wrapping its scope in a PictureSelectorBuilder.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.view.View
import callbacks.PermissionDeniedCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.f_2
import com.obvelio.fundo.dfu.StringResourceUtils
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import app.ui.click.ErrorLogger
import qa.PictureSelectorBuilder
import com.dradanor.orunningplus.R.string as StringRes
import tracing.TraceLogger
import java.util.ArrayList

class SportSelectClickListener(
    activity: SportSelectModelActivity,
) : PermissionDeniedCallback, f_2, com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    val feat: SportSelectModelActivity = activity

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The adapter's items must be SportTypeItem, and i is used as the data index directly.
        val sportItemBean = adapter.data[i] as SportTypeItem
        TraceLogger.print("选择运动  SportItemBean  $sportItemBean")
        feat.sportModel = sportItemBean.sportModel
        // Both values are set on the activity before the permission dialog is shown.
        feat.selectGps = sportItemBean.selectGps

        val permission = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val alertDi = feat.getDialog(
            feat,
            StringResourceUtils.getString(
                OSportApplication.Companion,
                StringRes.reminder,
                "getContext().resources.getString(id)"
            ),
            AppGlobals.getAppContext().resources.getString(StringRes.sport_transfer_tip)
        )

        // The dialog is colored before its listener is attached and it is shown.
        feat.setDiologColor(alertDi)
        alertDi.setOnClickBottomListener(PermissionRequestListener(feat, permission, alertDi))
            .show()
    }

    // Explains the denied permissions and offers to open the settings.
    override fun onPermissionDenied(scope: PictureSelectorBuilder, list: ArrayList<String>) {
        val tag = LogTags.TAG
        ErrorLogger.log("未申请的权限： ", list)
        val title = ResourceUtils.getString(StringRes.reminder)
        val dialogMsg = ResourceUtils.getString(StringRes.permission_location_custom_description)
        // Only the first denied permission picks the text, so the list must hold at least one
        // entry. READ_CALENDAR gets the calendar description, and any other permission, such as
        // location, gets the location one.
        val content = if (list[0] == Manifest.permission.READ_CALENDAR) {
            ResourceUtils.getString(StringRes.permission_calendar_custom_description)
        } else {
            dialogMsg
        }

        // Wrapping the dialog in a Ref.ObjectRef lets AppSettingsDialogListener share the same
        // reference to it.
        val alertOption = Ref.ObjectRef<CommonDialog>()
        alertOption.element = feat.getDialog(feat, title, content)
            .setNegtive(ResourceUtils.getString(StringRes.picture_cancel))
            .setPositive(ResourceUtils.getString(StringRes.picture_go_setting))
        feat.setDiologColor(alertOption.element)
        alertOption.element.setOnClickBottomListener(AppSettingsDialogListener(alertOption, feat))
        alertOption.element.show()
    }

    // PermissionRequestListener hands it to PermissionX for the permissions denied for good.
    override fun onForwardToSettings(scope: com.permissionx.guolindev.request.ForwardScope, deniedList: List<String>) {
        // Copies deniedList into an ArrayList to match onPermissionDenied's parameter type.
        onPermissionDenied(PictureSelectorBuilder(scope), ArrayList(deniedList))
    }

}
