/*
 * A single getter; each implementation decides the value's type.
 */
package app.listeners

/**
 * A loaded resource that hands out the value it holds.
 */
interface ContactQueryListener {
    fun get(): Any
}
