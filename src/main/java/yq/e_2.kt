/*
 * Extends f_2 but not g_2; both bounds are h0_2 values.
 */
package yq

import kotlin.reflect.jvm.internal.impl.types.h0_2

/**
 * A flexible type: a range of simple types from [lowerBound] to [upperBound].
 */
interface e_2 : f_2 {
    val lowerBound: h0_2
    val upperBound: h0_2
}
