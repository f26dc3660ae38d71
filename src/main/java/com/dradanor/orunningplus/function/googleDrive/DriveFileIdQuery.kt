/*
 * Returns the sync model's stored file id, or an empty string when it is null.
 */
package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.MutableRealm

class DriveFileIdQuery(
    private val syncStore: GoogleDriveSyncStore,
) : (MutableRealm) -> String {
    override fun invoke(scope: MutableRealm) = syncStore.getSyncModel().fileId ?: ""
}
