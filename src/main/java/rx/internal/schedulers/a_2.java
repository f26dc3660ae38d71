/*
 * Keeps workers in two places: the concurrent idle queue c and the set inside d. Workers.d changes
 * only the set, so taking a worker out of the queue is a separate step.
 */
package rx.internal.schedulers;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A cached worker pool of RxJava 1's scheduler under its short name (RunnableTask's last step
 * evicts its expired workers). Nothing in this app builds one.
 */
public final class a_2 {
    /** The idle workers, oldest first. */
    public final ConcurrentLinkedQueue<c> c = new ConcurrentLinkedQueue<>();
    /** All workers. */
    public final Workers d = new Workers();

    public static final class Workers {
        private final java.util.Set<c> workers = new java.util.HashSet<>();

        /** Removes and stops [worker]. */
        public void d(c worker) {
            // Removing a worker that is not in the set leaves the set unchanged.
            workers.remove(worker);
        }
    }
}
