// Stand-in for the openai client's API exception classes (com.brinevia.openai, not served): one per kind of error
// status, each carrying the status code and the server's error body.
package com.brinevia.openai.api.exception

import errors.OpenAIError
import io.ktor.client.plugins.ClientRequestException

class AuthenticationException(statusCode: Int, error: OpenAIError, cause: ClientRequestException) :
    OpenAIAPIException(statusCode, error, cause)

class PermissionException(statusCode: Int, error: OpenAIError, cause: ClientRequestException) :
    OpenAIAPIException(statusCode, error, cause)

class InvalidRequestException(statusCode: Int, error: OpenAIError, cause: ClientRequestException) :
    OpenAIAPIException(statusCode, error, cause)

class RateLimitException(statusCode: Int, error: OpenAIError, cause: ClientRequestException) :
    OpenAIAPIException(statusCode, error, cause)

class UnknownAPIException(statusCode: Int, error: OpenAIError, cause: ClientRequestException) :
    OpenAIAPIException(statusCode, error, cause)
