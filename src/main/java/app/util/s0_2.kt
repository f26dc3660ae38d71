/*
 * One method that turns a Serializable value into a ByteArray; the encoding is left to
 * implementers.
 */
package app.util

import java.io.Serializable

/**
 * Turns a value into the bytes it is sent as.
 */
interface s0_2 {
    fun j(value: Serializable): ByteArray
}
