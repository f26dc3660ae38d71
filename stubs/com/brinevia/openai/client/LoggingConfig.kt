// Stand-in for the openai client's LoggingConfig (com.brinevia.openai, not served): the HTTP logging of a client.
package com.brinevia.openai.client

import com.brinevia.openai.api.logging.LogLevel
import com.brinevia.openai.api.logging.Logger

class LoggingConfig(
    val logLevel: LogLevel = LogLevel.Headers,
    val logger: Logger = Logger.Simple,
    val sanitize: Boolean = true,
)
