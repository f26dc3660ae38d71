/*
 * Resolves map service endpoints and API keys from remote config, then starts asynchronous
 * reverse-geocode and route requests. Both flows pick a URL first and a key second: a key array
 * from remote config wins, indexed by the device's android id; otherwise a key cached in
 * PreferenceStore is used until it expires, and after that, or when none is cached, a key is
 * fetched over OkHttp. The URL and coordinates sit in Ref.ObjectRef holders that the request
 * objects read when the key is handed to them.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.LogTags.TAG
import com.dradanor.orunningplus.utils.PreferenceStore
import geo.CoordinateTransform
import app.log.AppHelper
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import network.RequestFactory

internal class RouteGeocodeService {
    /**
     * Takes the reverse URL (argument 1 to getGeocodeUrl) and passes it with the coordinates and
     * both callbacks to ReverseGeocodeKeyAction, which requestGeocodeKey invokes with the chosen
     * key.
     */
    fun reverseGeocode(lat: String, lon: String, onSuccess: (ReverseGeocodeResponse) -> Unit, onFailure: (Any) -> Unit) {
        val mapUrl = Ref.ObjectRef<String>()
        mapUrl.element = getGeocodeUrl(1)
        requestGeocodeKey(ReverseGeocodeKeyAction(this, mapUrl, onFailure, lat, lon, onSuccess))
    }

    /**
     * mMode 0 selects the configured walk URL and 1 the drive URL, both read from the JSON object
     * in rp_ors_directions_url under the keys walk and drive; any other mMode keeps the fixed
     * walking endpoint, and a parse failure is only printed.
     */
    fun requestWalkingRoute(
        mMode: Int,
        start: LatLng,
        end: LatLng,
        onSuccess: (Feature) -> Unit,
        onFailure: () -> Unit
    ) {
        val mapUrl = Ref.ObjectRef<String>()
        var walkUrl = "https://api.openrouteservice.org/v2/directions/foot-walking/geojson"
        mapUrl.element = walkUrl
        var walkUrl2=""
        var driveUrl=""
        var geoUrl =
            AppDataSyncHelper.getRemoteConfig("rp_ors_directions_url")
        if (geoUrl.isNotEmpty()) {
            try {
                var jsonObject2:JSONObject?=null
                var geoUrl =
                    AppDataSyncHelper.getRemoteConfig("rp_ors_directions_url")
                jsonObject2 = JSONObject(geoUrl?.let { geoUrl } ?:  "")
                walkUrl2 = jsonObject2!!.getString("walk")
                 driveUrl = jsonObject2!!.getString("drive")
                AppHelper.logDebug(TAG,"输出walkUrlwalkUrl$walkUrl2  == $driveUrl  == $jsonObject2")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        when (mMode) {
            0 -> walkUrl = walkUrl2
            1 -> walkUrl = driveUrl
        }
        mapUrl.element = walkUrl
        var startLatLng = Ref.ObjectRef<LatLng>()
        startLatLng.element = start
        var endLatLng = Ref.ObjectRef<LatLng>()
        endLatLng.element = end
        // Both points are converted from WGS-84 to GCJ-02 only when isInChina reports false for
        // the start point; the end point's location is not checked.
        if (!CoordinateTransform.isInChina(startLatLng.element.latitude, startLatLng.element.longitude)) {

            var start = CoordinateTransform.wgs84ToGcj02(startLatLng.element.latitude, startLatLng.element.longitude)
            var end = CoordinateTransform.wgs84ToGcj02(endLatLng.element.latitude, endLatLng.element.longitude)
            startLatLng.element = LatLng(start.latitude,start.longitude)
            endLatLng.element = LatLng(end.latitude, end.longitude)
        }
        val errorBlock = onFailure
        // RouteRequestWithKey keeps the holders themselves, so it reads these final URL and
        // coordinate values whenever it receives the key.
        val routeRequest = RouteRequestWithKey(
            this,
            mapUrl,
            errorBlock,
            startLatLng,
            endLatLng,
            onSuccess
        )
        var value =
            AppDataSyncHelper.getRemoteConfig("rp_ors_keys_array")
        val mapKeys: MutableList<String> = ArrayList()
        try {
            // The config value must be a JSON array of strings; a missing or malformed value
            // leaves mapKeys empty or partly filled, and an empty list falls through to the cached
            // key.
            val mapKeyArray = JSONArray(value)
            for (i in 0 until mapKeyArray.length()) {
                mapKeys.add(mapKeyArray.getString(i))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (mapKeys.isNotEmpty()) {
            var androidId =
                OSportApplication.commonServerParameter.androidId
            // The last four characters of the android id are read as hex and taken modulo the key
            // count, so a device keeps getting the same key: the tail 0010 is 16, and with three
            // keys 16 % 3 = 1 picks mapKeys[1]. Ids shorter than four characters use the first
            // key.
            if (androidId.length >= 4) {
                androidId =
                    androidId.substring(androidId.length - 4, androidId.length)
                routeRequest.invoke(
                    mapKeys[Integer.valueOf(
                        androidId,
                        16
                    ) as Int % mapKeys.size]
                )
            } else {
                routeRequest.invoke(mapKeys[0])
            }
        } else {
            val storedKey =
                PreferenceStore.getString("track_key", "")
            if (storedKey.isNotEmpty()) {
                // Expiry is in seconds; the default -99999999 is below any current time, so a key
                // stored without an expiry counts as expired and is fetched again.
                val storedExpire =
                    PreferenceStore.getLong("track_expiration", -99999999)
                if (System.currentTimeMillis() / 1000 > storedExpire) {
                    fetchRouteKeyRemote(routeRequest)
                } else {
                    routeRequest.invoke(storedKey)
                }
            } else {
                fetchRouteKeyRemote(routeRequest)
            }
        }
    }

    companion object {
        /**
         * Uses the same key order as the route flow with the geocode names: the config array
         * picked by the android id tail, then geocode_key until geocode_expiration, then a remote
         * fetch.
         */
        fun requestGeocodeKey(onKey: (String) -> Unit) {
            var value =
                AppDataSyncHelper.getRemoteConfig("rp_geocodemaps_keys_array")
            val mapKeys: MutableList<String> = ArrayList()
            try {
                val mapKeyArray = JSONArray(value)
                for (i in 0 until mapKeyArray.length()) {
                    mapKeys.add(mapKeyArray.getString(i))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (mapKeys.isNotEmpty()) {
                var androidId =
                    OSportApplication.commonServerParameter.androidId
                if (androidId.length >= 4) {
                    androidId =
                        androidId.substring(androidId.length - 4, androidId.length)
                    onKey(
                        mapKeys[Integer.valueOf(
                            androidId,
                            16
                        ) as Int % mapKeys.size]
                    )
                } else {
                    onKey(mapKeys[0])
                }
            } else {
                val storedKey =
                    PreferenceStore.getString("geocode_key", "")
                if (storedKey.isNotEmpty()) {
                    val expireStored =
                        PreferenceStore.getLong("geocode_expiration", -99999999)
                    if (System.currentTimeMillis() / 1000 > expireStored) {
                        fetchGeocodeKeyRemote(onKey)
                    } else {
                        onKey(storedKey)
                    }
                } else {
                    fetchGeocodeKeyRemote(onKey)
                }
            }
        }

        /**
         * num 0 returns the configured forward URL and 1 the reverse URL; any other num, an empty
         * config, or JSON missing either field returns the fixed search URL, because both
         * getString calls run before num is checked.
         */
        fun getGeocodeUrl(num: Int): String {
            var geoUrl =
                AppDataSyncHelper.getRemoteConfig("rp_geocodemaps_url")
            if (geoUrl.isNotEmpty()) {
                try {
                    geoUrl =
                        AppDataSyncHelper.getRemoteConfig("rp_geocodemaps_url")
                    val jsonObject = JSONObject(geoUrl?.let { geoUrl } ?: "")
                    val forward = jsonObject.getString("forward")
                    val reverse = jsonObject.getString("reverse")
                    if (num == 0) {
                        return forward
                    } else if (num == 1) {
                        return reverse
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return "https://geocode.maps.co/search"
        }

        /**
         * With no key URL configured it returns without calling onKey, so this path starts no
         * request and invokes no callback; otherwise the RequestFactory request is enqueued on a
         * new OkHttpClient and GeocodeKeyCallback receives the response asynchronously.
         */
        fun fetchGeocodeKeyRemote(onKey: (String) -> Unit) {
            val currentTimeMillis = System.currentTimeMillis() / 1000
            AppHelper.logDebug(TAG, "requestNetWeatherApiKey time -> " + currentTimeMillis)
            var mapUrl =
                AppDataSyncHelper.getRemoteConfig("rp_geocodemaps_keys_url")
            if (mapUrl == null) {
                mapUrl = ""
            }
            if (mapUrl == "") {
                return
            }
            val request = RequestFactory.newRequest(mapUrl, true)

            val call = OkHttpClient().newCall(request.build())
            call.enqueue(GeocodeKeyCallback(onKey))
        }
        /**
         * Works like fetchGeocodeKeyRemote for the route key URL and hands the pending
         * routeRequest to RouteKeyCallback; an empty URL again ends the flow without any callback.
         */
        fun fetchRouteKeyRemote(routeRequest: RouteRequestWithKey) {
            val currentTimeMillis = System.currentTimeMillis() / 1000
            AppHelper.logDebug(TAG, "requestNetWeatherApiKey time -> " + currentTimeMillis)
            var mapUrl =
                AppDataSyncHelper.getRemoteConfig("rp_ors_keys_url")
            if (mapUrl == null) {
                mapUrl = ""
            }
            if (mapUrl == "") {
                return
            }
            val request = RequestFactory.newRequest(mapUrl, true)

            val call = OkHttpClient().newCall(request.build())
            call.enqueue(RouteKeyCallback(routeRequest))
        }
    }
}
