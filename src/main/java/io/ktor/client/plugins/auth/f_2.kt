package io.ktor.client.plugins.auth

/**
 * The list makers of the header value parser (CommonUtils.parseCookieHeader): l makes the list of
 * header values, m the list of one value's parameters; each is made on first use.
 */
object f_2 {
    @JvmField
    val l: () -> ArrayList<io.ktor.http.HeaderValue> = { ArrayList() }

    @JvmField
    val m: () -> ArrayList<io.ktor.http.HeaderValueParam> = { ArrayList() }
}
