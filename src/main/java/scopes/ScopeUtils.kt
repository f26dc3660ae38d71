/*
 * Screen-level helpers. createMainScope returns a new scope on the main dispatcher whose children
 * fail independently. cancel ends every coroutine in the given scope, with the optional cause.
 */
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

/**
 * Coroutine scopes for screens: one on the main thread, and cancelling it.
 */
object ScopeUtils {
    @JvmStatic
    fun createMainScope(): CoroutineScope = MainScope()

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}
