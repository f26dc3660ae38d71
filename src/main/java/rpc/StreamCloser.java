/*
 * Has a single method, so a lambda can serve as the closer.
 */
package rpc;

/**
 * Closes a stream (RunnableTask kind 25).
 */
public interface StreamCloser {
    void close();
}
