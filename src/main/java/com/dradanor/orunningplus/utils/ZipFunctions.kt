package com.dradanor.orunningplus.utils

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Zip functions for Rx streams.
 */
object ZipFunctions {
    /**
     * Pairs each item with the value it is zipped with.
     */
    @JvmField
    val toPair: BiFunction<Any, Any, Pair<Any, Any>> = BiFunction { first, second -> Pair(first, second) }
}
