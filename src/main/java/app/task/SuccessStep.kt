/*
 * value may be null, and the task returned is a CompletedTask.
 */
package app.task

/**
 * The step run with a task's successful value; it returns the task that follows.
 */
interface SuccessStep {
    fun onSuccess(value: Any?): CompletedTask
}
