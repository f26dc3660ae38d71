package io.reactivex.internal.operators.maybe

/**
 * The observer that turns a Play services task into a Maybe, under its short name: [c] passes a
 * value, [b] an error, [a] ends it.
 */
interface c {
    fun a()

    fun b(error: Throwable)

    fun c(value: Any?)
}
