package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/**
 * Hands out the measurement flag group of [r8_2].
 */
object p8_2 {
    @JvmField
    val b: Supplier<r8_2> = Supplier { object : r8_2 {} }
}
