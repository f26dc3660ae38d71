// Stand-in for the openai client's OpenAIHost (com.brinevia.openai, not served): the base URL the API's paths are
// sent to.
package com.brinevia.openai.client

class OpenAIHost(val baseUrl: String) {
    companion object {
        /** The API host of this build: this machine. */
        val OpenAI = OpenAIHost("http://127.0.0.1:8080/")
    }
}
