/*
 * Passes an existing SportModel with the write scope to u_2.o and returns that call's result
 * unchanged.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SportModel
import storage.RealmWriteScope

class SportSaveBlock2(private val sport: SportModel) :
        (RealmWriteScope) -> SportModel {
        override fun invoke(write: RealmWriteScope): SportModel {
                return u_2.o(write, sport)
        }
}
