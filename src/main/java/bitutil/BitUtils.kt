/*
 * Stateless helpers: a shift-and-mask bit test, and a PNG writer that creates the target folder
 * before it opens the file.
 */
package bitutil

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Bit tests and bitmap saving for the Veepoo device code.
 */
object BitUtils {

    /**
     * Whether bit [bit] (0 = lowest) of [value] is set.
     */
    @JvmStatic
    fun isBitSet(value: Int, bit: Int): Boolean = (value shr bit) and 1 == 1

    /**
     * Writes the bitmap as PNG to dir/name, creating the folder, and returns the file.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, dir: String, name: String): File {
        val folder = File(dir)
        if (!folder.exists()) folder.mkdirs()
        val file = File(folder, name)
        // use closes the stream even when compress throws, and because PNG is lossless the quality
        // value 100 is ignored.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
