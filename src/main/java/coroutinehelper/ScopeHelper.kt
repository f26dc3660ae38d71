/*
 * Cancels a scope for Java callers. A null cause gets a default one, and a scope with no Job
 * throws IllegalStateException.
 */
package coroutinehelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

/**
 * Ends a coroutine scope, with an optional cause.
 */
object ScopeHelper {
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}
