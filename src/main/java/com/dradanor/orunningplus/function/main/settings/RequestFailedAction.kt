/*
 * Handles a failed request by logging a warning and hiding the banner card cardViewOne.
 */
package com.dradanor.orunningplus.function.main.settings

import android.view.View
import logging.DebugLog

class RequestFailedAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        DebugLog.w("请求失败")
        fragment.mBind.cardViewOne.setVisibility(View.GONE)
    }
}
