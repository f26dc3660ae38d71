/*
 * Read-only view whose three flags are independent booleans set by each implementation.
 */
package yq

/**
 * A type constructor: its type parameters and what kind of classifier it stands for.
 */
interface i_2 {
    val parameters: List<j_2>
    val isDenotable: Boolean
    val isClassConstructor: Boolean
    val isIntersection: Boolean
}
