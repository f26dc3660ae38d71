/*
 * Extends g_2, so it can stand wherever a simple type is expected.
 */
package yq

/**
 * A definitely-not-null form of another simple type.
 */
interface d : g_2 {
    val original: g_2
}
