/*
 * Pairs an operation with the emitter of its result. executor returns that same operation object,
 * and run never touches scheduler and releases lock once per call.
 */
package queue

import semaphore.ReleaseSemaphore

/**
 * One queued Fc operation: [operation] is the work, [emitter] is told its result.
 */
class Item(@JvmField val operation: Any, @JvmField val emitter: Any?) {
    /** The operation as the queue's dispatcher runs it. */
    val executor: Any
        get() = operation

    /**
     * Runs the operation on [scheduler]; [lock] is released once it is done. No operation is run
     * here, so the lock is released at once.
     */
    fun run(lock: ReleaseSemaphore, scheduler: Any?) {
        lock.release()
    }
}
