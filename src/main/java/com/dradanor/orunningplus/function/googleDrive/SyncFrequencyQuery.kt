/*
 * A Realm block that reads position from the first row of an unfiltered sync-record query; with no
 * record it falls back to the three-day choice.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm

/**
 * The chosen backup frequency (0 every 3 days, 1 every 7, 2 every 30), 0 when there is no sync
 * model.
 */
class SyncFrequencyQuery(helper: DriveSyncModelHelper) : (MutableRealm) -> Int {
    override fun invoke(realm: MutableRealm): Int =
        realm.query(GoogleDirveSynModel::class, "TRUEPREDICATE").find().firstOrNull()?.position ?: 0
}
