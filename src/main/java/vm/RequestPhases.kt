/*
 * Exposes ktor's Render phase as a static field so Java code can intercept requests there.
 */
package vm

import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.pipeline.PipelinePhase

/**
 * The request pipeline phase the client's default body transform runs at.
 */
object RequestPhases {
    @JvmField
    val phase: PipelinePhase = HttpRequestPipeline.Render
}
