// Stand-in for the openai client's OpenAIConfig (com.brinevia.openai, not served): the key, logging, timeouts and
// API host of a client.
package com.brinevia.openai.client

import com.brinevia.openai.api.http.Timeout
import kotlin.time.Duration.Companion.seconds

class OpenAIConfig(
    val token: String,
    val logging: LoggingConfig = LoggingConfig(),
    val timeout: Timeout = Timeout(socket = 30.seconds),
    val host: OpenAIHost = OpenAIHost.OpenAI,
)
