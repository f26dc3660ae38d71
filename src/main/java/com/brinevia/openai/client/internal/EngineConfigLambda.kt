/*
 * Sets no engine setting; it only reads config.javaClass.
 */
package com.brinevia.openai.client.internal

import kotlin.Unit

fun engineConfig(config: com.brinevia.openai.client.OpenAIConfig): io.ktor.client.engine.HttpClientEngineConfig.() -> Unit = {
    config.javaClass
}
