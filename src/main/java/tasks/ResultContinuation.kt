/*
 * Single-method interface that implementors fill in to map the input to the next Play services
 * task.
 */
package tasks

/**
 * Continues with a finished value and returns the task that follows.
 */
interface ResultContinuation {
    fun continueWith(input: Any): PendingTask
}
