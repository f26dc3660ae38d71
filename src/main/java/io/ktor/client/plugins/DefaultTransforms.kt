package io.ktor.client.plugins

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.util.pipeline.PipelineInterceptor
import kotlin.coroutines.Continuation

// The client's default transforms under the short names its setup block uses.

@Suppress("UNCHECKED_CAST")
fun p_2(continuation: Continuation<*>?): PipelineInterceptor<Any, HttpRequestBuilder> =
    DefaultTransformLambdas.request(continuation) as PipelineInterceptor<Any, HttpRequestBuilder>

@Suppress("UNCHECKED_CAST")
fun s_2(continuation: Continuation<*>?): PipelineInterceptor<HttpResponseContainer, HttpClientCall> =
    DefaultTransformLambdas.response(continuation) as PipelineInterceptor<HttpResponseContainer, HttpClientCall>

@Suppress("UNCHECKED_CAST")
fun v_2(continuation: Continuation<*>?): PipelineInterceptor<HttpResponseContainer, HttpClientCall> =
    DefaultTransformLambdas.platformResponse(continuation) as PipelineInterceptor<HttpResponseContainer, HttpClientCall>
