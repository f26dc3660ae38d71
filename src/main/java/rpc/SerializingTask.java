/*
 * Holds the queue whose drain the task runner calls; the reference is final and never checked for
 * null.
 */
package rpc;

/**
 * A task of a serializing executor (RunnableTask kind 21 drains its [queue]). Nothing in this app
 * builds one.
 */
public final class SerializingTask {
    public final Queue queue;

    public SerializingTask(Queue queue) {
        this.queue = queue;
    }

    public interface Queue {
        void drain();
    }
}
