/*
 * A single release call that frees the referenced native memory.
 */
package nativeref

/**
 * A reference to native memory that RunnableTask's finalizer step (kind 26) takes off its queue
 * and frees.
 */
interface NativeRef {
    fun release()
}
