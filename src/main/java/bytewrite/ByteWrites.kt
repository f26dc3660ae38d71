/*
 * Exposes ktor's writeFully extension as a static method so that Java code can call it directly.
 */
package bytewrite

import io.ktor.utils.io.core.Output
import io.ktor.utils.io.core.writeFully

/**
 * Byte writes to a form-data output.
 */
object ByteWrites {
    /** Writes [length] bytes of [source] from [offset] to [output]. */
    @JvmStatic
    fun writeFully(output: Output, source: ByteArray, offset: Int, length: Int) {
        output.writeFully(source, offset, length)
    }
}
