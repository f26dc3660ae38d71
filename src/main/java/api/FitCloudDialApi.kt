/*
 * Declares two GET calls for the dial market list. Both return the raw ResponseBody, so the caller
 * reads the JSON text and must close the body.
 */
package api

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The dial market list for the watch's screen and versions; the reply is kept as JSON text. The
 * code names no path, so each path is the method's name.
 */
interface FitCloudDialApi {

    /**
     * This variant adds the two server parameter maps as extra query entries.
     */
    @GET("getOtaDialList")
    fun getOtaDialList(
        @Query("rawVersion") rawVersion: String,
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String,
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>
    ): Observable<ResponseBody>

    /**
     * This is the same list request without the server parameter maps.
     */
    @GET("getDialList")
    fun getDialList(
        @Query("rawVersion") rawVersion: String,
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String
    ): Observable<ResponseBody>
}
