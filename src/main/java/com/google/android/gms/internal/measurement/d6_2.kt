/*
 * D returns a new r3_2 filled with the given elements in argument order; no arguments give an
 * empty one.
 */
package com.google.android.gms.internal.measurement

import io.realm.kotlin.internal.r3_2

/**
 * Creates the unmanaged lists that models and banner loaders start from.
 */
object d6_2 {
    @JvmStatic
    fun <T> D(vararg elements: T): r3_2<T> = r3_2<T>().apply { addAll(elements) }
}
