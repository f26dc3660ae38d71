/*
 * Declares two Retrofit GET calls for firmware updates. checkNewVersion returns an Observable of
 * the parsed version bean. reportFirmwareUpdate returns a Call that the caller must enqueue or
 * execute itself; its reply stays a raw body.
 */
package api

import com.dradanor.orunningplus.bean.FirmVersionBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Firmware version check and update report against the server address the caller gives. The
 * code names no path, so each path is the method's name.
 */
interface FirmwareApi {

    @GET("checkNewVersion")
    fun checkNewVersion(
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>,
        @Query("ver") ver: String,
        @Query("testKey") testKey: String
    ): Observable<FirmVersionBean>

    /**
     * The data version, the current and new version, and the status all go as text query values;
     * the caller formats them.
     */
    @GET("reportFirmwareUpdate")
    fun reportFirmwareUpdate(
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>,
        @Query("dataV") dataV: String,
        @Query("curVersion") curVersion: String,
        @Query("newVersion") newVersion: String,
        @Query("status") status: String
    ): Call<ResponseBody>
}
