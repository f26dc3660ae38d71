/*
 * Declares one Retrofit GET that sends a test key along with the shared server parameter maps and
 * returns the parsed TestKeyBean as an Observable.
 */
package api

import com.dradanor.orunningplus.bean.TestKeyBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Checks a test key against the OTA server. The code names no path, so the path is the method's
 * name.
 */
interface KeyApiService {

    @GET("checkTestKey")
    fun checkTestKey(
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>,
        @Query("testKey") testKey: String
    ): Observable<TestKeyBean>
}
