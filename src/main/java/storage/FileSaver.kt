/*
 * Copies a stream to disk; opening the output replaces any file already at the path.
 */
package storage

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Writes downloaded content to a file.
 */
object FileSaver {
    /**
     * Copies the stream into the file at path (its folder is created), then closes the stream.
     * A null stream writes nothing.
     */
    @JvmStatic
    fun save(input: InputStream?, path: String) {
        if (input == null) return
        val file = File(path)
        file.parentFile?.mkdirs()
        // use closes both streams even when copying throws, the output first and then the input.
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
    }
}
