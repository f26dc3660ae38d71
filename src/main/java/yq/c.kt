/*
 * Extends g_2, so a captured type is itself a simple type and an argument list.
 */
package yq

import kotlin.reflect.jvm.internal.impl.types.j1_2

/**
 * A captured type: it stands for the type argument it was captured from.
 */
interface c : g_2 {
    val projection: j1_2

    /** The type the capture is bounded from below by, if any. */
    val lowerType: f_2?
}
