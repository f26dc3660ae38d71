/*
 * Volatile flags, so a write on one thread is visible to readers on other threads; each flag is
 * set on its own.
 */
package state

/**
 * The state of a scheduled task: done, or cancelled before it ran.
 */
class TaskState {
    @Volatile
    @JvmField
    var isDone: Boolean = false

    @Volatile
    @JvmField
    var isCancelled: Boolean = false
}
