/*
 * Static forwarder for Java callers that adds nothing and returns whatever
 * coroutine.CoroutineStarter.create gives for the block and the completion.
 */
package support

import kotlin.coroutines.Continuation

/**
 * Unstarted coroutines (see coroutine.CoroutineStarter) for the Java sync processor.
 */
object CoroutineStarter {
    @JvmStatic
    fun create(block: suspend () -> Unit, completion: Continuation<Unit>): Continuation<Unit> =
        coroutine.CoroutineStarter.create(block, completion)
}
