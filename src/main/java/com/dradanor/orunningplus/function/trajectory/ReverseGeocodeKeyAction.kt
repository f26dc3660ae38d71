/*
 * Turns a latitude and longitude into an address once an API key is available. It follows the same
 * flow as GeocodeKeyAction but sends "reverse" requests and takes its failure handler as a
 * constructor argument. The URL is read from the shared ref on each call and cut down to protocol
 * and authority for the Retrofit base URL. lat and lon are passed on unchanged as strings. Results
 * reach onSuccess through GeocodeResponseCallback.
 */
package com.dradanor.orunningplus.function.trajectory

import api.GeocodeApi
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.utils.RetrofitFactory
import com.dradanor.orunningplus.utils.isCommonServerUrl
import java.net.URL
import kotlin.jvm.internal.Ref
import logging.logDebug
import network.getRequestUrlFormat

internal class ReverseGeocodeKeyAction(
    private val service: RouteGeocodeService,
    private val geocodUrl: Ref.ObjectRef<String>,
    private val onFailure: (Any) -> Unit,
    private val lat: String,
    private val lon: String,
    private val onSuccess: (ReverseGeocodeResponse) -> Unit
) : (String) -> Unit {

    override fun invoke(key: String) {
        logDebug("地理编码Api Key：" + key + "=" + geocodUrl.element)
        // An empty key reports the string "Error" and sends no request.
        if (key.isNotEmpty()) {
            kotlin.runCatching { URL(geocodUrl.element) }.onSuccess {

                logDebug("地理编码Api Key=：$it \$${it.protocol}=\$${it.host}")
                // let chooses among three request variants on the same API instance; only the
                // result of that choice is enqueued.
                val reverse = RetrofitFactory.Companion.getRetrofit("${it.protocol}://${it.authority}")
                    .create(GeocodeApi::class.java).let { api ->
                        if (it.toString().isCommonServerUrl()) {
                            val commonServerParameter = OSportApplication.commonServerParameter
                            api.reverseWithServerParams(
                                "reverse",
                                commonServerParameter.valueMap,
                                commonServerParameter.crcValueMap,
                                lat,
                                lon,
                                key
                            )
                        } else {
                            // Format code 0 selects reverseDefaultFormat; any other code selects
                            // reverseOtherFormat.
                            if (getRequestUrlFormat(it.toString()) == 0) {
                                api.reverseDefaultFormat("reverse", lat, lon, key)
                            } else {
                                api.reverseOtherFormat("reverse", lat, lon, key)
                            }
                        }
                    }
                // This caller passes 1 here, where the forward lookup passes 0.
                reverse.enqueue(GeocodeResponseCallback(onSuccess, onFailure, 1))

            }.onFailure { throwable ->
                logDebug("异常：$throwable")
                // Only a URL parsing failure reaches this branch; request errors go through the
                // callback.
                onFailure.invoke(throwable)

            }
        } else onFailure.invoke("Error")
    }
}
