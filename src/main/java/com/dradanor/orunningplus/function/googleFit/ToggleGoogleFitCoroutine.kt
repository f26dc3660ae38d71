/*
 * Suspend block for the Health Connect switch. It first waits for the permission check, then opens
 * HealthConnectActivity if the switch was turned on with nothing granted, or revokes all
 * permissions and hides the authorize views if it was turned off while something is granted.
 */
package com.dradanor.orunningplus.function.googleFit

import android.view.View
import app.log.AppHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleGoogleFitCoroutine(val isChecked:Boolean,val activity:HealthConnectSettingActivity):suspend (CoroutineScope)->Unit{
    constructor(isChecked: Boolean, activity: HealthConnectSettingActivity, completion: Continuation<*>?) : this(isChecked, activity)

    override suspend fun invoke(scope: CoroutineScope) {
        var hasGrantedPermission = false
        // 先等待
        scope.launch {
            hasGrantedPermission = activity.hasGrantedPermission()
        }.join()

        if (isChecked && !hasGrantedPermission) {
            activity.startTo(HealthConnectActivity::class.java)
        }

        // 用户取消授权
        if (!isChecked && hasGrantedPermission) {
            AppHelper.logDebug("取消所有授权！！！")

            activity.clientLazy.value?.client?.permissionController?.revokeAllPermissions()
            activity.mBind.btnAuthorize.visibility = View.GONE
            activity.mBind.layoutAuthorize.visibility = View.GONE
        }
    }

}
