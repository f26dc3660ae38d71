/*
 * Inserts a new GoogleDirveSynModel that sets only the given position and returns the managed copy
 * from copyToRealm; every other field keeps its default value.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm

class SynModelPositionInserter(
    private val position: Int,
) : (MutableRealm) -> GoogleDirveSynModel {
    override fun invoke(scope: MutableRealm): GoogleDirveSynModel {
        val copyToRealm = scope.copyToRealm(GoogleDirveSynModel().apply {
            this.position = this@SynModelPositionInserter.position
        })
        return copyToRealm
    }
}
