/*
 * Makes Retrofit instances for any base address. They share one OkHttp client and therefore one
 * connection pool and dispatcher. Each getRetrofit call builds a new Retrofit object, so callers
 * who reuse one should keep it. Every alias, instance or companion, goes to the same builder.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.OSportApplication
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit clients for the base address each request names. Responses are read with
 * Gson; services may return Rx observables (RxJava 3, or RxJava 2 as the theme request does) or plain calls,
 * whose callbacks run on the main thread as Retrofit posts them on a phone.
 */
class RetrofitFactory private constructor() {

    private val client = OkHttpClient()

    /**
     * A base address with a path must end in "/", or the builder throws. Plain Call callbacks go
     * to OSportApplication.handler, so they run on that handler's thread.
     */
    fun getRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .callbackExecutor { OSportApplication.handler.post(it) }
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun retrofit(baseUrl: String): Retrofit = getRetrofit(baseUrl)

    fun createServer(baseUrl: String): Retrofit = getRetrofit(baseUrl)

    companion object {
        @JvmField
        val instance = RetrofitFactory()

        @JvmField
        val retrofitFactory = instance

        @JvmStatic
        fun getInstance(): RetrofitFactory = instance

        // Not static for Java: the instance method of the same name takes that signature.
        fun getRetrofit(baseUrl: String): Retrofit = instance.getRetrofit(baseUrl)

        @JvmStatic
        fun createRetrofit(baseUrl: String): Retrofit = instance.getRetrofit(baseUrl)
    }
}
