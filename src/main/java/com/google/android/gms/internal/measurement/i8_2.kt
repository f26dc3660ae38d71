/*
 * b builds a new anonymous k8_2 with no members of its own on each get.
 */
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/**
 * Hands out the measurement flag group of [k8_2].
 */
object i8_2 {
    @JvmField
    val b: Supplier<h8_2> = Supplier { object : k8_2 {} }
}
