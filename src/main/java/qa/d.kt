/*
 * Declares only the contract: b returns a Pending, whose c registers a listener with an executor.
 */
package qa

import java.util.concurrent.Executor

/**
 * The Remote Config active values under their short name: [b] gives the task that loads them.
 */
interface d {
    fun b(): Pending

    interface Pending {
        /** Runs [listener] on [executor] when the values are loaded. */
        fun c(executor: Executor, listener: Any)
    }
}
