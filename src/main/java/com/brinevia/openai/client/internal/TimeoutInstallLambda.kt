package com.brinevia.openai.client.internal

import io.ktor.client.plugins.p1_2

import kotlin.Unit

/**
 * An unset duration leaves that timeout unchanged; a set one is converted to milliseconds, e.g. 2
 * minutes becomes 120000.
 */
fun timeoutInstallLambda(config: t.a_2): p1_2.() -> Unit = {
    val request = config.c.d_3 as dr.a_2?
    if (request != null) {
        val millis = dr.a_2.f(request.a, dr.c.MILLISECONDS)
        p1_2.a(millis)
        this.c = millis
    }
    val connect = config.c.c_3 as dr.a_2?
    if (connect != null) {
        val millis = dr.a_2.f(connect.a, dr.c.MILLISECONDS)
        p1_2.a(millis)
        this.b_3 = millis
    }
    val socket = config.c.b as dr.a_2?
    if (socket != null) {
        val millis = dr.a_2.f(socket.a, dr.c.MILLISECONDS)
        p1_2.a(millis)
        this.a = millis
    }
}
