/*
 * Lets the dispatcher run operations one at a time: each gets the emitter for its results, and the
 * next operation waits until this one releases the semaphore.
 */
package request

import io.reactivex.rxjava3.core.ObservableEmitter
import semaphore.ReleaseSemaphore

/**
 * A queued Fc operation as the queue's dispatcher runs it: its results go to [emitter], and it
 * releases [semaphore] once its packets are written so the next operation may start.
 */
interface RequestExecutor {
    fun execute(emitter: ObservableEmitter<Any>, semaphore: ReleaseSemaphore)
}
