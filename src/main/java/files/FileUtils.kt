/*
 * Wraps java.io.File for existence checks, folder and file creation, reading and listing, and
 * leaves unzipping to blankj ZipUtils. getFilePath turns a picked content Uri into a readable path
 * by copying the stream into the cache folder. The extra names call one method each: isFileExists
 * and fileExists call exists, createOrExistsDir and mkdirs call createDir, and getPath calls
 * getFilePath.
 */
package files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.blankj.utilcode.util.ZipUtils
import java.io.File

/**
 * File and folder helpers for downloads, exports and firmware packages.
 */
object FileUtils {

    /**
     * A null or empty path gives false before the file system is touched.
     */
    @JvmStatic
    fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    @JvmStatic
    fun isFileExists(path: String?): Boolean = exists(path)

    @JvmStatic
    fun fileExists(path: String?): Boolean = exists(path)

    /**
     * Makes the folder and any missing parents; true when it exists afterwards.
     */
    @JvmStatic
    fun createDir(path: String): Boolean {
        val dir = File(path)
        // isDirectory is checked first because mkdirs is false when it makes nothing, so an
        // existing folder would otherwise report false; a plain file at the path gives false.
        return dir.isDirectory || dir.mkdirs()
    }

    @JvmStatic
    fun createOrExistsDir(path: String): Boolean = createDir(path)

    @JvmStatic
    fun mkdirs(path: String): Boolean = createDir(path)

    /**
     * Makes an empty file at path, with its folder; an existing file stays as it is.
     */
    @JvmStatic
    fun createFile(path: String): File {
        val file = File(path)
        // For a bare name parentFile is null and no folder is made; if mkdirs fails, createNewFile
        // then throws IOException.
        file.parentFile?.mkdirs()
        if (!file.exists()) file.createNewFile()
        return file
    }

    @JvmStatic
    fun createFile(dir: String, name: String): File = createFile(File(dir, name).path)

    @JvmStatic
    fun readBytes(path: String): ByteArray = File(path).readBytes()

    /**
     * Unpacks the zip file into the folder.
     */
    @JvmStatic
    fun unzip(zipPath: String, destDir: String): Boolean {
        // The folder is made first so ZipUtils has a target; a null result from ZipUtils gives
        // false.
        createDir(destDir)
        return ZipUtils.unzipFile(zipPath, destDir) != null
    }

    /**
     * Names of the entries in the folder, or null when it cannot be listed.
     */
    @JvmStatic
    fun listFileNames(dir: String): List<String>? = File(dir).list()?.toList()

    /**
     * A readable file path for a picked document: the content is copied into the cache folder
     * under its display name.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? = getFilePath(context, uri)

    @JvmStatic
    fun getFilePath(context: Context, uri: Uri): String? {
        // A file URI already names a path, so nothing is copied.
        if (uri.scheme == "file") return uri.path
        var name = "picked_${System.currentTimeMillis()}"
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // Only the part after the last slash is kept, so the copy lands directly in the cache
            // folder; with no row or column the timestamp name stays.
            if (index >= 0 && cursor.moveToFirst()) name = cursor.getString(index).substringAfterLast('/')
        }
        val input = context.contentResolver.openInputStream(uri) ?: return null
        // outputStream truncates, so an earlier copy under the same name is overwritten.
        val target = File(context.cacheDir, name)
        input.use { inp -> target.outputStream().use { inp.copyTo(it) } }
        return target.path
    }
}
