/*
 * Exposes three of ExecutorsRegistrar's shared executors as static fields that refer to the same
 * instances.
 */
package com.google.firebase.concurrent

/**
 * Firebase's shared executors under the short names DispatchingCallback's component factories
 * read: [a] background, [c] lite, [b_3] blocking.
 */
object ExecutorsRegistrarLambdas {
    @JvmField
    val a = ExecutorsRegistrar.BG_EXECUTOR

    @JvmField
    val c = ExecutorsRegistrar.LITE_EXECUTOR

    @JvmField
    val b_3 = ExecutorsRegistrar.BLOCKING_EXECUTOR
}
