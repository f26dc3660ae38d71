package io.reactivex.internal.util

/**
 * List helpers: a list of one item, of several items or of an array's items, and a mutable list
 * of an array's items.
 */
object o_2 {

    @JvmStatic
    fun <T> Y(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> Z(vararg elements: T): List<T> = listOf(*elements)

    /** The array's items; Java callers reach the same through the vararg form. */
    @JvmStatic
    @JvmName("arrayAsList")
    fun <T> Z(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> h(elements: Array<T>): List<T> = elements.asList()

    /** A list of the items given one by one. */
    @JvmStatic
    @JvmName("hOf")
    fun <T> h(vararg elements: T): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> c0(elements: Array<T>): MutableList<T> = mutableListOf(*elements)
}
