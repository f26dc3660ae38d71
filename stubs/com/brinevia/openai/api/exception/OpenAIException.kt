// Stand-in for the openai client's OpenAIException (com.brinevia.openai, not served): base of its errors.
package com.brinevia.openai.api.exception

abstract class OpenAIException(message: String? = null, throwable: Throwable? = null) : RuntimeException(message, throwable)
