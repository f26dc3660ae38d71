/*
 * A single callback that receives an exception, which may be null.
 */
package oa

/**
 * Told of a failed task, under its short name.
 */
interface e_2 {
    fun a(e: Exception?)
}
