/*
 * Holds a single FqName constant, built once when the object loads.
 */
package bq

import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * The annotation that marks a declaration as platform-dependent.
 */
object d {
    @JvmField
    val a = FqName("kotlin.internal.PlatformDependent")
}
