// Replacement for the openai client's OpenAI (com.brinevia.openai, not served): its public facade. It builds the
// client's HttpClient through the client's own internals (internal/: content negotiation, logging, bearer auth,
// timeouts, engine) and sends the image and transcription requests through ApiRequestExecutor to config.host, in the
// API's JSON and form shapes.
package com.brinevia.openai.client

import com.brinevia.openai.api.BetaOpenAI
import com.brinevia.openai.api.audio.Transcription
import com.brinevia.openai.api.audio.TranscriptionRequest
import com.brinevia.openai.api.image.ImageCreation
import com.brinevia.openai.api.image.ImageURL
import com.brinevia.openai.client.internal.CONTENT_NEGOTIATION_INSTALLER
import com.brinevia.openai.client.internal.authInstallLambda
import com.brinevia.openai.client.internal.engineConfig
import com.brinevia.openai.client.internal.extension.AppendFileContent
import com.brinevia.openai.client.internal.http.ApiRequestExecutor
import com.brinevia.openai.client.internal.loggingLambda
import com.brinevia.openai.client.internal.timeoutInstallLambda
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.forms.append
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Offers only image creation and transcription, unlike the library's facade, which also covers
 * chat, completions, embeddings, files and models.
 */
interface OpenAI {
    suspend fun imageURL(creation: ImageCreation): List<ImageURL>

    @BetaOpenAI
    suspend fun transcription(request: TranscriptionRequest): Transcription
}

fun OpenAI(config: OpenAIConfig): OpenAI = OpenAIApi(ApiRequestExecutor(HttpClient(OkHttp) {
    engine(engineConfig(config))
    install(ContentNegotiation, CONTENT_NEGOTIATION_INSTALLER)
    install(Logging, loggingLambda(config))
    install(Auth, authInstallLambda(config))
    install(HttpTimeout, timeoutInstallLambda(config))
    defaultRequest { url(config.host.baseUrl) }
    // An error status throws, for ApiRequestExecutor to map.
    expectSuccess = true
}))

private class OpenAIApi(private val requester: ApiRequestExecutor) : OpenAI {

    /** POST images/generations; the answer's data holds one url per image. */
    override suspend fun imageURL(creation: ImageCreation): List<ImageURL> {
        val response: JsonObject = requester.executeRequest(typeInfo<JsonObject>()) {
            post("images/generations") {
                contentType(ContentType.Application.Json)
                setBody(buildJsonObject {
                    put("prompt", creation.prompt)
                    creation.n?.let { put("n", it) }
                    put("response_format", "url")
                })
            }
        }
        return response.getValue("data").jsonArray.map { ImageURL(it.jsonObject.getValue("url").jsonPrimitive.content) }
    }

    /** POST audio/transcriptions as a form of the audio file and the model; the answer holds the text. */
    @BetaOpenAI
    override suspend fun transcription(request: TranscriptionRequest): Transcription {
        val response: JsonObject = requester.executeRequest(typeInfo<JsonObject>()) {
            submitFormWithBinaryData("audio/transcriptions", formData {
                append("file", request.audio.name, ContentType.Application.OctetStream, bodyBuilder = AppendFileContent(request.audio))
                append("model", request.model.id)
            })
        }
        return Transcription(response.getValue("text").jsonPrimitive.content)
    }
}
