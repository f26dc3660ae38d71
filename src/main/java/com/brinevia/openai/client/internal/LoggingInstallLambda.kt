package com.brinevia.openai.client.internal

import com.brinevia.openai.api.logging.LogLevel
import com.brinevia.openai.api.logging.Logger
import com.brinevia.openai.client.OpenAIConfig
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.EMPTY
import io.ktor.client.plugins.logging.SIMPLE

import kotlin.NoWhenBranchMatchedException
import kotlin.Unit

fun loggingLambda(config: OpenAIConfig): io.ktor.client.plugins.logging.Logging.Config.() -> Unit = {
    val logging = config.logging
    this.logger = when ((logging.logger as Logger).ordinal) {
        // The logger is chosen by ordinal, so reordering Logger changes which logger is used.
        0 -> io.ktor.client.plugins.logging.Logger.DEFAULT
        1 -> io.ktor.client.plugins.logging.Logger.SIMPLE
        2 -> io.ktor.client.plugins.logging.Logger.EMPTY
        else -> throw NoWhenBranchMatchedException()
    }

    this.level = when ((logging.logLevel as LogLevel).ordinal) {
        // Levels are mapped by ordinal; this order must match the declaration order in LogLevel.
        0 -> io.ktor.client.plugins.logging.LogLevel.ALL
        1 -> io.ktor.client.plugins.logging.LogLevel.HEADERS
        2 -> io.ktor.client.plugins.logging.LogLevel.BODY
        3 -> io.ktor.client.plugins.logging.LogLevel.INFO
        4 -> io.ktor.client.plugins.logging.LogLevel.NONE
        else -> throw NoWhenBranchMatchedException()
    }
    if (logging.sanitize) sanitizeHeader("***") { it == "Authorization" }
}
