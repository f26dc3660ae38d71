/*
 * Pairs a body encoder with a read timeout; Encoder.m streams one value, possibly null, into a
 * Writer.
 */
package k4

import java.io.Writer

/**
 * The datatransport backend that posts batches over HTTP, under its short name: [a] writes a
 * request body and [g] is the read timeout in milliseconds.
 */
class d(@JvmField val a: Encoder, @JvmField val g: Int) {
    interface Encoder {
        fun m(writer: Writer, value: Any?)
    }
}
