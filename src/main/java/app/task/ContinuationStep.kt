/*
 * then takes the finished task and must return a non-null value.
 */
package app.task

/**
 * The step run once a task has finished, whatever its outcome.
 */
interface ContinuationStep {
    fun then(task: TaskHandle): Any
}
