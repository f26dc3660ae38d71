/*
 * Both static methods do the same thing: each wraps the given context in a new CoroutineScope,
 * adding a Job when the context has none.
 */
package scope

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Builds the coroutine scopes that services and managers launch their work in.
 */
object EventType {

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
