/*
 * Both accept arguments are untyped and nullable, so implementations cast them.
 */
package br

/**
 * A call made on a connected client; its result goes to the completion source.
 */
interface a_2 {
    fun accept(client: Any?, source: Any?)
}
