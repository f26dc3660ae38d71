// Stand-in for the openai client's OpenAIError and OpenAIErrorDetails (com.brinevia.openai, not served): the error
// body of a failed API call; [a] holds the details, whose [OpenAIErrorDetails.b_3] is the server's message.
package errors

class OpenAIError(val a: OpenAIErrorDetails? = null)

class OpenAIErrorDetails(val code: String? = null, val b_3: String? = null, val param: String? = null, val type: String? = null)
