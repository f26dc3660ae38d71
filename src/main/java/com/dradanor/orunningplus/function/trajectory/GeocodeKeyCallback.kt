/*
 * Stores a fetched geocode key and its expiry in PreferenceStore and hands the key on. As an
 * OkHttp Callback it runs on OkHttp's worker thread, so onKey is called there too.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.utils.LogTags.TAG
import com.dradanor.orunningplus.utils.PreferenceStore
import app.log.AppHelper
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * Answer of the geocode keys URL: its "key" is stored as geocode_key with its "expiration"
 * (seconds) as geocode_expiration, then handed to onKey. A failed request or an answer without a
 * key calls nothing.
 */
internal class GeocodeKeyCallback(private val onKey: (String) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        AppHelper.logDebug(TAG, "geocode key request failed: $e")
    }

    override fun onResponse(call: Call, response: Response) {
        // A response without a body ends quietly.
        val body = response.body?.string() ?: return
        try {
            val json = JSONObject(body)
            // optString yields an empty string when "key" is absent, which the next check stops
            // on.
            val key = json.optString("key")
            if (key.isEmpty()) return
            PreferenceStore.put(key, "geocode_key")
            // A missing "expiration" is stored as 0, since optLong defaults to 0.
            PreferenceStore.put(json.optLong("expiration"), "geocode_expiration")
            onKey(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
