/*
 * Lists Drive files with one blocking execute() call; as a Callable it can run on a worker thread.
 */
package androidx.work.impl.utils

import com.dradanor.orunningplus.function.googleDrive.DriveUploadManager
import com.google.api.services.drive.model.FileList
import java.util.concurrent.Callable

/**
 * The Drive file list the backup sync looks its file up in (kind 6, the one kind called).
 */
class a_2(private val manager: DriveUploadManager, kind: Int) : Callable<FileList> {
    /**
     * No query, fields or page token is set, so the Drive list defaults apply.
     */
    override fun call(): FileList = manager.driveService.files().list().execute()
}
