package com.brinevia.openai.client.internal

import kotlin.Unit

/**
 * Bearer setup runs first so that k_2 receives its populated fields.
 */
fun authInstallLambda(config: t.a_2): io.ktor.client.plugins.auth.h_2.() -> Unit = {
    val bearerConfig = io.ktor.client.plugins.auth.providers.f_2()
    bearerConfigLambda(config).invoke(bearerConfig)
    this.a.add(io.ktor.client.plugins.auth.providers.k_2(bearerConfig.a, bearerConfig.b, bearerConfig.c))
}
