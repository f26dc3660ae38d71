/*
 * Hides the sport banner card, after logging a debug message, when a banner request fails.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View

import app.log.AppHelper

class BannerHideOnFailure(private val fragment: StartSportFragment) : Function0<Unit> {
    override fun invoke() {
        AppHelper.logDebug("请求失败")
        fragment.getMBind().sportBannerCard.visibility = View.GONE
    }
}
