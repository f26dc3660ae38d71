package com.brinevia.openai.client.internal

/**
 * Builds a new l_2 from config.a on every invocation.
 */
fun bearerTokenSuspend(config: t.a_2): suspend () -> io.ktor.client.plugins.auth.providers.l_2 = {
    io.ktor.client.plugins.auth.providers.l_2(config.a)
}
