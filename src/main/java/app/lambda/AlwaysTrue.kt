/*
 * Predicate of one argument that answers true for every value, null included.
 */
package app.lambda

import kotlin.jvm.internal.Lambda

object AlwaysTrue : Lambda<Boolean>(1), Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean = true
}
