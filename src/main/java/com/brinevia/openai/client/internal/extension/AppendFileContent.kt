package com.brinevia.openai.client.internal.extension

import bytewrite.ByteWrites
import com.google.android.gms.internal.measurement.q0_2
import com.brinevia.openai.api.file.FileSource
import io.ktor.utils.io.core.Output as ByteOutput

/**
 * Invoke a lambda that appends data from a file to the [ByteOutput] passed as an argument.
 */
class AppendFileContent(private val fileSource: FileSource) : (ByteOutput) -> Unit {

    /**
     * Append data from a source to the [writer].
     * @see AppendFileContent
     */
    override fun invoke(writer: ByteOutput) {
        // use closes the source even when a read or a write throws.
        q0_2.j(fileSource.source).use { source ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = source.read(buffer)
                if (read == -1) break
                // Only the bytes this read filled are written, since the last chunk is usually
                // shorter than the 8192-byte buffer.
                ByteWrites.writeFully(writer, buffer, 0, read)
            }
        }
    }
}
