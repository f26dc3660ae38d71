package io.ktor.client.statement

import io.ktor.util.pipeline.PipelinePhase

/**
 * The response pipeline phase the client's default transforms run at.
 */
object g_2 {
    @JvmField
    val g: PipelinePhase = HttpResponsePipeline.Parse
}
