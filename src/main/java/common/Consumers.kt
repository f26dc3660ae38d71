package common

import io.reactivex.rxjava3.functions.Consumer

/**
 * Rx consumers shared by the watch connection code.
 */
object Consumers {
    /**
     * Takes a stream's error and drops it.
     */
    @JvmField
    val IGNORE_ERROR: Consumer<Throwable> = Consumer { }
}
