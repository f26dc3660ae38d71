/*
 * post only replaces pendingTask, so a second post drops the first task without running it. post
 * never sets pendingHandle, which pairs a task state with its ScheduledFuture.
 */
package posting

import java.util.concurrent.ScheduledFuture

/**
 * The poster of a delayed task under the name TaskRunnable's merged branches use: the task waiting
 * to run and the handle of its scheduled run. Nothing in this app builds one, and no task is run
 * here.
 */
class DelayedTaskPoster {
    /** The task waiting to run, or null. */
    @JvmField
    var pendingTask: Runnable? = null

    /** The scheduled run of [pendingTask] and its state, or null. */
    @JvmField
    var pendingHandle: Handle? = null

    /**
     * Keeps the future, so the scheduled run can be cancelled or checked for completion.
     */
    class Handle(@JvmField val state: state.TaskState, @JvmField val future: ScheduledFuture<*>)

    /** Takes [task] as the pending task. */
    fun post(task: Runnable) {
        pendingTask = task
    }
}
