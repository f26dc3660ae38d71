/*
 * A Retrofit callback for fire-and-forget requests: it logs the status code or the failure and
 * nothing else.
 */
package com.dradanor.orunningplus.utils

import logging.logDebug
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * For requests whose reply nobody waits for: the outcome is only logged.
 */
class SimpleCallback : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Error statuses such as 404 or 500 arrive here, not in onFailure, so only the code shows
        // they failed.
        logDebug("request done: " + response.code())
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        logDebug("request failed: $t")
    }
}
