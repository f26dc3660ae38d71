/*
 * Fetches a status document over HTTP on the IO dispatcher, reads the text of its first status
 * element and ends the process when that text is "0". A network error, a non-success response, a
 * missing body or a parse error all return quietly and change nothing.
 */
package com.dradanor.orunningplus.utils

import android.util.Xml
import app.log.AppHelper
import java.io.StringReader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser

/**
 * Reads this build's status file from the server. A status of "0" shuts the app down, the same
 * rule the remote config's fbrc_status follows.
 */
class AppStatusCheck(
    private val statusUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val body = withContext(Dispatchers.IO) {
            runCatching {
                // A new client is built for each call, and use closes the response even when
                // reading the body throws.
                OkHttpClient().newCall(Request.Builder().url(statusUrl).build()).execute().use {
                    if (it.isSuccessful) it.body?.string() else null
                }
            }.getOrNull()
        } ?: return
        val status = readStatus(body)
        AppHelper.logDebug("app status $status")
        if (status == "0") {
            // Kills the process and then exits the VM, so nothing after this line runs.
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
        }
    }

    /**
     * Text of the first "status" element, or null.
     */
    private fun readStatus(xml: String): String? {
        return runCatching {
            val parser = Xml.newPullParser()
            parser.setInput(StringReader(xml))
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "status") {
                    // nextText reads the element's text, and trim lets a value padded with
                    // whitespace still match "0".
                    return@runCatching parser.nextText().trim()
                }
                event = parser.next()
            }
            null
        }.getOrNull()
    }
}
