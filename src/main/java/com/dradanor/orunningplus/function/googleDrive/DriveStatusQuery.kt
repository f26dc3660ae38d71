/*
 * Returns the sync model's drive status as an untyped, possibly null value from a Realm block.
 */
package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.MutableRealm

class DriveStatusQuery(
    private val syncStore: GoogleDriveSyncStore,
) : (MutableRealm) -> Any? {
    override fun invoke(scope: MutableRealm): Any? {
        return syncStore.getSyncModel().driveStatus
    }
}
