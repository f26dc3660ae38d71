/*
 * Three plain constants with no fields; j_2 states its variance with one.
 */
package yq

/**
 * Variance of a type argument or parameter.
 */
enum class l_2 {
    IN,
    OUT,
    INV
}
