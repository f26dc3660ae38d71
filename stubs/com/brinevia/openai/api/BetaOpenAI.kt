// Stand-in for the openai client's BetaOpenAI (com.brinevia.openai, not served): marks the beta API.
package com.brinevia.openai.api

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class BetaOpenAI
