package com.dradanor.orunningplus.bean

/**
 * Strava's answer to a token request, as Gson reads it (fields missing from the answer stay null).
 */
data class TokenRespone(
    var token_type: String? = null,
    var access_token: String? = null,
    var refresh_token: String? = null
)
