/*
 * Wraps the delegate that the task runner invokes; DeferredCall never calls execute itself, and
 * the constructor accepts null.
 */
package rpc;

/**
 * A call that runs once its transport is ready (RunnableTask kind 16 runs [delegate]). Nothing in
 * this app builds one.
 */
public final class DeferredCall {
    public final Delegate delegate;

    public DeferredCall(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void execute();
    }
}
