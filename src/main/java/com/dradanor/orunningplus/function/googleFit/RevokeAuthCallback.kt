/*
 * Success callback for revoking authorization: it logs a debug message and passes 1 to the wrapped
 * callback.
 */
package com.dradanor.orunningplus.function.googleFit

import app.log.AppHelper

class RevokeAuthCallback(
    private val func:RevokeGoogleFitCallback,
): (Void?) -> Unit{
    override fun invoke(result: Void?) {
        AppHelper.logDebug("取消授权成功")
        func.invoke(1)
    }
}
