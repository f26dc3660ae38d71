/*
 * Builds the bearer auth setup, which loads tokens through bearerTokenSuspend(config).
 */
package com.brinevia.openai.client.internal

import com.brinevia.openai.client.OpenAIConfig
import kotlin.Unit

fun bearerConfigLambda(config: OpenAIConfig): io.ktor.client.plugins.auth.providers.BearerAuthConfig.() -> Unit = {
    loadTokens(bearerTokenSuspend(config))
}
