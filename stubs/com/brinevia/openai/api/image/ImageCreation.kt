// Stand-in for the openai client's ImageCreation (com.brinevia.openai, not served): a prompt and how many images.
package com.brinevia.openai.api.image

/**
 * Lacks the library's size, user and model fields.
 */
class ImageCreation(val prompt: String, val n: Int? = null)
