package com.brinevia.openai.client.internal

import kotlin.Unit

/**
 * Leaves the engine defaults untouched; config is read but nothing is set.
 */
fun engineConfig(config: t.a_2): io.ktor.client.engine.k_2.() -> Unit = {
    config.javaClass
}
