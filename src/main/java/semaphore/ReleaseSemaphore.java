/*
 * One-method callback, so Java callers may pass it as a lambda.
 */
package semaphore;

/**
 * Lets the operation queue go on: the protocol queue releases it once an operation's packet is
 * written.
 */
public interface ReleaseSemaphore {
    void release();
}
