/*
 * Runs when a trajectory request fails: logs it and shows the activity a toast with the localized
 * search-error string from the application resources.
 */
package com.dradanor.orunningplus.function.trajectory

import app.log.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.string as StringRes

class TrajectoryRequestFailedHandler(private val activity: AutomaticPlanningSearchFirstActivity) :
    () -> Unit {
    override fun invoke() {
        AppHelper.logDebug("请求轨迹失败！！")
        activity.showToast(
            OSportApplication.getContext().resources.getString(StringRes.rp_seatch_error)
        )
    }
}
