/*
 * Static helpers plus two shared buffers of zero capacity.
 */
package charsets

import io.ktor.utils.io.charsets.MalformedInputException
import io.ktor.utils.io.core.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CoderResult

/**
 * The charset steps of CommonUtils' decode and encode over ktor-io buffers, where ktor keeps them
 * out of Java's reach (private, or named for Kotlin only).
 */
object CharsetCodecs {
    /**
     * The buffer has zero capacity and is shared by every caller, so reading it always yields
     * nothing.
     */
    @JvmField
    val EMPTY_CHAR_BUFFER: CharBuffer = CharBuffer.allocate(0)

    @JvmField
    val EMPTY_BYTE_BUFFER: ByteBuffer = ByteBuffer.allocate(0)

    /** The bytes behind a ktor buffer. */
    @JvmStatic
    fun memoryOf(buffer: Buffer): ByteBuffer = buffer.memory.buffer

    /** Throws the coder's error; a malformed input comes out as ktor's MalformedInputException. */
    @JvmStatic
    fun throwOnError(result: CoderResult) {
        try {
            // throwException raises an exception for every error result, so underflow, overflow
            // and unmappable results throw their java.nio exceptions, which pass through
            // unchanged.
            result.throwException()
        } catch (original: java.nio.charset.MalformedInputException) {
            // Only malformed input is converted here, and when the original message is null the
            // text Failed to decode bytes is used.
            throw MalformedInputException(original.message ?: "Failed to decode bytes")
        }
    }
}
