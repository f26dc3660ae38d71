/*
 * A Retrofit declaration whose Observable is the RxJava 2 type (io.reactivex), unlike the RxJava 3
 * type used by the Strava service.
 */
package com.dradanor.orunningplus.function.themeColor

import com.dradanor.orunningplus.bean.ThemeColorBean
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The theme list request: the phone details and the digest of the themes stored last, sent as one
 * form-encoded POST. The code names no path for it, so it goes to the server URL the client is
 * built with.
 */
interface ThemeService {
    @FormUrlEncoded
    @POST(".")
    fun requestThemeUsePost(
        @FieldMap valueMap: HashMap<String, String>,
        @Field("digest") digest: String
    ): Observable<ThemeColorBean>
}
