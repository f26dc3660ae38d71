package io.reactivex.rxjava3.internal.operators.completable

import io.reactivex.rxjava3.functions.Predicate

/**
 * Shared callback; built with a set of exception classes it is the filter of the exceptions
 * that go to the shared error handling: an error passes when it is one of those classes.
 */
class h_2(private val exceptions: Set<Class<out Throwable>>) : Predicate<Throwable> {

    override fun test(error: Throwable): Boolean = exceptions.any { it.isInstance(error) }
}
