/*
 * One predicate over any object, null included; true means the item passes.
 */
package app.collections

/**
 * Tells whether an item passes; AppHelper is one.
 */
interface ItemFilter {
    fun test(obj: Any?): Boolean
}
