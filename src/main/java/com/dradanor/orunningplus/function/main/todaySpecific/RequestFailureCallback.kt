/*
 * On a failed request, logs it and hides cardView6, the card HomeBannerCallback shows for banners.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import app.log.AppHelper

class RequestFailureCallback(private val fragment: TodaySpecificFragment) : () -> Unit {
    override fun invoke() {
        AppHelper.logDebug("请求失败")
        fragment.mBind.cardView6.visibility = View.GONE

    }
}
