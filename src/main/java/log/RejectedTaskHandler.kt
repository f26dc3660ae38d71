/*
 * A rejection handler that writes a warning carrying mode. If the pool is still running, the
 * refused task then runs on the submitting thread. Once the pool is shut down, the task is
 * dropped.
 */
package log

import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor
import logging.Logger

/**
 * Takes the tasks a full thread pool refuses: logs the refusal and runs the task on the thread
 * that offered it, unless the pool is shut down.
 */
class RejectedTaskHandler(private val mode: Int) : RejectedExecutionHandler {

    override fun rejectedExecution(task: Runnable, executor: ThreadPoolExecutor) {
        Logger.logWarning("task rejected by a full pool", mode)
        if (!executor.isShutdown) {
            task.run()
        }
    }
}
