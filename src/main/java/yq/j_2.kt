/*
 * Bounds are full f_2 types, so a bound may itself be flexible or marked nullable.
 */
package yq

/**
 * A type parameter: its upper bounds and its declared variance.
 */
interface j_2 {
    val upperBounds: List<f_2>
    val variance: l_2
}
