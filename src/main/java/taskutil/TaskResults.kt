/*
 * Wraps the value in a task that has already succeeded, so listeners added to it run without
 * waiting.
 */
package taskutil

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Play services tasks that are already done.
 */
object TaskResults {
    @JvmStatic
    fun completed(value: Any?): Task<Any?> = Tasks.forResult(value)
}
