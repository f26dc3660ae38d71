/*
 * Handles the result of an OkHttp banner request by logging failure or success. A response that
 * has a body is closed in the finally block once logging is done.
 */
package com.dradanor.orunningplus.view.superbanner.view

import app.log.AppHelper
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class BannerRequestCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        AppHelper.logError("请求banner失败：$e")
    }

    override fun onResponse(call: Call, response: Response) {
        if (null != response.body) {
            try {
                AppHelper.logDebug("请求banner成功！！")

            } catch (e: Exception) {
                AppHelper.logError(e)
            } finally {
                response.close()
            }
        }
    }
}
