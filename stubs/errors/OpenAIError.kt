// Stand-in for the openai client's OpenAIError and OpenAIErrorDetails (com.brinevia.openai, not served): the error
// body of a failed API call, {"error":{"message","type","param","code"}}; [a] holds the details, whose
// [OpenAIErrorDetails.b_3] is the server's message. Its serializer reads that body (the client decodes it through
// its JSON content negotiation).
package errors

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class OpenAIError(val a: OpenAIErrorDetails? = null) {
    companion object {
        fun serializer(): KSerializer<OpenAIError> = object : KSerializer<OpenAIError> {
            override val descriptor = JsonObject.serializer().descriptor

            override fun deserialize(decoder: Decoder): OpenAIError {
                val details = (decoder as JsonDecoder).decodeJsonElement().jsonObject["error"] as? JsonObject
                    ?: return OpenAIError()
                fun field(name: String) = details[name]?.jsonPrimitive?.contentOrNull
                return OpenAIError(OpenAIErrorDetails(field("code"), field("message"), field("param"), field("type")))
            }

            override fun serialize(encoder: Encoder, value: OpenAIError) = throw UnsupportedOperationException()
        }
    }
}

class OpenAIErrorDetails(val code: String? = null, val b_3: String? = null, val param: String? = null, val type: String? = null)
