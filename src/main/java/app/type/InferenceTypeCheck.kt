/*
 * Predicate that answers true when its argument's u0() result is an instance of b.
 */
package app.type

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b

import kotlin.reflect.jvm.internal.impl.types.v1_2

import kotlin.jvm.internal.Lambda

object InferenceTypeCheck : Lambda<Boolean>(1), Function1<v1_2, Boolean> {
    override fun invoke(p1: v1_2): Boolean =
            p1.u0() is b
}
