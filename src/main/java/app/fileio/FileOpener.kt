/*
 * Three operations used together: open turns a file into an object, close releases that object,
 * and getDataClass names the object's type.
 */
package app.fileio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Opens a file as the data type it names and closes that data again; AppHelper is one.
 */
interface FileOpener {
    @Throws(FileNotFoundException::class)
    fun open(file: File): Any

    @Throws(IOException::class)
    fun close(obj: Any)

    fun getDataClass(): Class<*>
}
