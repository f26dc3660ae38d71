/*
 * Two Retrofit POSTs to the same oauth/token path, one for the first token and one for renewing
 * it. Every value goes as a URL query parameter, and the parsed TokenRespone arrives through an
 * RxJava 3 Observable.
 */
package com.dradanor.orunningplus.function.strava

import com.dradanor.orunningplus.bean.TokenRespone
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Strava's token endpoint: renews the access token from the stored refresh token.
 */
interface StravaService {

    /**
     * Same path as getToken. Which exchange the server runs depends on the grantType value the
     * caller passes, so that value must match the refresh token being sent.
     */
    @POST("oauth/token")
    fun refreshToken(
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Query("grant_type") grantType: String,
        @Query("refresh_token") refreshToken: String
    ): Observable<TokenRespone>

    /**
     * Trades the code of Strava's authorization redirect for the first access and refresh token.
     */
    @POST("oauth/token")
    fun getToken(
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String
    ): Observable<TokenRespone>
}
