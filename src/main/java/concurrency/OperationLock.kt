/*
 * A one-shot gate: once opened it stays open, and later waits return at once.
 */
package concurrency

import semaphore.ReleaseSemaphore
import java.util.concurrent.CountDownLatch

/**
 * Holds the operation queue until the running operation's packet is written: await() blocks until
 * release() is called (once is enough).
 */
class OperationLock : ReleaseSemaphore {

    private val released = CountDownLatch(1)

    override fun release() {
        released.countDown()
    }

    @Throws(InterruptedException::class)
    fun await() {
        // Waits with no timeout; an interrupt ends the wait by throwing InterruptedException.
        released.await()
    }
}
