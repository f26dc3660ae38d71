/*
 * Sends one routing request once a key is known and serves as the key callback for
 * RouteGeocodeService. It reads the URL and both points from the shared Ref holders at call time,
 * builds a Retrofit GeocodeApi for the URL's origin, and chooses between a parameter-based
 * getRoute call and a JSON postRoute call. Responses go to GeocodeResponseCallback, while an empty
 * key or a URL that cannot be parsed calls onFailure directly.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogTags.TAG
import com.dradanor.orunningplus.utils.RetrofitFactory
import app.log.AppHelper
import api.GeocodeApi
import network.RequestFactory
import java.net.URL
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

internal class RouteRequestWithKey(
    private val routeGeocodeService: RouteGeocodeService,
    private val mapUrl: Ref.ObjectRef<String>,
    private val onFailure: () -> Unit,
    private val startLatLng: Ref.ObjectRef<LatLng>,
    private val endLatLng: Ref.ObjectRef<LatLng>,
    private val onSuccess: (Feature) -> Unit
) : (String) -> Unit {
    override fun invoke(key: String) {
        AppHelper.logDebug(TAG, "轨迹Api Key：***=${mapUrl.element}")
        // An empty key fails at once without any network call.
        if (key.isNotEmpty()) {
            // URL parsing is wrapped, so a malformed mapUrl becomes a failure result that is
            // checked below instead of an exception thrown back to the caller.
            val runCatching = kotlin.runCatching { URL(mapUrl.element) }
            val errorBlock = onFailure
            run {
                val mUrl = runCatching.onSuccess { url ->
                    AppHelper.logDebug(TAG, "轨迹Api Key=：$${url.protocol}=$${url.host}")
                    // The Retrofit base is protocol, host and port only, and the path is passed
                    // per call, so any query string in mapUrl is dropped.
                    val mapApi =
                        RetrofitFactory.getRetrofit(url.protocol + "://" + url.authority)
                            .create(GeocodeApi::class.java)
                    // When needsServerParams accepts the URL, the route goes through getRoute with
                    // the common server parameter maps; each point is sent as its LatLng string
                    // form through string concatenation, and the key comes last.
                    if (ColorUtils.needsServerParams(url.toString())) {
                        val commonServerParameter =
                            OSportApplication.commonServerParameter
                        mapApi.getRoute(url.path, commonServerParameter.valueMap, commonServerParameter.crcValueMap, "" + startLatLng.element, "" + endLatLng.element, key)
                            .enqueue(GeocodeResponseCallback(onSuccess, errorBlock, 2))
                    }else if (RequestFactory.getMode(url.toString()) == 0) {
                        // GeoJSON coordinates are [longitude, latitude]
                        val json = JSONObject().apply {
                            // A start at lat 31.2, lng 121.5 and an end at lat 31.3, lng 121.6
                            // give {"coordinates":[[121.5,31.2],[121.6,31.3]]}.
                            val coordinates = listOf(
                                listOf(startLatLng.element.longitude, startLatLng.element.latitude),
                                listOf(endLatLng.element.longitude, endLatLng.element.latitude)
                            )
                            put("coordinates", JSONArray(coordinates))
                        }
                        AppHelper.logDebug(TAG, "输出json.toString()=$json")
                        // The serialized JSON is sent as a UTF-8 application/json body, and
                        // postRoute receives the URL path and the key as separate arguments.
                        val body: RequestBody = RequestBody.create("application/json; charset=UTF-8".toMediaType(), json.toString())
                        mapApi.postRoute(
                            url.path,
                            key,
                            body
                        ).enqueue(GeocodeResponseCallback(onSuccess, errorBlock, 2))
                    } else {
                        // Any other mode builds the same body and makes the same postRoute call as
                        // mode 0.
                        val json = JSONObject().apply {
                            val coordinates = listOf(
                                listOf(startLatLng.element.longitude, startLatLng.element.latitude),
                                listOf(endLatLng.element.longitude, endLatLng.element.latitude)
                            )
                            put("coordinates", JSONArray(coordinates))
                        }
                        AppHelper.logDebug(TAG, "输出json.toString()=$json")
                        val body: RequestBody = RequestBody.create("application/json; charset=UTF-8".toMediaType(), json.toString())
                        mapApi.postRoute(
                            url.path,
                            key,
                            body
                        ).enqueue(GeocodeResponseCallback(onSuccess, errorBlock, 2))
                    }
                }
                // exceptionOrNull is non-null only when URL parsing failed, and errorBlock then
                // reports that failure once.
                val exception = mUrl.exceptionOrNull()
                if (exception != null) {
                    AppHelper.logDebug(TAG, "异常：$exception")
                    errorBlock.invoke()
                }
            }
        } else {
            onFailure()
        }
    }
}
