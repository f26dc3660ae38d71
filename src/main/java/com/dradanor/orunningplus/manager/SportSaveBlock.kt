/*
 * Wraps one SportModel as a write-scope block that passes it to u_2.o and returns that call's
 * result.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SportModel
import so.RealmWriteScope

class SportSaveBlock(private val sport: SportModel) : Function1<RealmWriteScope, SportModel> {
    override fun invoke(realm: RealmWriteScope): SportModel {
        return u_2.o(realm, sport)
    }
}
