package com.brinevia.openai.client.internal

/**
 * Builds new tokens from config.token on every invocation.
 */
fun bearerTokenSuspend(config: com.brinevia.openai.client.OpenAIConfig): suspend () -> io.ktor.client.plugins.auth.providers.BearerTokens = {
    io.ktor.client.plugins.auth.providers.BearerTokens(config.token, "")
}
