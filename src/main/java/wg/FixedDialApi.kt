/*
 * Retrofit service: each call becomes a GET whose query holds every entry of both maps plus
 * digest, and the Observable emits the raw body.
 */
package wg

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The fixed dials of the connected watch from the OTA server; the reply is kept as JSON text. The
 * code names no path, so the path is the method's name.
 */
interface FixedDialApi {

    /**
     * A key in both maps is sent twice, once from each.
     */
    @GET("fetchFixedDials")
    fun fetchFixedDials(
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>,
        @Query("digest") digest: String
    ): Observable<ResponseBody>
}
