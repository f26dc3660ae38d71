/*
 * Hands each task to one shared cached pool, which creates threads as needed and reuses idle ones.
 */
package app.concurrent

import java.util.concurrent.Executors

/**
 * Runs tasks off the calling thread.
 */
object TaskRunner {
    private val executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
