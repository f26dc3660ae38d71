/*
 * Returns the first sync record. When the query finds none, it writes a blank record in a blocking
 * transaction, so callers never get null.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel

/**
 * The stored Google Drive sync record; one is created when none exists yet.
 */
class GoogleDriveSyncStore {
    fun getSyncModel(): GoogleDirveSynModel {
        val db = com.bumptech.glide.d.s
        return db.query(GoogleDirveSynModel::class, "TRUEPREDICATE").find().firstOrNull()
            ?: db.writeBlocking { copyToRealm(GoogleDirveSynModel()) }
    }
}
