/*
 * Handles the outcome of revoking Google Fit. It refreshes the activity's authorize state, clears
 * GOOGLE_FIT_IS_OPEN only when status is 1, and in every case shows the authorize button again.
 */
package com.dradanor.orunningplus.function.googleFit

import android.view.View
import app.log.AppHelper
import com.dradanor.orunningplus.utils.PreferenceStore

class RevokeGoogleFitCallback(private val activity: GoogleFitActivity):(Int) -> Unit{
    override fun invoke(status: Int) {
        activity.refreshAuthorizeState()

        if (status == 1) {
            AppHelper.logDebug("Google Fit 取消授权成功")
            PreferenceStore.putAny(false, "GOOGLE_FIT_IS_OPEN")
        } else {
            AppHelper.logDebug("Google Fit 取消授权失败")
        }
        activity.mBind.btnCancelAuthorize.visibility = View.GONE
        activity.mBind.btnAuthorize.visibility = View.VISIBLE
    }
}
