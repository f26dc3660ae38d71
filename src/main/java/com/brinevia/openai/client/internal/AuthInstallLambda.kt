package com.brinevia.openai.client.internal

import com.brinevia.openai.client.OpenAIConfig
import io.ktor.client.plugins.auth.providers.bearer
import kotlin.Unit

/**
 * Bearer setup runs first so that the provider receives its populated fields.
 */
fun authInstallLambda(config: OpenAIConfig): io.ktor.client.plugins.auth.Auth.() -> Unit = {
    // bearer builds the config, runs the setup on it and adds the provider it makes.
    bearer(bearerConfigLambda(config))
}
