/*
 * One-method predicate that is given the owning class descriptor and the function descriptor; true
 * lets the function be used.
 */
package bq

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.k0_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.u_2

/**
 * Decides whether a function read from metadata is available on this platform.
 */
interface c {
    fun p0(classDescriptor: u_2, functionDescriptor: k0_2): Boolean
}
