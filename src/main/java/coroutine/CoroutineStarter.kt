/*
 * Exposes createCoroutine to Java callers.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.createCoroutine

/**
 * Makes a suspend block into a coroutine that has not started; resuming it with Unit runs it on
 * the caller's thread until it first suspends, and completion gets its result.
 */
object CoroutineStarter {
    /**
     * The returned continuation may be resumed only once; a second resume throws
     * IllegalStateException.
     */
    @JvmStatic
    fun create(block: suspend () -> Unit, completion: Continuation<Unit>): Continuation<Unit> =
        block.createCoroutine(completion)
}
