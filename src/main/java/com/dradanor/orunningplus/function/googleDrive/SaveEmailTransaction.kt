/*
 * A Realm write block that keeps the e-mail on one sync record. It updates the first row if there
 * is one, otherwise inserts a new row, and returns the managed record either way.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm

/**
 * Stores the signed-in account's e-mail on the sync model, adding one when there is none.
 */
class SaveEmailTransaction(private val email: String) : (MutableRealm) -> GoogleDirveSynModel {
    override fun invoke(realm: MutableRealm): GoogleDirveSynModel {
        val model = realm.query(GoogleDirveSynModel::class, "TRUEPREDICATE").find().firstOrNull()
        if (model != null) {
            model.email = email
            return model
        }
        return realm.copyToRealm(GoogleDirveSynModel().apply { this.email = this@SaveEmailTransaction.email })
    }
}
