/*
 * Obtains a GoogleDirveSynModel from a blocking write on d.s with a_2.p, sets its timestamp to the
 * current time in epoch seconds, and copies it into this Realm scope.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.brinevia.openai.client.internal.a_2
import com.bumptech.glide.d
import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm
import java.util.Date

class SynModelTimestampUpdater(
    private val googleDriveSync: GoogleDriveSync,
) : (MutableRealm) -> GoogleDirveSynModel {
    override fun invoke(scope: MutableRealm): GoogleDirveSynModel {
        val syncModel = d.s.writeBlocking(a_2.p) as GoogleDirveSynModel
        return scope.copyToRealm(syncModel.apply {
            timestamp = Date().time / 1000
        })
    }
}
