/*
 * Bridges a Drive file-list callback to a suspended coroutine. Only the first file's id is used,
 * so any further matches are ignored.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.api.services.drive.model.FileList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting call with the id of the backup file in the listed Drive files, null when
 * the list is empty.
 */
class BackupListCallback(
    private val continuation: Continuation<String?>
) : (FileList) -> Unit {
    override fun invoke(fileList: FileList) {
        continuation.resume(fileList.files?.firstOrNull()?.id)
    }
}
