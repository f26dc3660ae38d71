/*
 * Copies the request, connect and socket timeouts from config into Ktor's HttpTimeout settings. A
 * timeout is set only when config gives one, so a null leaves that Ktor value as it was.
 */
package com.brinevia.openai.client.internal

import com.brinevia.openai.client.OpenAIConfig
import io.ktor.client.plugins.HttpTimeout

import kotlin.Unit

fun timeoutInstallLambda(config: OpenAIConfig): HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit = {
    val request = config.timeout.request
    if (request != null) {
        // inWholeMilliseconds drops any fraction, so 2.7 ms becomes 2. The same holds for the
        // connect and socket timeouts.
        val millis = request.inWholeMilliseconds
        // The setter checks the value.
        this.requestTimeoutMillis = millis
    }
    val connect = config.timeout.connect
    if (connect != null) {
        val millis = connect.inWholeMilliseconds
        // The setter checks the value.
        this.connectTimeoutMillis = millis
    }
    val socket = config.timeout.socket
    if (socket != null) {
        val millis = socket.inWholeMilliseconds
        // The setter checks the value.
        this.socketTimeoutMillis = millis
    }
}
