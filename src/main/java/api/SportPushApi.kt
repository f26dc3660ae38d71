/*
 * Declares two GET calls that return the sport file list for a raw firmware version as an
 * Observable of SportBinItem.
 */
package api

import com.dradanor.orunningplus.bean.SportBinItem
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The sport files a watch can take, by its raw firmware version. The code names no path, so each
 * path is the method's name.
 */
interface SportPushApi {

    @GET("getSportBinList")
    fun getSportBinList(
        @Query("rawVersion") rawVersion: String,
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>
    ): Observable<SportBinItem>

    /**
     * This is the same list request without the server parameter maps.
     */
    @GET("getConfigSportBinList")
    fun getConfigSportBinList(@Query("rawVersion") rawVersion: String): Observable<SportBinItem>
}
