/*
 * Static factory that Java can call: each call wraps the context in a new scope, adding its own
 * Job if the context has none.
 */
package scope

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope over the given context (a Job is added when it has none).
 */
object CoroutineScopes {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
