/*
 * Base of the simple, flexible and captured type interfaces here; its three properties are
 * read-only.
 */
package yq

import kotlin.reflect.jvm.internal.impl.types.j1_2

/**
 * A type as the type checker sees it: its constructor, its arguments and whether it is marked
 * nullable.
 */
interface f_2 {
    val constructor: i_2
    val arguments: List<j1_2>
    val isMarkedNullable: Boolean
}
