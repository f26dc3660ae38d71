package com.dradanor.orunningplus.function.main.today

import android.view.View
import app.log.AppHelper
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class RequestFailedHandler(val fragment: TodayFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {

        // On failure b is hidden, the same as when no banner qualifies.
        AppHelper.logDebug("请求失败")
        fragment.mBind.b.visibility = View.GONE
    }

}
