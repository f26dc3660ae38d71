/*
 * Inside a write block, creates a sync-setting object with the given enable flag, copies it into
 * the realm and returns the managed copy that copyToRealm gives back.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm

class SyncEnableWriter(
    private val enable: Boolean
) : Function1<MutableRealm, Any> {
    override fun invoke(mutableRealm: MutableRealm): Any {
        val model = (GoogleDirveSynModel()).apply {
            this.enable = this@SyncEnableWriter.enable
        }.let { syncModel ->
            mutableRealm.copyToRealm(syncModel)
        }
        return model
    }
}
