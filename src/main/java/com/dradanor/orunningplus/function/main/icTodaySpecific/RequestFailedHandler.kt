/*
 * Hides the fragment's banner layout and logs a debug line when the banner request fails.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.view.View
import app.log.AppHelper

class RequestFailedHandler(private val fragment: IcTodaySpecificFragment) : Function0<Unit> {
    override fun invoke() {
        AppHelper.logDebug("请求失败")
        fragment.getMBind().bannerLayout.setVisibility(View.GONE)
    }
}
