/*
 * Declares Retrofit calls whose address comes from the caller through @Url, so one interface
 * serves whichever host is configured. A route goes either as a GET with start and end or as a
 * POST with a body and an Authorization header. Each geocoding direction has one variant with the
 * shared server parameter maps and two plain variants with identical parameters. Every call
 * returns a Call that the caller runs.
 */
package api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Routes (rp_ors_directions_url, openrouteservice directions) and forward and reverse geocoding
 * (rp_geocodemaps_url). The callers pass the path; the query names are those of the two public
 * APIs. The replies are read as JSON text by GeocodeResponseCallback.
 */
interface GeocodeApi {

    /**
     * start and end are sent exactly as given, so the caller formats the coordinates.
     */
    @GET
    fun getRoute(
        @Url path: String,
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("api_key") key: String
    ): Call<ResponseBody>

    /**
     * Here the key goes in the Authorization header instead of an api_key query value.
     */
    @POST
    fun postRoute(
        @Url path: String,
        @Header("Authorization") key: String,
        @Body body: RequestBody
    ): Call<ResponseBody>

    @GET
    fun searchWithServerParams(
        @Url path: String,
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>,
        @Query("q") city: String,
        @Query("api_key") key: String
    ): Call<ResponseBody>

    @GET
    fun searchDefaultFormat(
        @Url path: String,
        @Query("q") city: String,
        @Query("api_key") key: String
    ): Call<ResponseBody>

    /**
     * The request has the same shape as searchDefaultFormat; only the path the caller passes
     * differs.
     */
    @GET
    fun searchOtherFormat(
        @Url path: String,
        @Query("q") city: String,
        @Query("api_key") key: String
    ): Call<ResponseBody>

    /**
     * Latitude and longitude are strings, so the caller chooses their precision and format.
     */
    @GET
    fun reverseWithServerParams(
        @Url path: String,
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("api_key") key: String
    ): Call<ResponseBody>

    @GET
    fun reverseDefaultFormat(
        @Url path: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("api_key") key: String
    ): Call<ResponseBody>

    /**
     * The request has the same shape as reverseDefaultFormat; only the path the caller passes
     * differs.
     */
    @GET
    fun reverseOtherFormat(
        @Url path: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("api_key") key: String
    ): Call<ResponseBody>
}
