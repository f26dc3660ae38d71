// Stand-in for the openai client's ModelId (com.brinevia.openai, not served): the name of a model.
package com.brinevia.openai.api.model

@JvmInline
value class ModelId(val id: String)
