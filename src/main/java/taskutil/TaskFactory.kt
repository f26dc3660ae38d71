/*
 * Returns the task that the source controls, so completing the source later completes this same
 * task.
 */
package taskutil

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Play services tasks from their sources.
 */
object TaskFactory {
    @JvmStatic
    fun fromSource(source: TaskCompletionSource<*>): Task<*> = source.task
}
