/*
 * Downloads the bytes at the URL read from the shared Ref at call time, running the request
 * synchronously on HttpClientHolder.client. An IOException, an unsuccessful status or a missing
 * body all give an empty array.
 */
package com.dradanor.orunningplus.manager

import java.io.IOException
import kotlin.jvm.internal.Ref
import network.RequestFactory

class UrlBytesDownloader(private val resultUrl: Ref.ObjectRef<String>) {
    suspend fun download(): ByteArray {
        val builder = RequestFactory.newRequestBuilder(resultUrl.element, true)
        return try {
            val response = HttpClientHolder.client.newCall(builder.build())
                .execute()
            if (response.isSuccessful) {
                response.body?.bytes() ?: ByteArray(0)
            } else {
                ByteArray(0)
            }
        } catch (e: IOException) {
            ByteArray(0)
        }
    }
}
