/*
 * A Realm block that reads enable from the first row of an unfiltered sync-record query, so an
 * install with no record reads as off.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm

/**
 * Whether automatic backup is on, false when there is no sync model.
 */
class SyncStatusQuery(helper: DriveSyncModelHelper) : (MutableRealm) -> Boolean {
    override fun invoke(realm: MutableRealm): Boolean =
        realm.query(GoogleDirveSynModel::class, "TRUEPREDICATE").find().firstOrNull()?.enable ?: false
}
