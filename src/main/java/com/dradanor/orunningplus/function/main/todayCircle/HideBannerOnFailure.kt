/*
 * Failure callback for the banner request: writes a debug log line and hides the fragment's banner
 * container.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.view.View
import app.log.AppHelper

internal class HideBannerOnFailure(private val fragment: TodayCircleFragment) : () -> Unit {

    override fun invoke() {
        AppHelper.logDebug("请求失败")
        fragment.mBind.a.setVisibility(View.GONE)
    }
}
