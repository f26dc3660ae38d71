// Stand-in for the openai client's OpenAI (com.brinevia.openai, not served): the remote service is not reachable
// here, so every call fails the way the client fails without a network.
package com.brinevia.openai.client

import com.brinevia.openai.api.BetaOpenAI
import com.brinevia.openai.api.audio.Transcription
import com.brinevia.openai.api.audio.TranscriptionRequest
import com.brinevia.openai.api.exception.GenericIOException
import com.brinevia.openai.api.image.ImageCreation
import com.brinevia.openai.api.image.ImageURL
import java.io.IOException

interface OpenAI {
    suspend fun imageURL(creation: ImageCreation): List<ImageURL>

    @BetaOpenAI
    suspend fun transcription(request: TranscriptionRequest): Transcription
}

fun OpenAI(config: OpenAIConfig): OpenAI = OfflineOpenAI(config)

private class OfflineOpenAI(private val config: OpenAIConfig) : OpenAI {
    override suspend fun imageURL(creation: ImageCreation): List<ImageURL> =
        throw GenericIOException(IOException("OpenAI service not reachable"))

    @BetaOpenAI
    override suspend fun transcription(request: TranscriptionRequest): Transcription =
        throw GenericIOException(IOException("OpenAI service not reachable"))
}
