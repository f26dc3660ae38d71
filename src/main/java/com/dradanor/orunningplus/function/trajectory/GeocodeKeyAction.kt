/*
 * Looks up a city by name once an API key is available. Invoking the object with the key parses
 * the URL currently held in geocodUrl, builds a GeocodeApi from its protocol and authority, and
 * enqueues a "search" request. Because the URL sits in a Ref.ObjectRef, each call reads the value
 * the ref holds at that moment; the secondary constructor wraps a fixed string in a new ref.
 * Results go through GeocodeResponseCallback to onSuccess. An empty key, an unparsable URL and
 * callback failures all end in onFailure.
 */
package com.dradanor.orunningplus.function.trajectory

import api.GeocodeApi
import com.brinevia.openai.client.internal.a_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.GeocodeResponse
import com.dradanor.orunningplus.utils.RetrofitFactory
import com.dradanor.orunningplus.utils.isCommonServerUrl
import java.net.URL
import kotlin.jvm.internal.Ref
import logging.logDebug
import network.getRequestUrlFormat

internal class GeocodeKeyAction(
    private val service: RouteGeocodeService,
    private val geocodUrl: Ref.ObjectRef<String>,
    private val city: String,
    private val onSuccess: (list: MutableList<GeocodeResponse>) -> Unit,
) : (String) -> Unit {

    /** The same with a URL fixed at construction. */
    constructor(
        service: RouteGeocodeService,
        geocodUrl: String,
        city: String,
        onSuccess: (list: MutableList<GeocodeResponse>) -> Unit,
    ) : this(service, Ref.ObjectRef<String>().apply { element = geocodUrl }, city, onSuccess)

    /**
     * This failure handler is not a constructor argument; every failure path in invoke calls it.
     */
    @Suppress("UNCHECKED_CAST")
    private val onFailure: ((Any) -> Unit) = a_2.u as (Any) -> Unit

    override fun invoke(key: String) {
        logDebug("地理编码Api Key：" + key + "=" + geocodUrl.element)
        // An empty key skips the network and reports the string "Error" instead of a throwable.
        if (key.isNotEmpty()) {
            // runCatching turns a MalformedURLException into the onFailure branch below, so invoke
            // itself does not throw for a bad URL.
            kotlin.runCatching { URL(geocodUrl.element) }.onSuccess {
                logDebug("地理编码Api Key=：$it \$${it.protocol}=\$${it.host}")
                // Only protocol, host and port form the base URL, so the path and query of
                // geocodUrl are dropped.
                val api =
                    RetrofitFactory.Companion.getRetrofit("${it.protocol}://${it.authority}")
                        .create(GeocodeApi::class.java)
                // When isCommonServerUrl accepts the URL, the application's valueMap and
                // crcValueMap are sent along with city and key; the format check below is skipped.
                val geocode = if (it.toString().isCommonServerUrl()) {
                    val commonServerParameter = OSportApplication.commonServerParameter
                    api.searchWithServerParams(
                        "search",
                        commonServerParameter.valueMap,
                        commonServerParameter.crcValueMap,
                        city,
                        key
                    )
                } else {
                    // A format code of 0 selects searchDefaultFormat; any other value selects
                    // searchOtherFormat.
                    if (getRequestUrlFormat(it.toString()) == 0) {
                        api.searchDefaultFormat("search", city, key)
                    } else {
                        api.searchOtherFormat("search", city, key)
                    }
                }
                // The call is asynchronous and invoke returns at once; this caller passes 0 where
                // ReverseGeocodeKeyAction passes 1.
                geocode.enqueue(GeocodeResponseCallback(onSuccess, onFailure, 0))

            }.onFailure {
                throwable -> logDebug("异常：$throwable").also { onFailure.invoke(throwable) }
            }
        } else {
            onFailure.invoke("Error")
        }

    }
}
