/*
 * Inserts a new GoogleDirveSynModel that sets only the given email and returns the managed copy
 * from copyToRealm; other fields keep their defaults.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm

class SynModelEmailInserter(
    private val email: String,
) : (MutableRealm) -> GoogleDirveSynModel {
    override fun invoke(scope: MutableRealm): GoogleDirveSynModel {
        return scope.copyToRealm(GoogleDirveSynModel().apply {
            this.email = this@SynModelEmailInserter.email
        })
    }
}
