/*
 * b starts at 0 and its callers change it directly.
 */
package com.google.android.gms.internal.measurement

/**
 * How many weather answers came in for the running city weather request; reset when it ends.
 */
object z4_2 {
    @JvmField
    var b: Int = 0
}
