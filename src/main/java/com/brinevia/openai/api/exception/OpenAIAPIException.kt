package com.brinevia.openai.api.exception

import io.ktor.client.plugins.ClientRequestException

import errors.OpenAIError as c

/**
 * Base class for exceptions thrown by the OpenAI API.
 */
abstract class OpenAIAPIException(
    private val statusCode: Int,
    private val error: c,
    cause: ClientRequestException
) : OpenAIException(error.a?.b_3, cause)
