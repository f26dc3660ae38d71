/*
 * Three-argument callback that ignores all of its arguments and returns Unit.
 */
package app.lambda

import kotlin.jvm.internal.Lambda

object NoOpTriConsumer : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = Unit
}
