/*
 * Uploads a recorded audio file for transcription with the whisper-1 model and returns the
 * recognized text. The API key is read once, when the companion initializes, from the open_ai
 * preference or, if that is empty, from AppDataSyncHelper. Both client constructions here use that
 * key with a 60-second socket timeout.
 */
package com.dradanor.orunningplus.utils.ai

import com.brinevia.openai.api.BetaOpenAI
import com.brinevia.openai.api.audio.TranscriptionRequest
import com.brinevia.openai.api.file.FileSource
import com.brinevia.openai.api.http.Timeout
import com.brinevia.openai.api.model.ModelId
import com.brinevia.openai.client.OpenAI
import com.brinevia.openai.client.OpenAIConfig
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import okio.source
import java.io.File
import kotlin.time.Duration.Companion.seconds

class AudioTranscriber {
    @OptIn(BetaOpenAI::class)

    companion object {
        /**
         * Built on first access with whatever apiKey holds at that moment. Later changes to apiKey
         * do not reach this client.
         */
        val clientLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OpenAI(OpenAIConfig(apiKey, timeout = Timeout(socket = 60.seconds)))
        }

        // Stored key, or the built-in one when none was saved
        @JvmField
        var apiKey: String = PreferenceStore.getString("open_ai", "").ifEmpty { AppDataSyncHelper.getAiChatgptApiKey() }

        /** The key the AI dial requests are sent with. */
        val openAiKey: String
            get() = apiKey

        /** The one transcriber the voice recordings go through. */
        val instance: AudioTranscriber by lazy { AudioTranscriber() }
    }

    @OptIn(BetaOpenAI::class)
    suspend fun transcribe(filePath: String): String {
        // If the file is missing, source() throws before any request is sent.
        val file = File(filePath)
        //确保文件被使用完后关闭
        val response = file.source().use {
            val request = TranscriptionRequest(
                audio = FileSource(name = file.name, it),
                model = ModelId("whisper-1"),
            )
            // The call suspends inside use until the reply arrives, so the file stays open for the
            // whole upload and is closed afterwards, even when the request fails.
            OpenAI(OpenAIConfig(apiKey, timeout = Timeout(socket = 60.seconds))).transcription(request)
        }
        return response.text
    }

}
