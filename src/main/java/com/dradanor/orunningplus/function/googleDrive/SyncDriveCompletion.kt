/*
 * Acts as the upload success listener: it passes sync to RealmDataWriter through o on d.db, calls
 * sync.callback(1), then resumes the waiting uploadBackup coroutine.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.bumptech.glide.d
import io.realm.kotlin.internal.b2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SyncDriveCompletion(
    private val sync: GoogleDriveSync,
    private val continuation: Continuation<String>
) : (Any?) -> Unit {

    override fun invoke(v: Any?) {
        (d.db as b2_2).o(RealmDataWriter(sync))
        sync.callback(1)
        continuation.resume("syncDataToDriver success")
    }
}
