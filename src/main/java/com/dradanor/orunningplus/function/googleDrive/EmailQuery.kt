/*
 * A Realm block that reads the e-mail from the first sync record; TRUEPREDICATE matches every row,
 * so any stored record will do.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm

/**
 * The e-mail of the signed-in account as the sync model holds it, "" when there is none.
 */
class EmailQuery(helper: DriveSyncModelHelper) : (MutableRealm) -> String {
    override fun invoke(realm: MutableRealm): String =
        realm.query(GoogleDirveSynModel::class, "TRUEPREDICATE").find().firstOrNull()?.email ?: ""
}
