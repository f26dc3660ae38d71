package errors

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException

/**
 * The error an operation fails with while the band is disconnected.
 */
object BleExceptions {

    /** The cause the connection was lost with, or a plain disconnect when none is known. */
    @JvmStatic
    fun bleDisconnectException(reason: Throwable?): Throwable = reason ?: BleDisconnectedException()
}
