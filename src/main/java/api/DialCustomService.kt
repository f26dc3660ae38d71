/*
 * Declares Retrofit GET calls for custom dial styles; each returns an RxJava Observable of the
 * parsed reply. The cloud variants send the raw firmware version, the screen code and the tool
 * version, plus two query maps of shared server parameters. The plain variant getDialCustom sends
 * only the screen and tool version.
 */
package api

import com.dradanor.orunningplus.bean.DialInfoComplex
import com.dradanor.orunningplus.bean.MelriTecDialCustomInfo
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Custom dial styles for the watch's screen and tool version, from the cloud address or the
 * hetangsmart_dialcustom(gui)_url settings. The code names no path, so each path is the method's
 * name.
 */
interface DialCustomService {

    /**
     * Every entry of both maps becomes an extra query parameter beside the named ones; a key
     * present in both maps is sent twice.
     */
    @GET("getCloudDialCustom")
    fun getCloudDialCustom(
        @Query("rawVersion") rawVersion: String,
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String,
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>
    ): Observable<MelriTecDialCustomInfo>

    @GET("getDialCustom")
    fun getDialCustom(
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String
    ): Observable<MelriTecDialCustomInfo>

    @GET("getCloudDialCustomGui")
    fun getCloudDialCustomGui(
        @Query("rawVersion") rawVersion: String,
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String,
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>
    ): Observable<DialInfoComplex>

    /**
     * The only call here that sends a device type, and it has no server parameter maps.
     */
    @GET("getDialCustomGui")
    fun getDialCustomGui(
        @Query("rawVersion") rawVersion: String,
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String,
        @Query("deviceType") deviceType: String
    ): Observable<DialInfoComplex>
}
