package io.ktor.client

import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineInterceptor
import io.ktor.util.pipeline.PipelinePhase

/**
 * The HTTP client, with its request and response pipelines under the short names its setup
 * blocks use.
 */
typealias e_2 = HttpClient

/** The request pipeline. */
val HttpClient.e: HttpRequestPipeline
    get() = requestPipeline

/** The response pipeline. */
val HttpClient.f: HttpResponsePipeline
    get() = responsePipeline

/** Adds an interceptor to the pipeline at the phase. */
fun <TSubject : Any, TContext : Any> Pipeline<TSubject, TContext>.f(
    phase: PipelinePhase,
    block: PipelineInterceptor<TSubject, TContext>
) = intercept(phase, block)
