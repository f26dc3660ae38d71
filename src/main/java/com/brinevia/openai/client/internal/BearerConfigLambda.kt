package com.brinevia.openai.client.internal

import kotlin.Unit

/**
 * Installs the token loader; loading waits until the plugin invokes it.
 */
fun bearerConfigLambda(config: t.a_2): io.ktor.client.plugins.auth.providers.f_2.() -> Unit = {
    this.b = bearerTokenSuspend(config)
}
