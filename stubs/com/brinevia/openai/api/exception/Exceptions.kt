// Stand-in for the openai client's transport exception classes (com.brinevia.openai, not served): one per kind of
// failed call that has no API error body.
package com.brinevia.openai.api.exception

class OpenAIServerException(throwable: Throwable? = null) : OpenAIException(throwable?.message, throwable)

class OpenAITimeoutException(throwable: Throwable) : OpenAIException(throwable.message, throwable)

class GenericIOException(throwable: Throwable? = null) : OpenAIException(throwable?.message, throwable)

class OpenAIHttpException(throwable: Throwable? = null) : OpenAIException(throwable?.message, throwable)
