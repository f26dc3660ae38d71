/*
 * Wraps a Ktor HttpClient so that each API call runs a caller-supplied request block, decodes the
 * response body into the requested type, and turns any failure into one of the library's exception
 * types. executeRequest is the single entry point. toApiException handles client-error responses
 * by reading an OpenAIError body and choosing an exception from the status code. close releases
 * the wrapped client.
 */
package com.brinevia.openai.client.internal.http

import com.brinevia.openai.api.exception.AuthenticationException
import com.brinevia.openai.api.exception.GenericIOException
import com.brinevia.openai.api.exception.InvalidRequestException
import com.brinevia.openai.api.exception.OpenAIHttpException
import com.brinevia.openai.api.exception.OpenAIServerException
import com.brinevia.openai.api.exception.OpenAITimeoutException
import com.brinevia.openai.api.exception.PermissionException
import com.brinevia.openai.api.exception.RateLimitException
import com.brinevia.openai.api.exception.UnknownAPIException
import errors.OpenAIError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Executes a request against OpenAI's API.
 */
internal class ApiRequestExecutor(
    private val client: HttpClient,
) : AutoCloseable {

    /**
     * Turn the exception in a more user-friendly exception.
     */
    private suspend fun ClientRequestException.toApiException(): RuntimeException {
        // The error body is decoded before a type is chosen, so every mapped exception carries
        // both the status code and the server's error payload.
        val code = response.status.value
        val error: OpenAIError = response.body()
        return when (code) {
            401 ->
                AuthenticationException(code, error, this)

            403 ->
                PermissionException(code, error, this)

            // Not-found, bad-request and unsupported-media-type statuses share one type; for
            // example a 415 yields InvalidRequestException(415, error, this).
            404, 400, 415 ->
                InvalidRequestException(code, error, this)

            429 ->
                RateLimitException(code, error, this)

            else ->
                UnknownAPIException(code, error, this)
        }
    }

    /**
     * Execute [attempt] against the OpenAI API and read the response body as described by [request].
     *
     * @return the decoded response body.
     */
    suspend fun <Response : Any> executeRequest(
        request: TypeInfo,
        attempt: suspend HttpClient.() -> HttpResponse,
    ): Response {
        // The body is decoded inside the try, so a decoding failure is mapped by the same branches
        // as a failure while sending.
        try {
            val response = client.attempt()
            return response.body(request)
        } catch (exception: Exception) {
            // Cancellation is rethrown unchanged so that coroutine cancellation still propagates.
            // The timeout branches come before the IOException branch, so a timeout that is also
            // an IOException is reported as a timeout.
            throw when (exception) {
                is CancellationException -> exception
                is ClientRequestException -> exception.toApiException()
                is ServerResponseException -> OpenAIServerException(exception)
                is HttpRequestTimeoutException,
                is SocketTimeoutException,
                is ConnectTimeoutException,
                -> OpenAITimeoutException(exception)

                is IOException -> GenericIOException(exception)
                else -> OpenAIHttpException(exception)
            }
        }
    }

    /**
     * Closing simply delegates to the Ktor client.
     */
    @Throws(IOException::class)
    override fun close() {
        return client.close()
    }
}
