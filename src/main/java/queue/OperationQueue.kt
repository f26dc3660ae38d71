/*
 * Bundles what the worker loop reads; shouldRun is volatile, so clearing it on another thread is
 * seen by the loop's next check.
 */
package queue

import java.util.concurrent.PriorityBlockingQueue

/**
 * The Fc operation queue as its worker loop (TaskRunnable.OPERATION_QUEUE) reads it. Nothing in
 * the app builds one yet.
 */
class OperationQueue(
    /** The queued operations, highest priority first. */
    @JvmField val queue: Items,
    /** Where operations run their work. */
    @JvmField val scheduler: Any?,
    /** What operations still queued fail with once the loop ends. */
    @JvmField val disconnectionException: Throwable,
    @JvmField val identifier: Any?
) {
    /** Cleared to stop the worker loop. */
    @Volatile
    @JvmField
    var shouldRun: Boolean = true

    /**
     * Only wraps the queue; callers work on q directly, and its take blocks until an item is
     * present.
     */
    class Items(@JvmField val q: PriorityBlockingQueue<Item>)
}
