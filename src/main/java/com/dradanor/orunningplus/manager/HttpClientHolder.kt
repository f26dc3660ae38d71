/*
 * One OkHttpClient, built on first read under the lazy's default lock and then shared.
 */
package com.dradanor.orunningplus.manager

import okhttp3.OkHttpClient

/**
 * The HTTP client the managers download dial and firmware files with.
 */
object HttpClientHolder {
    val client: OkHttpClient by lazy { OkHttpClient() }
}
