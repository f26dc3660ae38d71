/*
 * A Callable for a background thread that makes two blocking Drive requests for one file id: one
 * for its metadata and one for its media.
 */
package com.dradanor.orunningplus.function.googleDrive

import androidx.core.util.Pair
import java.util.concurrent.Callable

/**
 * Reads the Drive file fileId: its name and its content bytes. kind 2 is the read the sync runs.
 */
class DriveTaskCallable(
    private val manager: DriveUploadManager,
    private val fileId: String,
    kind: Int
) : Callable<Pair<String?, ByteArray?>> {
    override fun call(): Pair<String?, ByteArray?> {
        val files = manager.driveService.files()
        val name = files.get(fileId).execute().name
        // use closes the download stream even when reading throws; the whole file is held in
        // memory.
        val content = files.get(fileId).executeMediaAsInputStream().use { it.readBytes() }
        return Pair(name, content)
    }
}
