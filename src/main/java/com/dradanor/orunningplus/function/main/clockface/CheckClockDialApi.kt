/*
 * Declares a Retrofit endpoint that posts a form-encoded clock dial check and returns the raw
 * response body as an RxJava Observable.
 */
package com.dradanor.orunningplus.function.main.clockface

import io.reactivex.rxjava3.core.Observable as t_2
import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CheckClockDialApi {
    /**
     * Entries of both field maps are sent as form fields alongside format and digest, all in one
     * POST body.
     */
    @FormUrlEncoded
    @POST("/otav2/api/v1/user/checkClockDial.php")
    fun checkClockDial(
        @FieldMap encryptSessionMap: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("format") formatCode: Int,
        @Field("digest") digest: String
    ): t_2<ResponseBody>
}
