package common

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import io.reactivex.rxjava3.functions.Predicate

/**
 * Rx predicates shared by the watch connection code.
 */
object Predicates {
    /**
     * Retries an operation unless the watch is not linked, which a retry cannot mend.
     */
    @JvmField
    val RETRY_CONDITION: Predicate<Throwable> = Predicate { it !is BleDisconnectedException }
}
