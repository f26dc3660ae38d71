/*
 * OkHttp callback for the route key request that always ends by posting the route request to the
 * application handler, with the fetched key or with an empty string.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.LogTags.TAG
import com.dradanor.orunningplus.utils.PreferenceStore
import app.log.AppHelper
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * Answer of the route keys URL: its "key" is stored as track_key with its "expiration" (seconds)
 * as track_expiration, then the route request runs with it on the main thread. A failed request
 * or an answer without a key runs the request with an empty key, which ends in its onFailure.
 */
internal class RouteKeyCallback(private val routeRequest: RouteRequestWithKey) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        AppHelper.logDebug(TAG, "route key request failed: $e")
        OSportApplication.handler.post { routeRequest.invoke("") }
    }

    /**
     * Runs on an OkHttp worker thread, so the preference writes happen here and only the route
     * request is posted over.
     */
    override fun onResponse(call: Call, response: Response) {
        var key = ""
        try {
            // A null body becomes "", which JSONObject rejects; the catch then leaves key empty.
            val json = JSONObject(response.body?.string() ?: "")
            key = json.optString("key")
            if (key.isNotEmpty()) {
                // PreferenceStore takes the value first and the preference name second.
                PreferenceStore.put(key, "track_key")
                PreferenceStore.put(json.optLong("expiration"), "track_expiration")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OSportApplication.handler.post { routeRequest.invoke(key) }
    }
}
