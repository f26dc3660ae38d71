/*
 * Holds only a reference to the operation queue, handed in at construction, for code that queues
 * or removes operations through it.
 */
package app.grpc.pool;

import queue.OperationQueue;

/**
 * The Fc SDK's client of its operation queue: operations it queues wait as items on
 * operationQueue, and CancelAction (kind 0) takes a cancelled one off again.
 */
public final class GenderClickListener {
    public final OperationQueue operationQueue;

    public GenderClickListener(OperationQueue operationQueue) {
        this.operationQueue = operationQueue;
    }
}
