/*
 * Pairs a final deadline with a mutable cancelled flag that is false at construction; the runner
 * reads the flag before it cancels the deadline.
 */
package rpc;

/**
 * A call that is retried until its deadline (RunnableTask kind 23 cancels [deadline] unless the
 * call is cancelled). Nothing in this app builds one.
 */
public final class RetryingCall {
    public boolean cancelled;
    public final Deadline deadline;

    public RetryingCall(Deadline deadline) {
        this.deadline = deadline;
    }

    public interface Deadline {
        void cancel();
    }
}
